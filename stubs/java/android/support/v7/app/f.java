// Stand-in for the support library's ActionBar.TabListener.
package android.support.v7.app;

import android.support.v4.app.ao;

public interface f {

	/** onTabSelected. */
	void a(e tab, ao transaction);

	/** onTabUnselected. */
	void b(e tab, ao transaction);

	/** onTabReselected. */
	void c(e tab, ao transaction);
}
