package com.ixvaren.aptitudetest;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * Click listener for the third tab: selects it and loads its questions.
 */
class TabClickListener2 implements View.OnClickListener {
	final PaperActivity activity;

	TabClickListener2(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/*
	 * Shows the Questions related to those Aptitude Tabs
	 */
	public void onClick(View view) {

		activity.selectedIndex = -1;
		activity.answerLocked = false;
		activity.brilliantCount = activity.superbCount = activity.excellentCount = activity.fantasticCount = 0;
		int leftpadding2 = view.getLeft();
		int rightpadding2 = view.getRight();
		int width2 = view.getWidth();
		int scroll_to2 = (leftpadding2 + rightpadding2) / 2;


		activity.horizontalScroll.smoothScrollTo((scroll_to2 - width2) - 120, 0);
		activity.questionTab3.setBackgroundResource(R.drawable.scroll_back);
		activity.questionTab3.setTypeface(Typeface.DEFAULT_BOLD);
		activity.questionTab3.setTextColor(Color.BLACK);

		if (activity.tabIndex != 2)
			activity.styleCurrentTab();


		activity.tabIndex = 2;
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
