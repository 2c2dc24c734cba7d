package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryCListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryCListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "c" must match a subject key that openAppStore accepts.
        activity.openAppStore("c");
    }
}
