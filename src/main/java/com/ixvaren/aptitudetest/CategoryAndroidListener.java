package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryAndroidListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryAndroidListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "android" must match a subject key that openAppStore accepts.
        activity.openAppStore("android");
    }
}
