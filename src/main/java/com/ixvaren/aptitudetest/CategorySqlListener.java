package com.ixvaren.aptitudetest;

import android.view.View;

class CategorySqlListener implements View.OnClickListener {
    final PaperActivity activity;

    CategorySqlListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key "sql" must match a subject key that openAppStore accepts.
        activity.openAppStore("sql");
    }
}
