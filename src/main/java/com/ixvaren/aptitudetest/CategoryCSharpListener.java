package com.ixvaren.aptitudetest;

import android.view.View;

class CategoryCSharpListener implements View.OnClickListener {
    final PaperActivity activity;

    CategoryCSharpListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "csharp" must match a subject key that openAppStore accepts.
        activity.openAppStore("csharp");
    }
}
