package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Listener for the first option of a question during a test.
 */
class AnswerCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final PaperAdapter adapter;
	private final int position;
	private final RadioButton button;
	private final RadioButton otherButton1;
	private final RadioButton otherButton2;
	private final RadioButton otherButton3;

	AnswerCheckListener(PaperAdapter paperAdapter, int i,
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
		if (((QuesAnswer) adapter.activity.questions.get(position)).selectedIndex == 1) {
			
			adapter.activity.answerResults[adapter.activity.currentQuestion - 1] = 1;
			adapter.activity.correctStreak1++;
			adapter.activity.correctStreak2++;
			adapter.activity.correctStreak3++;
			adapter.activity.correctStreak4++;
			adapter.markAnswer(adapter.activity.currentQuestion, true);

			adapter.activity.announce("Correct");


		} else {


			adapter.activity.correctStreak1 = 0;
			adapter.activity.correctStreak2 = 0;
			adapter.activity.correctStreak3 = 0;
			adapter.activity.correctStreak4 = 0;
			adapter.markAnswer(adapter.activity.currentQuestion, false);

			adapter.activity.announce("Wrong");

		}
		if (button.isChecked()) {
			otherButton1.setChecked(false);
			otherButton2.setChecked(false);
			otherButton3.setChecked(false);

		}
		adapter.scheduleNextQuestion();

	}

}
