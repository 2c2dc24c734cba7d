package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryResumeListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryResumeListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "resume" must match a subject key that openAppStore accepts.
        activity.openAppStore("resume");
    }
}
