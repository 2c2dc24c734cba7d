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
				activity.questionMark1.setText(checkMark);
				activity.questionMark1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 2:
				activity.questionMark2.setText(checkMark);
				activity.questionMark2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 3:
				activity.questionMark3.setText(checkMark);
				activity.questionMark3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 4:
				activity.questionMark4.setText(checkMark);
				activity.questionMark4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 5:
				activity.questionMark5.setText(checkMark);
				activity.questionMark5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 6:
				activity.questionMark6.setText(checkMark);
				activity.questionMark6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 7:
				activity.questionMark7.setText(checkMark);
				activity.questionMark7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 8:
				activity.questionMark8.setText(checkMark);
				activity.questionMark8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 9:
				activity.questionMark9.setText(checkMark);
				activity.questionMark9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 10:
				activity.questionMark10.setText(checkMark);
				activity.questionMark10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 11:
				activity.questionMark11.setText(checkMark);
				activity.questionMark11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 12:
				activity.questionMark12.setText(checkMark);
				activity.questionMark12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 13:
				activity.questionMark13.setText(checkMark);
				activity.questionMark13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 14:
				activity.questionMark14.setText(checkMark);
				activity.questionMark14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 15:
				activity.questionMark15.setText(checkMark);
				activity.questionMark15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 16:
				activity.questionMark16.setText(checkMark);
				activity.questionMark16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 17:
				activity.questionMark17.setText(checkMark);
				activity.questionMark17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 18:
				activity.questionMark18.setText(checkMark);
				activity.questionMark18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 19:
				activity.questionMark19.setText(checkMark);
				activity.questionMark19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 20:
				activity.questionMark20.setText(checkMark);
				activity.questionMark20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			}
		} else {
			switch (question_number) {
			case 1:
				activity.questionMark1.setText(" X");
				activity.questionMark1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 2:
				activity.questionMark2.setText(" X");
				activity.questionMark2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 3:
				activity.questionMark3.setText(" X");
				activity.questionMark3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 4:
				activity.questionMark4.setText(" X");
				activity.questionMark4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 5:
				activity.questionMark5.setText(" X");
				activity.questionMark5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 6:
				activity.questionMark6.setText(" X");
				activity.questionMark6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 7:
				activity.questionMark7.setText(" X");
				activity.questionMark7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 8:
				activity.questionMark8.setText(" X");
				activity.questionMark8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 9:
				activity.questionMark9.setText(" X");
				activity.questionMark9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 10:
				activity.questionMark10.setText(" X");
				activity.questionMark10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 11:
				activity.questionMark11.setText(" X");
				activity.questionMark11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 12:
				activity.questionMark12.setText(" X");
				activity.questionMark12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 13:
				activity.questionMark13.setText(" X");
				activity.questionMark13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 14:
				activity.questionMark14.setText(" X");
				activity.questionMark14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 15:
				activity.questionMark15.setText(" X");
				activity.questionMark15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 16:
				activity.questionMark16.setText(" X");
				activity.questionMark16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 17:
				activity.questionMark17.setText(" X");
				activity.questionMark17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 18:
				activity.questionMark18.setText(" X");
				activity.questionMark18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 19:
				activity.questionMark19.setText(" X");
				activity.questionMark19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 20:
				activity.questionMark20.setText(" X");
				activity.questionMark20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			}
		}
	}

	public int getCount() {
		return activity.questions.size();
	}

	public Object getItem(int position) {

		return activity.questions.get(position);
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
		int fontSize = activity.preferences.getInt("fontsize", -1);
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
		if (activity.testMode == -1) {
			activity.testInfoPanel.setVisibility(View.GONE);
			activity.testStatusText.setText("CLICK TO TAKE TEST");

		}

		if (activity.testMode == 1) {
			if (activity.answerResults[position] == 1) {
				layou.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayoutborder_correct));
			} else {
				layou.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayougborder_wrong));
			}
		}
		if (activity.takingTest) {
			radioButton1.setVisibility(View.VISIBLE);
			radioButton2.setVisibility(View.VISIBLE);
			radioButton3.setVisibility(View.VISIBLE);
			radioButton4.setVisibility(View.VISIBLE);

		}

		radioButton1
				.setOnCheckedChangeListener(new AnswerCheckListener(this,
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

		textView1.setText(((QuesAnswer) (activity.questions.get(position)))
				.getQuestionText());
		textView2.setText(activity.getString(R.string.a_)
				+ ((QuesAnswer) (activity.questions.get(position))).getOptionA());
		textView3.setText(activity.getString(R.string.b_)
				+ ((QuesAnswer) (activity.questions.get(position))).getOptionB());
		textView4.setText(activity.getString(R.string.c_)
				+ ((QuesAnswer) (activity.questions.get(position))).getOptionC());
		textView5.setText(activity.getString(R.string.d_)
				+ ((QuesAnswer) (activity.questions.get(position))).getOptionD());
		textView6.setText(((QuesAnswer) (activity.questions.get(position))).getAnswer());

		textView7.setTag(position);
		textView9.setText(((QuesAnswer) (activity.questions.get(position)))
				.getSolution());
		if (activity.takingTest) {
			activity.testInfoPanel.setVisibility(View.VISIBLE);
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
			if (activity.answerShown[position] == 0) {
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
