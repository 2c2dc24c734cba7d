package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Grades the second choice of the question at questionIndex: a selectedIndex of 2 counts as
 * correct, anything else as wrong.
 */
class AnswerTwoListener implements CompoundButton.OnCheckedChangeListener {
	private final int questionIndex;

	private final PaperAdapter adapter;

	private final RadioButton firstRadio, secondRadio, thirdRadio,
			fourthRadio;

	AnswerTwoListener(PaperAdapter adapter, int questionIndex,
			RadioButton firstRadio, RadioButton secondRadio,
			RadioButton thirdRadio, RadioButton fourthRadio) {
		this.adapter = adapter;
		this.questionIndex = questionIndex;
		this.firstRadio = firstRadio;
		this.secondRadio = secondRadio;
		this.thirdRadio = thirdRadio;
		this.fourthRadio = fourthRadio;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// isChecked is not read, so grading and scheduling run on every check change, checking or
		// unchecking.
		int isAnswerCorrect = ((QuesAnswer) adapter.activity.questions.get(questionIndex)).selectedIndex;
		if (isAnswerCorrect == 2) {
			// currentQuestion is 1-based (question 1 writes answerMarks[0]) and is read from the
			// activity, not from questionIndex.
			adapter.activity.answerMarks[adapter.activity.currentQuestion - 1] = 1;
			// All four streaks move together: plus one on a correct answer, all reset to zero on a
			// wrong one.
			adapter.activity.firstStreak++;
			adapter.activity.secondStreak++;
			adapter.activity.thirdStreak++;
			adapter.activity.fourthStreak++;
			adapter.activity.showAnswerStatus("Correct");
			adapter.markAnswer(adapter.activity.currentQuestion,
					true);
		} else {
			adapter.activity.firstStreak = 0;
			adapter.activity.secondStreak = 0;
			adapter.activity.thirdStreak = 0;
			adapter.activity.fourthStreak = 0;
			adapter.activity.showAnswerStatus("Wrong");
			adapter.markAnswer(adapter.activity.currentQuestion,
					false);
		}

		if (firstRadio.isChecked()) {
			secondRadio.setChecked(false);
			thirdRadio.setChecked(false);
			fourthRadio.setChecked(false);
		}

		adapter.scheduleNextQuestion();
	}
}
