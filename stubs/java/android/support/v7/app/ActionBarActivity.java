// Stand-in for the support library's ActionBarActivity: its bar is the bar stand-in over the
// activity's framework ActionBar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.internal.actionbar.ActionBarImpl;

public class ActionBarActivity extends Activity {

	private ActionBar bar;

	public ActionBar getSupportActionBar() {
		if (bar == null) {
			bar = new ActionBarImpl(this);
		}
		return bar;
	}
}
