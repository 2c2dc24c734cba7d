/*
 * Toggles the answer and explanation panel of one question row when its toggle view is clicked,
 * taking the question index from the clicked view's tag and the texts from activity.recordList.
 * The four text views are found inside the clicked view's parent layout, so one listener serves
 * every row without keeping row references.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ExplanationToggleListener implements View.OnClickListener {
	private final PaperAdapter adapter;

	ExplanationToggleListener(PaperAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer set on the view beforehand; a missing tag makes the unboxing
		// throw a NullPointerException.
		int index = (Integer) v.getTag();

		// The cast requires the clicked view to sit directly inside a RelativeLayout, and the
		// lookups below search only that row's panel.
		View panel = (RelativeLayout) v.getParent();
		TextView toggleText = (TextView) panel.findViewById(R.id.textView7);
		TextView answerText = (TextView) panel.findViewById(R.id.textView6);
		TextView solutionText = (TextView) panel.findViewById(R.id.explaination);
		TextView solutionLabel = (TextView) panel.findViewById(R.id.textView9);
		// Opening or closing the last question's panel scrolls the list to that question either way.
		if (index == adapter.activity.recordList.size() - 1) {
			adapter.activity.scrollToLastQuestion();
		}
		// The explanation view's visibility decides the direction; descriptionVisible keeps 1 for
		// shown and 0 for hidden per question index.
		if (solutionText.getVisibility() == View.GONE) {
			toggleText.setText(R.string.close_answer);
			answerText.setVisibility(View.VISIBLE);
			answerText
					.setText(adapter.activity.recordList.get(index).getAnswer());
			solutionLabel.setVisibility(View.VISIBLE);
			solutionText.setVisibility(View.VISIBLE);
			solutionText.setText(adapter.activity.recordList.get(index)
					.getSolution());
			adapter.activity.descriptionVisible[index] = 1;
		} else {
			toggleText.setText(R.string.show_answer_and_explanation);
			answerText.setVisibility(View.GONE);
			solutionText.setVisibility(View.GONE);
			solutionLabel.setVisibility(View.GONE);
			adapter.activity.descriptionVisible[index] = 0;
		}
	}
}
