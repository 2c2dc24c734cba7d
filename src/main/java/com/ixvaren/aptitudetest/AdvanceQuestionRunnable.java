/*
 * Runs after an answer to move a test forward. It either puts the next test question into slot 0
 * of the activity's recordList, or, after the last question, counts questionResults, shows the
 * score on the test button and puts all test questions back into recordList.
 */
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

		// currentQuestionNumber counts from 1; with questionCount 10, reaching 11 ends the test.
		adapter.activity.currentQuestionNumber++;
		if (adapter.activity.currentQuestionNumber > adapter.activity.questionCount) {

			adapter.activity.announceProgress("Test over, please check your score");

			adapter.activity.showInterstitialAd();
			int correctCount = 0;
			int wrongCount = 0;
			for (int i = 0; i < adapter.activity.questionResults.length; i++) {

				// Only 1 counts as correct; any other value, an unanswered one included, counts as
				// wrong.
				if (adapter.activity.questionResults[i] == 1) {
					correctCount++;
				} else {
					wrongCount++;
				}
			}
			Toast.makeText(adapter.activity, "Test over, please check your score",
					Toast.LENGTH_SHORT).show();

			adapter.activity.testButton.setText("Test Over -  " + correctCount + " Correct - " + wrongCount
					+ " Wrong");

			adapter.activity.testRunning = false;

			adapter.activity.testState = 1;

			// testQuestions is copied into recordList before it is cleared, in test order. getView
			// relies on that order to match row positions to questionResults.
			adapter.activity.recordList.clear();
			adapter.activity.recordList.addAll(adapter.activity.testQuestions);
			adapter.activity.testQuestions.clear();
			adapter.activity.questionAdapter.notifyDataSetChanged();
		} else {
			// Question number 3 reads testQuestions index 2.
			adapter.activity.recordList.set(0, adapter.activity.testQuestions.get(adapter.activity.currentQuestionNumber - 1));

			adapter.activity.questionAdapter.notifyDataSetChanged();
		}

	}
}
