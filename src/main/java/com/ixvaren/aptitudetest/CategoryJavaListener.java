package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryJavaListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryJavaListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "java" must match a subject key that openAppStore accepts.
        activity.openAppStore("java");
    }
}
