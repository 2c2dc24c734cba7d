/*
 * Watches fling gestures on the paper screen. A mostly horizontal fling is counted in
 * activity.swipeCount, and the first three such swipes show a tip to tap a paper instead.
 */
package com.ixvaren.aptitudetest;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

class PaperSwipeListener extends GestureDetector.SimpleOnGestureListener {
	private final PaperActivity activity;

	PaperSwipeListener(PaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {
			// A fling that moves more than 250 pixels vertically at over 200 pixels per second is
			// ignored. The two halves of the test are the same check written for each direction.
			if (Math.abs(e1.getY() - e2.getY()) > 250
					&& Math.abs(velocityY) > 200 || Math.abs(e2.getY() - e1.getY()) > 250
					&& Math.abs(velocityY) > 200)

				return false;
			// right to left swipe
			if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
				activity.swipeCount++;
				if (activity.swipeCount <= 3)
					Toast.makeText(activity.getApplicationContext(),
							R.string.tap_on_paper_to_select,
							Toast.LENGTH_SHORT).show();
			} else if (e2.getX() - e1.getX() > 120
					&& Math.abs(velocityX) > 200) {
				activity.swipeCount++;
				if (activity.swipeCount <= 3)
					Toast.makeText(activity.getApplicationContext(),
							R.string.tap_on_paper_to_select,
							Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
		// Every path returns false, so the fling is never reported as consumed.
		return false;
	}
}
