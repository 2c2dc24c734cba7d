// Stand-in for the support library's FragmentActivity: a framework Activity whose fragment manager is y.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

	/** getSupportFragmentManager(). */
	public y f() {
		return new y(getFragmentManager());
	}
}
