// Stand-in for the support library's ActionBarActivity: its bar is the bar stand-in over the
// activity's framework ActionBar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class g extends FragmentActivity {

	private a_2 bar;

	/** getSupportActionBar(). */
	public a_2 g() {
		if (bar == null) {
			bar = new android.support.v7.internal.actionbar.g(this);
		}
		return bar;
	}
}
