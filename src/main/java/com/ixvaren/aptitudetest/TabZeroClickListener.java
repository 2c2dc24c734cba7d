package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the first tab: selects it and loads its questions.
 */
class TabZeroClickListener implements View.OnClickListener {
	final PaperActivity activity;

	TabZeroClickListener(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */

	public void onClick(View view) {
		activity.testMode = -1;
		activity.takingTest = false;
		activity.correctStreak1 = activity.correctStreak2 = activity.correctStreak3 = activity.correctStreak4 = 0;
		int paramsCaptuAptitude1 = view.getLeft();
		int paramsCaptuAptitude2 = view.getRight();
		int paramsCaptuAptitude3 = view.getWidth();
		int paramsCaptuAptitude4 = (paramsCaptuAptitude1 + paramsCaptuAptitude2) / 2;

		activity.tabScroller.smoothScrollTo((paramsCaptuAptitude4 - paramsCaptuAptitude3) - 120, 0);
		activity.firstTab.setBackgroundResource(R.drawable.scroll_back);
		activity.firstTab.setTypeface(Typeface.DEFAULT_BOLD);
		activity.firstTab.setTextColor(Color.BLACK);

		// changing tab color

		if (activity.selectedTab != 0)
			activity.resetTabs();

		activity.selectedTab = 0;
		activity.selectedTabId = (String) (activity.tabIds).get(activity.selectedTab);

		int date = activity.preferences.getInt(activity.getString(R.string.date), 0);
		int no_of_times = activity.preferences.getInt(
				activity.getString(R.string.no_of_times), 1);
		// limit of ten loads per day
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
