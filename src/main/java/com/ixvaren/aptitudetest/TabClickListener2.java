/*
 * Selects the third paper tab of PaperActivity. It resets the test state and the four counters,
 * scrolls the strip relative to the tapped view and highlights paperTab3. It then sets tabIndex 2
 * and the matching paper id, and either shows dialog 1 when the day's limit is used up or stores
 * the raised count and runs a new PaperQuestionsLoader.
 */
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

		activity.testState = -1;
		activity.testRunning = false;
		activity.brilliantCount = activity.superbCount = activity.excellentCount = activity.fantasticCount = 0;
		int left = view.getLeft();
		int right = view.getRight();
		int width = view.getWidth();
		int center = (left + right) / 2;


		activity.horizontalScroll.smoothScrollTo((center - width) - 120, 0);
		activity.paperTab3.setBackgroundResource(R.drawable.scroll_back);
		activity.paperTab3.setTypeface(Typeface.DEFAULT_BOLD);
		activity.paperTab3.setTextColor(Color.BLACK);

		if (activity.tabIndex != 2)
			activity.unhighlightCurrentTab();


		activity.tabIndex = 2;
		// paperIds is indexed by tab, so this tab needs at least three ids in the list or get(2)
		// throws.
		activity.currentPaperId = activity.paperIds.get(activity.tabIndex);

		int date = activity.visitPrefs.getInt(activity.getString(R.string.date), 0);
		int no_of_times = activity.visitPrefs.getInt(
				activity.getString(R.string.no_of_times), 1);
		// With the stored date equal to today, a count of 10 still loads and is stored as 11; the
		// next tap reads 11 and shows dialog 1.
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
