// Stand-in for the support library's MenuBuilder: hands on to the framework's own MenuBuilder.
package android.support.v7.internal.view.menu;

import android.content.Context;

public class i extends com.android.internal.view.menu.MenuBuilder {

	private j callback;

	public i(Context context) {
		super(context);
	}

	/** setDefaultShowAsAction. */
	public i a(int showAsAction) {
		setDefaultShowAsAction(showAsAction);
		return this;
	}

	/** setCallback. */
	public void a(j callback) {
		this.callback = callback;
	}

	/** stopDispatchingItemsChanged. */
	public void g() {
		stopDispatchingItemsChanged();
	}

	/** startDispatchingItemsChanged. */
	public void h() {
		startDispatchingItemsChanged();
	}
}
