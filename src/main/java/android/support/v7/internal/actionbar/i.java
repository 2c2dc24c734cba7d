package android.support.v7.internal.actionbar;

import android.support.v4.view.en;
import android.view.View;

class i extends en {
	/**
	 * Held for the listener's whole life; the callback writes straight into its fields.
	 */
	final g a;

	i(g actionBar) {
		a = actionBar;
	}

	// Clears the finished animation and lays the container out again.
	@Override
	public void b(View view) {
		a.I = null;
		a.q.requestLayout();
	}
}
