package com.ixvaren.aptitudetest;

import android.widget.Toast;

/**
 * Shows the next question of a running test, or ends the test after the last
 * one.
 */
class AdvanceQuestionRunnable implements Runnable {
	final PaperAdapter adapter;

	AdvanceQuestionRunnable(PaperAdapter paperAdapter) {
		adapter = paperAdapter;

	}

	/*
	 * After the last question, shows the score and puts all test questions
	 * back into the list
	 */

	public void run() {

		adapter.activity.startIndex++;
		if (adapter.activity.startIndex > adapter.activity.questionCount) {

			adapter.activity.announceProgress("Test over, please check your score");

			adapter.activity.showInterstitialAd();
			int xr = 0;
			int yr = 0;
			for (int i = 0; i < adapter.activity.resultCounts.length; i++) {

				if (adapter.activity.resultCounts[i] == 1) {
					xr++;
				} else {
					yr++;
				}
			}
			Toast.makeText(adapter.activity, "Test over, please check your score",
					Toast.LENGTH_SHORT).show();

			adapter.activity.testButton.setText("Test Over -  " + xr + " Correct - " + yr
					+ " Wrong");

			adapter.activity.answerLocked = false;

			adapter.activity.selectedIndex = 1;

			adapter.activity.recordList.clear();
			adapter.activity.recordList.addAll(adapter.activity.questionItems);
			adapter.activity.questionItems.clear();
			adapter.activity.questionAdapter.notifyDataSetChanged();
		} else {
			adapter.activity.recordList.set(0, (QuesAnswer) adapter.activity.questionItems.get(adapter.activity.startIndex - 1));

			adapter.activity.questionAdapter.notifyDataSetChanged();
		}

	}
}
