package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Toggles the answer and explanation of one question row. The clicked view's tag must hold the
 * question index as an Integer, and its parent must be the row's RelativeLayout.
 */
class ExplanationToggleListener implements View.OnClickListener {
	private final PaperAdapter adapter;

	ExplanationToggleListener(PaperAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int index = (Integer) v.getTag();

		View t = (RelativeLayout) v.getParent();
		TextView textView7 = (TextView) t.findViewById(R.id.textView7);
		TextView show_answer = (TextView) t.findViewById(R.id.textView6);
		TextView solution = (TextView) t.findViewById(R.id.explaination);
		TextView desg = (TextView) t.findViewById(R.id.textView9);
		// Opening or closing the last question's panel notifies the activity either way.
		if (index == adapter.activity.recordList.size() - 1) {
			adapter.activity.postListRefresh();
		}
		// The explanation view's visibility decides the direction; descriptionVisible keeps 1 for
		// shown and 0 for hidden per question index.
		if (solution.getVisibility() == View.GONE) {
			textView7.setText(R.string.close_answer);
			show_answer.setVisibility(View.VISIBLE);
			show_answer
					.setText(((QuesAnswer) adapter.activity.recordList.get(index)).getAnswer());
			desg.setVisibility(View.VISIBLE);
			solution.setVisibility(View.VISIBLE);
			solution.setText(((QuesAnswer) adapter.activity.recordList.get(index))
					.getSolution());
			adapter.activity.descriptionVisible[index] = 1;
		} else {
			textView7.setText(R.string.show_answer_and_explanation);
			show_answer.setVisibility(View.GONE);
			solution.setVisibility(View.GONE);
			desg.setVisibility(View.GONE);
			adapter.activity.descriptionVisible[index] = 0;
		}
	}
}
