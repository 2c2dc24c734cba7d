/*
 * Sends every touch on the view this is attached to into the activity's shared gestureDetector and
 * returns whether it was consumed.
 */
package com.ixvaren.aptitudetest;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final PaperActivity activity;

    GestureTouchListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
