/*
 * Scores a question when its first option becomes checked, reading and updating state on the
 * PaperActivity reached through the adapter. A right answer, where correctOption equals 1, stores
 * 1 in questionResults and raises the four streak counters. A wrong answer resets all four to
 * zero. In both cases the adapter is told the result, announceProgress receives "Correct" or
 * "Wrong", the other three radios are unchecked and the next question is scheduled.
 */
package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Listener for the first option of a question during a test.
 */
class AnswerOneListener implements
		CompoundButton.OnCheckedChangeListener {
	final PaperAdapter adapter;
	private final int questionIndex;
	private final RadioButton ownRadio;
	private final RadioButton otherRadio1;
	private final RadioButton otherRadio2;
	private final RadioButton otherRadio3;

	AnswerOneListener(PaperAdapter paperAdapter, int questionIndex,
						RadioButton ownRadio, RadioButton otherRadio1, RadioButton otherRadio2, RadioButton otherRadio3) {
		adapter=paperAdapter;
		this.questionIndex = questionIndex;
		this.ownRadio = ownRadio;
		this.otherRadio1 = otherRadio1;
		this.otherRadio2 = otherRadio2;
		this.otherRadio3 = otherRadio3;

	}

	/**
	 * Called when the checked state of a compound button has changed.
	 * 
	 * @param buttonView
	 *            The compound button view whose state has changed.
	 * @param isChecked
	 *            The new checked state of buttonView.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
		// Unchecking a radio also fires this listener; returning here means only the check that
		// selects this option is scored.
		if (!isChecked) return;
		if (adapter.activity.recordList.get(questionIndex).correctOption == 1) {
			
			adapter.activity.questionResults[adapter.activity.currentQuestionNumber - 1] = 1;
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.markAnswer(adapter.activity.currentQuestionNumber, true);

			adapter.activity.announceProgress("Correct");


		} else {


			adapter.activity.brilliantCount = 0;
			adapter.activity.superbCount = 0;
			adapter.activity.excellentCount = 0;
			adapter.activity.fantasticCount = 0;
			adapter.markAnswer(adapter.activity.currentQuestionNumber, false);

			adapter.activity.announceProgress("Wrong");

		}
		if (ownRadio.isChecked()) {
			otherRadio1.setChecked(false);
			otherRadio2.setChecked(false);
			otherRadio3.setChecked(false);

		}
		adapter.scheduleNextQuestion();

	}

}
