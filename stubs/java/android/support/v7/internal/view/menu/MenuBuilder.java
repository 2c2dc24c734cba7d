// Stand-in for the support library's MenuBuilder: hands on to the framework's own MenuBuilder.
package android.support.v7.internal.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {

	public interface Callback {

		void onMenuModeChange(MenuBuilder menu);

		boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
	}

	private Callback callback;

	public MenuBuilder(Context context) {
		super(context);
	}

	@Override
	public MenuBuilder setDefaultShowAsAction(int showAsAction) {
		super.setDefaultShowAsAction(showAsAction);
		return this;
	}

	/**
	 * Only stored here; the support library calls it when items are selected.
	 */
	public void setCallback(Callback callback) {
		this.callback = callback;
	}
}
