package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the first tab: selects it and loads its questions.
 */
class TabClickListener0 implements View.OnClickListener {
	final PaperActivity activity;

	TabClickListener0(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */

	public void onClick(View view) {
		activity.selectedIndex = -1;
		activity.answerLocked = false;
		activity.brilliantCount = activity.superbCount = activity.excellentCount = activity.fantasticCount = 0;
		int paramsCaptuAptitude1 = view.getLeft();
		int paramsCaptuAptitude2 = view.getRight();
		int paramsCaptuAptitude3 = view.getWidth();
		int paramsCaptuAptitude4 = (paramsCaptuAptitude1 + paramsCaptuAptitude2) / 2;

		activity.horizontalScroll.smoothScrollTo((paramsCaptuAptitude4 - paramsCaptuAptitude3) - 120, 0);
		activity.questionTab1.setBackgroundResource(R.drawable.scroll_back);
		activity.questionTab1.setTypeface(Typeface.DEFAULT_BOLD);
		activity.questionTab1.setTextColor(Color.BLACK);

		// changing tab color

		if (activity.tabIndex != 0)
			activity.styleCurrentTab();

		activity.tabIndex = 0;
		activity.currentPaperId = (String) (activity.paperIds).get(activity.tabIndex);

		int date = activity.visitPrefs.getInt(activity.getString(R.string.date), 0);
		int no_of_times = activity.visitPrefs.getInt(
				activity.getString(R.string.no_of_times), 1);
		// limit of ten loads per day
		if (activity.dayOfMonth == date && no_of_times > 10) {
			activity.showDialog(1);
		} else {
			activity.visitEditor.putInt(activity.getString(R.string.no_of_times),
					no_of_times + 1);
			activity.visitEditor.commit();
			activity.paperTask = new PaperQuestionsLoader(activity);
			activity.paperTask.execute();

		}
	}

}
