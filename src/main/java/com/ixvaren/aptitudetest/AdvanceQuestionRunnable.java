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

		adapter.activity.currentQuestion++;
		if (adapter.activity.currentQuestion > adapter.activity.questionCount) {

			adapter.activity.announce("Test over, please check your score");

			adapter.activity.finishTest();
			int xr = 0;
			int yr = 0;
			for (int i = 0; i < adapter.activity.answerResults.length; i++) {

				if (adapter.activity.answerResults[i] == 1) {
					xr++;
				} else {
					yr++;
				}
			}
			Toast.makeText(adapter.activity, "Test over, please check your score",
					Toast.LENGTH_SHORT).show();

			adapter.activity.testStatusText.setText("Test Over -  " + xr + " Correct - " + yr
					+ " Wrong");

			adapter.activity.takingTest = false;

			adapter.activity.testMode = 1;

			adapter.activity.questions.clear();
			adapter.activity.questions.addAll(adapter.activity.testQuestions);
			adapter.activity.testQuestions.clear();
			adapter.activity.paperAdapter.notifyDataSetChanged();
		} else {
			adapter.activity.questions.set(0, (QuesAnswer) adapter.activity.testQuestions.get(adapter.activity.currentQuestion - 1));

			adapter.activity.paperAdapter.notifyDataSetChanged();
		}

	}
}
