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
		// Only checking grades and schedules; the unchecking that another choice causes does not.
		if (!isChecked) return;
		int isAnswerCorrect = ((QuesAnswer) adapter.activity.recordList.get(questionIndex)).selectedIndex;
		if (isAnswerCorrect == 2) {
			// startIndex is 1-based (question 1 writes resultCounts[0]) and is read from the
			// activity, not from questionIndex.
			adapter.activity.resultCounts[adapter.activity.startIndex - 1] = 1;
			// All four streaks move together: plus one on a correct answer, all reset to zero on a
			// wrong one.
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.activity.announceProgress("Correct");
			adapter.markAnswer(adapter.activity.startIndex,
					true);
		} else {
			adapter.activity.brilliantCount = 0;
			adapter.activity.superbCount = 0;
			adapter.activity.excellentCount = 0;
			adapter.activity.fantasticCount = 0;
			adapter.activity.announceProgress("Wrong");
			adapter.markAnswer(adapter.activity.startIndex,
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
