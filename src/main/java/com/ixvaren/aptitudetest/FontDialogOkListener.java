package com.ixvaren.aptitudetest;

import android.view.View;

class FontDialogOkListener implements View.OnClickListener {
    final PaperActivity activity;

    FontDialogOkListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a seek bar change sets fontSizeChanged. The size is then saved and the list redrawn
        // before dialog 2 closes.
        if (!activity.fontSizeChanged) {
            activity.dismissDialog(2);
        } else {
            activity.visitEditor.putInt("fontsize", activity.fontSize);
            activity.visitEditor.commit();
            activity.questionAdapter.notifyDataSetChanged();
            activity.dismissDialog(2);
        }
    }
}
