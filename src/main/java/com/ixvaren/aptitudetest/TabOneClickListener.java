package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the second tab: selects it and loads its questions.
 */
class TabOneClickListener implements View.OnClickListener {
	final PaperActivity activity;

	TabOneClickListener(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */
	public void onClick(View view) {

		activity.testMode = -1;
		activity.takingTest = false;
		activity.correctStreak1 = activity.correctStreak2 = activity.correctStreak3 = activity.correctStreak4 = 0;
		int leftPadding = view.getLeft();
		int rightpadding = view.getRight();
		int width = view.getWidth();
		int scroll_to = (leftPadding + rightpadding) / 2;

		activity.tabScroller.smoothScrollTo((scroll_to - width) - 120, 0);
		activity.secondTab.setBackgroundResource(R.drawable.scroll_back);
		activity.secondTab.setTypeface(Typeface.DEFAULT_BOLD);
		activity.secondTab.setTextColor(Color.BLACK);

		if (activity.selectedTab != 1)
			activity.resetTabs();

		activity.selectedTab = 1;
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
