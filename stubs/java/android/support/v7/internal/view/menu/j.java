// Stand-in for the support library's MenuBuilder.Callback.
package android.support.v7.internal.view.menu;

import android.view.MenuItem;

public interface j {

	/** onMenuModeChange. */
	void a(i menu);

	/** onMenuItemSelected. */
	boolean a(i menu, MenuItem item);
}
