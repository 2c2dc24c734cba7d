package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the seventh tab (tabIndex 6): resets the test, highlights the tab, takes the
 * highlight off the previous tab, then loads its paper's questions unless the daily limit is
 * reached.
 */
class TabClickListener6 implements View.OnClickListener {
    final PaperActivity activity;

    TabClickListener6(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.testState = -1;
        activity.testRunning = false;
        activity.fantasticCount = activity.excellentCount = activity.superbCount = activity.brilliantCount = 0;
        // Example: left 400 and right 600 give center 500 and width 200, so it scrolls to 500 -
        // 200 - 120 = 180.
        int clickedCenter = (view.getLeft() + view.getRight()) / 2;
        int clickedWidth = view.getWidth();
        activity.horizontalScroll.smoothScrollTo(clickedCenter - clickedWidth - 120, 0);
        activity.paperTab7.setBackgroundResource(R.drawable.scroll_back);
        activity.paperTab7.setTypeface(Typeface.DEFAULT_BOLD);
        activity.paperTab7.setTextColor(Color.BLACK);
        // The previous tab loses its highlight only when switching from another tab, not when this
        // tab is tapped again.
        if (activity.tabIndex != 6)
            activity.unhighlightCurrentTab();
        activity.tabIndex = 6;
        activity.currentPaperId = activity.paperIds.get(activity.tabIndex);
        // On the same day, more than 10 uses shows dialog 1. Otherwise the count is raised and
        // committed before the loader starts. A missing count reads as 1, so 2 is stored.
        if (activity.dayOfMonth == activity.visitPrefs.getInt(activity.getString(R.string.date), 0)) {
            if (activity.visitPrefs.getInt(activity.getString(R.string.no_of_times), 1) > 10) {
                activity.showDialog(1);
            } else {
                int count = activity.visitPrefs.getInt(activity.getString(R.string.no_of_times), 1);
                activity.visitEditor.putInt(activity.getString(R.string.no_of_times), count + 1);
                activity.visitEditor.commit();
                activity.paperTask = new PaperQuestionsLoader(activity);
                activity.paperTask.execute();
            }
        } else {
            int count = activity.visitPrefs.getInt(activity.getString(R.string.no_of_times), 1);
            activity.visitEditor.putInt(activity.getString(R.string.no_of_times), count + 1);
            activity.visitEditor.commit();
            activity.paperTask = new PaperQuestionsLoader(activity);
            activity.paperTask.execute();
        }
    }
}
