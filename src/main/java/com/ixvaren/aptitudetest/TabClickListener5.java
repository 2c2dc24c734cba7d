package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Selects tab 5: resets the test, highlights the tab, saves the previous tab's answers, then loads
 * papers if the quota allows.
 */
class TabClickListener5 implements View.OnClickListener {
    final PaperActivity activity;

    TabClickListener5(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View cview) {
        activity.testState = -1;
        activity.canAnswer = false;
        activity.counterF = activity.counterE = activity.counterD = activity.counterC = 0;
        // Example: left 400 and right 600 give center 500 and width 200, so it scrolls to 500 -
        // 200 - 120 = 180.
        int clickedCenter = (cview.getLeft() + cview.getRight()) / 2;
        int clickedWidth = cview.getWidth();
        activity.tabScroller.smoothScrollTo(clickedCenter - clickedWidth - 120, 0);
        activity.tab5.setBackgroundResource(R.drawable.scroll_back);
        activity.tab5.setTypeface(Typeface.DEFAULT_BOLD);
        activity.tab5.setTextColor(Color.BLACK);
        // Answers are saved only when switching from another tab, not when tab 5 is tapped again.
        if (activity.selectedTab != 5)
            activity.saveAnswers();
        activity.selectedTab = 5;
        activity.currentSubject = activity.subjects.get(activity.selectedTab);
        // On the same day, more than 10 uses shows dialog 1. Otherwise the count is raised and
        // committed before the loader starts. A missing count reads as 1, so 2 is stored.
        if (activity.lastDate == activity.prefs.getInt(activity.getString(R.string.date), 0)) {
            if (activity.prefs.getInt(activity.getString(R.string.no_of_times), 1) > 10) {
                activity.showDialog(1);
            } else {
                int count = activity.prefs.getInt(activity.getString(R.string.no_of_times), 1);
                activity.editor.putInt(activity.getString(R.string.no_of_times), count + 1);
                activity.editor.commit();
                activity.paperLoader = new PaperQuestionsLoader(activity);
                activity.paperLoader.execute();
            }
        } else {
            int count = activity.prefs.getInt(activity.getString(R.string.no_of_times), 1);
            activity.editor.putInt(activity.getString(R.string.no_of_times), count + 1);
            activity.editor.commit();
            activity.paperLoader = new PaperQuestionsLoader(activity);
            activity.paperLoader.execute();
        }
    }
}
