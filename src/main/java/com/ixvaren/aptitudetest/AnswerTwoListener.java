package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Grades the second choice of the question at questionIndex: a correctOption of 2 counts as
 * correct, anything else as wrong.
 */
class AnswerTwoListener implements CompoundButton.OnCheckedChangeListener {
	private final int questionIndex;

	private final PaperAdapter adapter;

	private final RadioButton ownRadio, otherRadio1, otherRadio2,
			otherRadio3;

	AnswerTwoListener(PaperAdapter adapter, int questionIndex,
			RadioButton ownRadio, RadioButton otherRadio1,
			RadioButton otherRadio2, RadioButton otherRadio3) {
		this.adapter = adapter;
		this.questionIndex = questionIndex;
		this.ownRadio = ownRadio;
		this.otherRadio1 = otherRadio1;
		this.otherRadio2 = otherRadio2;
		this.otherRadio3 = otherRadio3;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only checking grades and schedules; the unchecking that another choice causes does not.
		if (!isChecked) return;
		int correctOption = adapter.activity.recordList.get(questionIndex).correctOption;
		if (correctOption == 2) {
			// currentQuestionNumber is 1-based (question 1 writes questionResults[0]) and is read
			// from the activity, not from questionIndex.
			adapter.activity.questionResults[adapter.activity.currentQuestionNumber - 1] = 1;
			// All four streaks move together: plus one on a correct answer, all reset to zero on a
			// wrong one.
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.activity.announceProgress("Correct");
			adapter.markAnswer(adapter.activity.currentQuestionNumber,
					true);
		} else {
			adapter.activity.brilliantCount = 0;
			adapter.activity.superbCount = 0;
			adapter.activity.excellentCount = 0;
			adapter.activity.fantasticCount = 0;
			adapter.activity.announceProgress("Wrong");
			adapter.markAnswer(adapter.activity.currentQuestionNumber,
					false);
		}

		if (ownRadio.isChecked()) {
			otherRadio1.setChecked(false);
			otherRadio2.setChecked(false);
			otherRadio3.setChecked(false);
		}

		adapter.scheduleNextQuestion();
	}
}
