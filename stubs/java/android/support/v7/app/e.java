// Stand-in for the support library's ActionBar.Tab.
package android.support.v7.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class e {

	/** getPosition. */
	public abstract int a();

	/** setTabListener. */
	public abstract e a(f listener);

	/** setText. */
	public abstract e a(CharSequence text);

	/** getIcon. */
	public abstract Drawable b();

	/** getText. */
	public abstract CharSequence c();

	/** getCustomView. */
	public abstract View d();

	/** select. */
	public abstract void e();

	/** getContentDescription. */
	public abstract CharSequence f();
}
