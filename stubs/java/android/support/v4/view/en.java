// Stand-in for the support library's ViewPropertyAnimatorListenerAdapter.
package android.support.v4.view;

import android.view.View;

public class en {

	/** An animation ended. */
	public void b(View view) {
	}
}
