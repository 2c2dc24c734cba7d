package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryWcfListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryWcfListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "wcf" must match a subject key that openAppStore accepts.
        activity.openAppStore("wcf");
    }
}
