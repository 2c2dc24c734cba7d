package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Grades the fourth choice of the question at questionIndex: a selectedIndex of 4 counts as
 * correct, anything else as wrong.
 */
class AnswerFourListener implements CompoundButton.OnCheckedChangeListener {
	private final int questionIndex;

	private final PaperAdapter adapter;

	private final RadioButton firstRadio, secondRadio, thirdRadio,
			fourthRadio;

	AnswerFourListener(PaperAdapter adapter, int questionIndex,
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
		// Only a check, not an uncheck, grades and schedules the next question.
		if (!isChecked) return;
		int isAnswerCorrect = ((QuesAnswer) adapter.activity.recordList.get(questionIndex)).selectedIndex;
		if (isAnswerCorrect == 4) {
			// The mark slot is startIndex - 1 because startIndex starts at 1.
			adapter.activity.resultCounts[adapter.activity.startIndex - 1] = 1;
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.activity.announceProgress("Correct");
			adapter.markAnswer(adapter.activity.startIndex,
					true);
		} else {
			// All four streak counters reset together on a wrong answer.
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
