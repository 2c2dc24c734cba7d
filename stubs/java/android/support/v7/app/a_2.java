// Stand-in for the support library's ActionBar: the calls that the app makes on its bar.
package android.support.v7.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SpinnerAdapter;

public abstract class a_2 {

	/** setDisplayHomeAsUpEnabled. */
	public abstract void a(boolean enabled);

	/** setDisplayShowTitleEnabled. */
	public abstract void b(boolean enabled);

	/** setDisplayShowHomeEnabled. */
	public abstract void c(boolean enabled);

	/** setBackgroundDrawable. */
	public abstract void a(Drawable background);

	/** setCustomView. */
	public abstract void a(View view);

	/** setDisplayOptions. */
	public abstract void b(int options);

	/** setNavigationMode. */
	public abstract void c(int mode);

	/** setSelectedNavigationItem. */
	public abstract void a(int position);

	/** newTab. */
	public abstract e b();

	/** addTab. */
	public abstract void a(e tab);

	/** selectTab. */
	public abstract void b(e tab);

	/** getTabAt. */
	public abstract e d(int index);

	/** getThemedContext. */
	public abstract Context c();

	/** setListNavigationCallbacks. */
	public abstract void a(SpinnerAdapter adapter, d callback);
}
