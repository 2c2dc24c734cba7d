package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the third tab: selects it and loads its questions.
 */
class TabTwoClickListener implements View.OnClickListener {
	final PaperActivity activity;

	TabTwoClickListener(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */
	public void onClick(View view) {

		activity.testMode = -1;
		activity.takingTest = false;
		activity.correctStreak1 = activity.correctStreak2 = activity.correctStreak3 = activity.correctStreak4 = 0;
		int leftpadding2 = view.getLeft();
		int rightpadding2 = view.getRight();
		int width2 = view.getWidth();
		int scroll_to2 = (leftpadding2 + rightpadding2) / 2;


		activity.tabScroller.smoothScrollTo((scroll_to2 - width2) - 120, 0);
		activity.thirdTab.setBackgroundResource(R.drawable.scroll_back);
		activity.thirdTab.setTypeface(Typeface.DEFAULT_BOLD);
		activity.thirdTab.setTextColor(Color.BLACK);

		if (activity.selectedTab != 2)
			activity.resetTabs();


		activity.selectedTab = 2;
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
