// Stand-in for the support library's ViewPropertyAnimatorListenerAdapter.
package android.support.v4.view;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter {

	public void onAnimationEnd(View view) {
	}
}
