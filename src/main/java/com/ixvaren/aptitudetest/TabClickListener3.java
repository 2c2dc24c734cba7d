package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the fourth tab: selects it and loads its questions.
 */
class TabClickListener3 implements View.OnClickListener {
	final PaperActivity activity;

	TabClickListener3(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */

	public void onClick(View view) {

		activity.selectedIndex = -1;
		activity.answerLocked = false;
		activity.brilliantCount = activity.superbCount = activity.excellentCount = activity.fantasticCount = 0;
		int leftpadding3 = view.getLeft();
		int rightpadding3 = view.getRight();
		int width3 = view.getWidth();
		int scroll_to3 = (leftpadding3 + rightpadding3) / 2;

		activity.horizontalScroll.smoothScrollTo((scroll_to3 - width3) - 120, 0);
		activity.questionTab4.setBackgroundResource(R.drawable.scroll_back);
		activity.questionTab4.setTypeface(Typeface.DEFAULT_BOLD);
		activity.questionTab4.setTextColor(Color.BLACK);

		if (activity.tabIndex != 3)
			activity.styleCurrentTab();

		activity.tabIndex = 3;
		activity.currentPaperId = (String) (activity.paperIds).get(activity.tabIndex);

		int date = activity.visitPrefs.getInt(activity.getString(R.string.date), 0);
		int no_of_times = activity.visitPrefs.getInt(
				activity.getString(R.string.no_of_times), 1);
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
