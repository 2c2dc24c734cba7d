package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Listener for the first option of a question during a test.
 */
class AnswerOneListener implements
		CompoundButton.OnCheckedChangeListener {
	final PaperAdapter adapter;
	private final int position;
	private final RadioButton button;
	private final RadioButton otherButton1;
	private final RadioButton otherButton2;
	private final RadioButton otherButton3;

	AnswerOneListener(PaperAdapter paperAdapter, int i,
						RadioButton b1, RadioButton b2, RadioButton b3, RadioButton b4) {
		adapter=paperAdapter;
		position = i;
		button = b1;
		otherButton1 = b2;
		otherButton2 = b3;
		otherButton3 = b4;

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
		if (!isChecked) return;
		if (((QuesAnswer) adapter.activity.recordList.get(position)).selectedIndex == 1) {
			
			adapter.activity.resultCounts[adapter.activity.startIndex - 1] = 1;
			adapter.activity.brilliantCount++;
			adapter.activity.superbCount++;
			adapter.activity.excellentCount++;
			adapter.activity.fantasticCount++;
			adapter.markAnswer(adapter.activity.startIndex, true);

			adapter.activity.announceProgress("Correct");


		} else {


			adapter.activity.brilliantCount = 0;
			adapter.activity.superbCount = 0;
			adapter.activity.excellentCount = 0;
			adapter.activity.fantasticCount = 0;
			adapter.markAnswer(adapter.activity.startIndex, false);

			adapter.activity.announceProgress("Wrong");

		}
		if (button.isChecked()) {
			otherButton1.setChecked(false);
			otherButton2.setChecked(false);
			otherButton3.setChecked(false);

		}
		adapter.scheduleNextQuestion();

	}

}
