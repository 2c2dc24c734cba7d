package com.ixvaren.aptitudetest;

import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Adapter that shows the questions of a paper, with their options, answer and
 * explanation, and marks the answers given during a test.
 */
class PaperAdapter extends BaseAdapter {
	final PaperActivity activity;

	PaperAdapter(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/**
	 * Moves to the next question after half a second.
	 */

	public void scheduleNextQuestion() {
		Handler handler = new Handler();
		handler.postDelayed(new AdvanceQuestionRunnable(this), 500);

	}

	public void markAnswer(int question_number, boolean aAnswer) {
		Spanned checkMark = Html.fromHtml("&#x2713");
		if (aAnswer) {
			switch (question_number) {
			case 1:
				activity.optionView1.setText(checkMark);
				activity.optionView1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 2:
				activity.optionView2.setText(checkMark);
				activity.optionView2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 3:
				activity.optionView3.setText(checkMark);
				activity.optionView3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 4:
				activity.optionView4.setText(checkMark);
				activity.optionView4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 5:
				activity.optionView5.setText(checkMark);
				activity.optionView5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 6:
				activity.optionView6.setText(checkMark);
				activity.optionView6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 7:
				activity.optionView7.setText(checkMark);
				activity.optionView7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 8:
				activity.optionView8.setText(checkMark);
				activity.optionView8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 9:
				activity.optionView9.setText(checkMark);
				activity.optionView9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 10:
				activity.optionView10.setText(checkMark);
				activity.optionView10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 11:
				activity.optionView11.setText(checkMark);
				activity.optionView11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 12:
				activity.optionView12.setText(checkMark);
				activity.optionView12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 13:
				activity.optionView13.setText(checkMark);
				activity.optionView13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 14:
				activity.optionView14.setText(checkMark);
				activity.optionView14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 15:
				activity.optionView15.setText(checkMark);
				activity.optionView15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 16:
				activity.optionView16.setText(checkMark);
				activity.optionView16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 17:
				activity.optionView17.setText(checkMark);
				activity.optionView17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 18:
				activity.optionView18.setText(checkMark);
				activity.optionView18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 19:
				activity.optionView19.setText(checkMark);
				activity.optionView19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 20:
				activity.optionView20.setText(checkMark);
				activity.optionView20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			}
		} else {
			switch (question_number) {
			case 1:
				activity.optionView1.setText(" X");
				activity.optionView1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 2:
				activity.optionView2.setText(" X");
				activity.optionView2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 3:
				activity.optionView3.setText(" X");
				activity.optionView3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 4:
				activity.optionView4.setText(" X");
				activity.optionView4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 5:
				activity.optionView5.setText(" X");
				activity.optionView5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 6:
				activity.optionView6.setText(" X");
				activity.optionView6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 7:
				activity.optionView7.setText(" X");
				activity.optionView7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 8:
				activity.optionView8.setText(" X");
				activity.optionView8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 9:
				activity.optionView9.setText(" X");
				activity.optionView9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 10:
				activity.optionView10.setText(" X");
				activity.optionView10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 11:
				activity.optionView11.setText(" X");
				activity.optionView11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 12:
				activity.optionView12.setText(" X");
				activity.optionView12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 13:
				activity.optionView13.setText(" X");
				activity.optionView13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 14:
				activity.optionView14.setText(" X");
				activity.optionView14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 15:
				activity.optionView15.setText(" X");
				activity.optionView15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 16:
				activity.optionView16.setText(" X");
				activity.optionView16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 17:
				activity.optionView17.setText(" X");
				activity.optionView17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 18:
				activity.optionView18.setText(" X");
				activity.optionView18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 19:
				activity.optionView19.setText(" X");
				activity.optionView19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 20:
				activity.optionView20.setText(" X");
				activity.optionView20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			}
		}
	}

	public int getCount() {
		return activity.recordList.size();
	}

	public Object getItem(int position) {

		return activity.recordList.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	/*
	 * Inflates a question row and binds its options, answer and explanation.
	 */

	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout layout = (LinearLayout) activity.getLayoutInflater()
				.inflate(R.layout.row, parent, false);
		LinearLayout layou = (LinearLayout) layout.findViewById(R.id.paperRow);
		TextView textView1 = (TextView) layout.findViewById(R.id.textView1);
		TextView textView2 = (TextView) layout.findViewById(R.id.textView2);
		TextView textView3 = (TextView) layout.findViewById(R.id.textView3);
		TextView textView4 = (TextView) layout.findViewById(R.id.textView4);
		TextView textView5 = (TextView) layout.findViewById(R.id.textView5);
		TextView textView6 = (TextView) layout.findViewById(R.id.textView6);
		TextView textView7 = (TextView) layout.findViewById(R.id.textView7);
		TextView textView9 = (TextView) layout.findViewById(R.id.explaination);
		TextView textView8 = (TextView) layout.findViewById(R.id.textView9);
		RadioButton radioButton1 = (RadioButton) layout
				.findViewById(R.id.radioButton1);
		RadioButton radioButton2 = (RadioButton) layout
				.findViewById(R.id.radioButton2);
		RadioButton radioButton3 = (RadioButton) layout
				.findViewById(R.id.radioButton3);
		RadioButton radioButton4 = (RadioButton) layout
				.findViewById(R.id.radioButton4);
		int fontSize = activity.visitPrefs.getInt("fontsize", -1);
		if (fontSize != -1) {
			textView1.setTextSize(fontSize + 2);
			textView2.setTextSize(fontSize);
			textView3.setTextSize(fontSize);
			textView4.setTextSize(fontSize);
			textView5.setTextSize(fontSize);
			textView6.setTextSize(fontSize);
			textView7.setTextSize(fontSize);
			textView9.setTextSize(fontSize);
			textView8.setTextSize(fontSize);

		}
		if (activity.selectedIndex == -1) {
			activity.onlineLayout.setVisibility(View.GONE);
			activity.testButton.setText("CLICK TO TAKE TEST");

		}

		if (activity.selectedIndex == 1) {
			if (activity.resultCounts[position] == 1) {
				layou.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayoutborder_correct));
			} else {
				layou.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayougborder_wrong));
			}
		}
		if (activity.answerLocked) {
			radioButton1.setVisibility(View.VISIBLE);
			radioButton2.setVisibility(View.VISIBLE);
			radioButton3.setVisibility(View.VISIBLE);
			radioButton4.setVisibility(View.VISIBLE);

		}

		radioButton1
				.setOnCheckedChangeListener(new AnswerOneListener(this,
						position, radioButton1, radioButton2, radioButton3,
						radioButton4));
		radioButton2
				.setOnCheckedChangeListener(new AnswerTwoListener(this,
						position, radioButton2, radioButton1, radioButton3,
						radioButton4));
		radioButton3
				.setOnCheckedChangeListener(new AnswerThreeListener(this,
						position, radioButton3, radioButton2, radioButton1,
						radioButton4));
		radioButton4
				.setOnCheckedChangeListener(new AnswerFourListener(this,
						position, radioButton4, radioButton2, radioButton3,
						radioButton1));

		textView1.setText(((QuesAnswer) (activity.recordList.get(position)))
				.getQuestionText());
		textView2.setText(activity.getString(R.string.a_)
				+ ((QuesAnswer) (activity.recordList.get(position))).getOptionA());
		textView3.setText(activity.getString(R.string.b_)
				+ ((QuesAnswer) (activity.recordList.get(position))).getOptionB());
		textView4.setText(activity.getString(R.string.c_)
				+ ((QuesAnswer) (activity.recordList.get(position))).getOptionC());
		textView5.setText(activity.getString(R.string.d_)
				+ ((QuesAnswer) (activity.recordList.get(position))).getOptionD());
		textView6.setText(((QuesAnswer) (activity.recordList.get(position))).getAnswer());

		textView7.setTag(position);
		textView9.setText(((QuesAnswer) (activity.recordList.get(position)))
				.getSolution());
		if (activity.answerLocked) {
			activity.onlineLayout.setVisibility(View.VISIBLE);
			textView6.setVisibility(View.GONE);
			textView7.setVisibility(View.GONE);
			textView9.setVisibility(View.GONE);
			textView8.setVisibility(View.GONE);
			textView1.setTextSize(20);
			textView2.setTextSize(18);
			textView3.setTextSize(18);
			textView4.setTextSize(18);
			textView5.setTextSize(18);
		} else {
			if (activity.descriptionVisible[position] == 0) {
				textView7.setText(R.string.show_answer_and_explanation);
				textView6.setVisibility(View.GONE);
				textView9.setVisibility(View.GONE);
				textView8.setVisibility(View.GONE);
			} else {
				textView7.setText(R.string.close_answer);
				textView6.setVisibility(View.VISIBLE);
				textView9.setVisibility(View.VISIBLE);
				textView8.setVisibility(View.VISIBLE);
			}
		}
		textView7.setOnClickListener(new ExplanationToggleListener(this));

		return layout;
	}

}
