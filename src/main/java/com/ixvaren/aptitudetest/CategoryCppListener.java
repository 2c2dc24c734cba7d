package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryCppListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryCppListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "cpp" must match a subject key that openAppStore accepts.
        activity.openAppStore("cpp");
    }
}
