package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the second tab: selects it and loads its questions.
 */
class TabClickListener1 implements View.OnClickListener {
	final PaperActivity activity;

	TabClickListener1(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */
	public void onClick(View view) {

		activity.selectedIndex = -1;
		activity.answerLocked = false;
		activity.brilliantCount = activity.superbCount = activity.excellentCount = activity.fantasticCount = 0;
		int leftPadding = view.getLeft();
		int rightpadding = view.getRight();
		int width = view.getWidth();
		int scroll_to = (leftPadding + rightpadding) / 2;

		activity.horizontalScroll.smoothScrollTo((scroll_to - width) - 120, 0);
		activity.questionTab2.setBackgroundResource(R.drawable.scroll_back);
		activity.questionTab2.setTypeface(Typeface.DEFAULT_BOLD);
		activity.questionTab2.setTextColor(Color.BLACK);

		if (activity.tabIndex != 1)
			activity.styleCurrentTab();

		activity.tabIndex = 1;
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
