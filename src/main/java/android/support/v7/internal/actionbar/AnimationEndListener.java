/*
 * Waits for a view property animation on the action bar to end. It then clears the bar's current
 * show animation and asks the bar's container to lay itself out again, so the final position is
 * measured.
 */
package android.support.v7.internal.actionbar;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
	/**
	 * Held for the listener's whole life; the callback writes straight into its fields.
	 */
	final ActionBarImpl actionBar;

	AnimationEndListener(ActionBarImpl actionBar) {
		this.actionBar = actionBar;
	}

	// Clears the finished animation and lays the container out again.
	@Override
	public void onAnimationEnd(View view) {
		actionBar.currentShowAnimation = null;
		actionBar.containerView.requestLayout();
	}
}
