package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Selects tab 7: resets the test, highlights the tab, saves the previous tab's answers, then loads
 * papers if the quota allows.
 */
class TabClickListener7 implements View.OnClickListener {
    final PaperActivity activity;

    TabClickListener7(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View cview) {
        activity.selectedIndex = -1;
        activity.answerLocked = false;
        activity.fantasticCount = activity.excellentCount = activity.superbCount = activity.brilliantCount = 0;
        // Example: left 400 and right 600 give center 500 and width 200, so it scrolls to 500 -
        // 200 - 120 = 180.
        int clickedCenter = (cview.getLeft() + cview.getRight()) / 2;
        int clickedWidth = cview.getWidth();
        activity.horizontalScroll.smoothScrollTo(clickedCenter - clickedWidth - 120, 0);
        activity.questionTab8.setBackgroundResource(R.drawable.scroll_back);
        activity.questionTab8.setTypeface(Typeface.DEFAULT_BOLD);
        activity.questionTab8.setTextColor(Color.BLACK);
        // Answers are saved only when switching from another tab, not when tab 7 is tapped again.
        if (activity.tabIndex != 7)
            activity.styleCurrentTab();
        activity.tabIndex = 7;
        activity.currentPaperId = (String) activity.paperIds.get(activity.tabIndex);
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
