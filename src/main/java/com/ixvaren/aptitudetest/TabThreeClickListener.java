package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the fourth tab: selects it and loads its questions.
 */
class TabThreeClickListener implements View.OnClickListener {
	final PaperActivity activity;

	TabThreeClickListener(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */

	public void onClick(View view) {

		activity.testMode = -1;
		activity.takingTest = false;
		activity.correctStreak1 = activity.correctStreak2 = activity.correctStreak3 = activity.correctStreak4 = 0;
		int leftpadding3 = view.getLeft();
		int rightpadding3 = view.getRight();
		int width3 = view.getWidth();
		int scroll_to3 = (leftpadding3 + rightpadding3) / 2;

		activity.tabScroller.smoothScrollTo((scroll_to3 - width3) - 120, 0);
		activity.fourthTab.setBackgroundResource(R.drawable.scroll_back);
		activity.fourthTab.setTypeface(Typeface.DEFAULT_BOLD);
		activity.fourthTab.setTextColor(Color.BLACK);

		if (activity.selectedTab != 3)
			activity.resetTabs();

		activity.selectedTab = 3;
		activity.selectedTabId = (String) (activity.tabIds).get(activity.selectedTab);

		int date = activity.preferences.getInt(activity.getString(R.string.date), 0);
		int no_of_times = activity.preferences.getInt(
				activity.getString(R.string.no_of_times), 1);
		if (activity.today == date && no_of_times > 10) {
			activity.showDialog(1);
		} else {
			activity.preferencesEditor.putInt(activity.getString(R.string.no_of_times),
					no_of_times + 1);
			activity.preferencesEditor.commit();
			activity.questionsLoader = new PaperQuestionsLoader(activity);
			activity.questionsLoader.execute();

		}
	}
}
