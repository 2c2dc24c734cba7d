package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Grades the third choice of the question at questionIndex: a selectedIndex of 3 counts as
 * correct, anything else as wrong.
 */
class AnswerThreeListener implements CompoundButton.OnCheckedChangeListener {
	private final int questionIndex;

	private final PaperAdapter adapter;

	private final RadioButton firstRadio, secondRadio, thirdRadio,
			fourthRadio;

	AnswerThreeListener(PaperAdapter adapter, int questionIndex,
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
		// Only a checking event grades and schedules the next question; unchecking does not.
		if (!isChecked) return;
		int isAnswerCorrect = ((QuesAnswer) adapter.activity.recordList.get(questionIndex)).selectedIndex;
		if (isAnswerCorrect == 3) {
			// resultCounts uses startIndex - 1, so the third question marks resultCounts[2].
			adapter.activity.resultCounts[adapter.activity.startIndex - 1] = 1;
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.activity.announceProgress("Correct");
			adapter.markAnswer(adapter.activity.startIndex,
					true);
		} else {
			// A wrong answer clears every streak; only a correct one adds to them.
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
