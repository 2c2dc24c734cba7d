/*
 * Binds each entry of the activity's recordList to a freshly inflated row showing its question,
 * four options, answer and explanation, and reads the activity's shared test state to decide what
 * each row shows. While testRunning, rows show answer radio buttons and hide the answers. When
 * testState is 1, each row is coloured by its questionResults entry. Outside a test,
 * descriptionVisible expands or collapses each row. markAnswer sets the numbered result marks, and
 * scheduleNextQuestion hands control to AdvanceQuestionRunnable, which changes recordList and
 * calls notifyDataSetChanged so that getView rebuilds the rows.
 */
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
	/**
	 * The activity owns all the state this adapter reads and writes; the adapter keeps none of its
	 * own.
	 */
	final PaperActivity activity;

	PaperAdapter(PaperActivity paperActivity) {
		activity = paperActivity;
	}

	/**
	 * Moves to the next question after half a second.
	 */

	public void scheduleNextQuestion() {
		// A Handler made with no arguments posts to the Looper of the calling thread, so the
		// runnable later runs on that same thread. The runnable updates views, so calls from the
		// UI thread keep it there.
		Handler handler = new Handler();
		handler.postDelayed(new AdvanceQuestionRunnable(this), 500);

	}

	/**
	 * Sets the mark for a question number from 1 to 20. A correct answer gets the checkMark text
	 * and the correct drawable; a wrong one gets " X" and the wrong drawable. Any other number
	 * matches no case and changes nothing, so a test of more than 20 questions shows no marks past
	 * the twentieth.
	 */
	public void markAnswer(int questionNumber, boolean correct) {
		// Built once per call and shared by every correct case below.
		Spanned checkMark = Html.fromHtml("&#x2713");
		if (correct) {
			switch (questionNumber) {
			case 1:
				activity.resultMark1.setText(checkMark);
				activity.resultMark1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 2:
				activity.resultMark2.setText(checkMark);
				activity.resultMark2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 3:
				activity.resultMark3.setText(checkMark);
				activity.resultMark3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 4:
				activity.resultMark4.setText(checkMark);
				activity.resultMark4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 5:
				activity.resultMark5.setText(checkMark);
				activity.resultMark5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 6:
				activity.resultMark6.setText(checkMark);
				activity.resultMark6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 7:
				activity.resultMark7.setText(checkMark);
				activity.resultMark7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 8:
				activity.resultMark8.setText(checkMark);
				activity.resultMark8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 9:
				activity.resultMark9.setText(checkMark);
				activity.resultMark9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 10:
				activity.resultMark10.setText(checkMark);
				activity.resultMark10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 11:
				activity.resultMark11.setText(checkMark);
				activity.resultMark11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 12:
				activity.resultMark12.setText(checkMark);
				activity.resultMark12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 13:
				activity.resultMark13.setText(checkMark);
				activity.resultMark13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 14:
				activity.resultMark14.setText(checkMark);
				activity.resultMark14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 15:
				activity.resultMark15.setText(checkMark);
				activity.resultMark15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 16:
				activity.resultMark16.setText(checkMark);
				activity.resultMark16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 17:
				activity.resultMark17.setText(checkMark);
				activity.resultMark17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 18:
				activity.resultMark18.setText(checkMark);
				activity.resultMark18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 19:
				activity.resultMark19.setText(checkMark);
				activity.resultMark19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			case 20:
				activity.resultMark20.setText(checkMark);
				activity.resultMark20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.correct));
				break;
			}
		} else {
			// Mirrors the switch above with the wrong marker, so a change to any mark slot has to
			// be made in both switches.
			switch (questionNumber) {
			case 1:
				activity.resultMark1.setText(" X");
				activity.resultMark1.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 2:
				activity.resultMark2.setText(" X");
				activity.resultMark2.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 3:
				activity.resultMark3.setText(" X");
				activity.resultMark3.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 4:
				activity.resultMark4.setText(" X");
				activity.resultMark4.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 5:
				activity.resultMark5.setText(" X");
				activity.resultMark5.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 6:
				activity.resultMark6.setText(" X");
				activity.resultMark6.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 7:
				activity.resultMark7.setText(" X");
				activity.resultMark7.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 8:
				activity.resultMark8.setText(" X");
				activity.resultMark8.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 9:
				activity.resultMark9.setText(" X");
				activity.resultMark9.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 10:
				activity.resultMark10.setText(" X");
				activity.resultMark10.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 11:
				activity.resultMark11.setText(" X");
				activity.resultMark11.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 12:
				activity.resultMark12.setText(" X");
				activity.resultMark12.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 13:
				activity.resultMark13.setText(" X");
				activity.resultMark13.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 14:
				activity.resultMark14.setText(" X");
				activity.resultMark14.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 15:
				activity.resultMark15.setText(" X");
				activity.resultMark15.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 16:
				activity.resultMark16.setText(" X");
				activity.resultMark16.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 17:
				activity.resultMark17.setText(" X");
				activity.resultMark17.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 18:
				activity.resultMark18.setText(" X");
				activity.resultMark18.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 19:
				activity.resultMark19.setText(" X");
				activity.resultMark19.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			case 20:
				activity.resultMark20.setText(" X");
				activity.resultMark20.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.wrong));
				break;
			}
		}
	}

	/**
	 * Counts whatever recordList holds right now, so the row count follows when
	 * AdvanceQuestionRunnable swaps its contents and calls notifyDataSetChanged.
	 */
	public int getCount() {
		return activity.recordList.size();
	}

	/**
	 * Returns the entry at the same position that getView reads for its text.
	 */
	public Object getItem(int position) {

		return activity.recordList.get(position);
	}

	/**
	 * The position doubles as the id, so ids change whenever recordList is reordered or refilled.
	 */
	public long getItemId(int position) {

		return position;
	}

	/*
	 * Inflates a question row and binds its options, answer and explanation.
	 */

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused. No view state
		// carries over, and every visibility set below starts from the layout's defaults.
		LinearLayout row = (LinearLayout) activity.getLayoutInflater()
				.inflate(R.layout.row, parent, false);
		LinearLayout paperRow = (LinearLayout) row.findViewById(R.id.paperRow);
		TextView questionText = (TextView) row.findViewById(R.id.textView1);
		TextView optionAText = (TextView) row.findViewById(R.id.textView2);
		TextView optionBText = (TextView) row.findViewById(R.id.textView3);
		TextView optionCText = (TextView) row.findViewById(R.id.textView4);
		TextView optionDText = (TextView) row.findViewById(R.id.textView5);
		TextView answerText = (TextView) row.findViewById(R.id.textView6);
		TextView toggleText = (TextView) row.findViewById(R.id.textView7);
		TextView solutionText = (TextView) row.findViewById(R.id.explaination);
		TextView solutionLabel = (TextView) row.findViewById(R.id.textView9);
		RadioButton radioButton1 = (RadioButton) row
				.findViewById(R.id.radioButton1);
		RadioButton radioButton2 = (RadioButton) row
				.findViewById(R.id.radioButton2);
		RadioButton radioButton3 = (RadioButton) row
				.findViewById(R.id.radioButton3);
		RadioButton radioButton4 = (RadioButton) row
				.findViewById(R.id.radioButton4);
		// A stored value of -1 means no font size preference, and the layout sizes stay. Otherwise
		// the question is 2 larger than the rest; a stored 14 gives the question 16 and every
		// other text 14.
		int fontSize = activity.visitPrefs.getInt("fontsize", -1);
		if (fontSize != -1) {
			questionText.setTextSize(fontSize + 2);
			optionAText.setTextSize(fontSize);
			optionBText.setTextSize(fontSize);
			optionCText.setTextSize(fontSize);
			optionDText.setTextSize(fontSize);
			answerText.setTextSize(fontSize);
			toggleText.setTextSize(fontSize);
			solutionText.setTextSize(fontSize);
			solutionLabel.setTextSize(fontSize);

		}
		// testState -1 hides the result marks and resets the button text. It runs for every bound
		// row, which repeats the same settings after the first.
		if (activity.testState == -1) {
			activity.resultMarksLayout.setVisibility(View.GONE);
			activity.testButton.setText("CLICK TO TAKE TEST");

		}

		// After a test, recordList holds testQuestions in test order, so the row position equals
		// the index in questionResults. Here 1 means correct and any other value is shown as
		// wrong, the same split AdvanceQuestionRunnable uses for its count.
		if (activity.testState == 1) {
			if (activity.questionResults[position] == 1) {
				paperRow.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayoutborder_correct));
			} else {
				paperRow.setBackgroundDrawable(activity.getResources().getDrawable(
						R.drawable.roundlayougborder_wrong));
			}
		}
		// The radio buttons become visible only while a test runs; otherwise they keep the
		// visibility set in the row layout.
		if (activity.testRunning) {
			radioButton1.setVisibility(View.VISIBLE);
			radioButton2.setVisibility(View.VISIBLE);
			radioButton3.setVisibility(View.VISIBLE);
			radioButton4.setVisibility(View.VISIBLE);

		}

		// Each listener gets the adapter, the row position and all four buttons, with its own
		// button first and the other three after it.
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

		// Each option is prefixed with its label string resource, and all text comes straight from
		// the recordList entry at this position.
		questionText.setText(activity.recordList.get(position)
				.getQuestionText());
		optionAText.setText(activity.getString(R.string.a_)
				+ activity.recordList.get(position).getOptionA());
		optionBText.setText(activity.getString(R.string.b_)
				+ activity.recordList.get(position).getOptionB());
		optionCText.setText(activity.getString(R.string.c_)
				+ activity.recordList.get(position).getOptionC());
		optionDText.setText(activity.getString(R.string.d_)
				+ activity.recordList.get(position).getOptionD());
		answerText.setText(activity.recordList.get(position).getAnswer());

		// The position is stored as the toggle's tag because ExplanationToggleListener is built
		// with only the adapter and no position.
		toggleText.setTag(position);
		solutionText.setText(activity.recordList.get(position)
				.getSolution());
		// During a test the answer and explanation are hidden. The fixed sizes of 20 and 18
		// replace any font size preference, since these lines run after it.
		if (activity.testRunning) {
			activity.resultMarksLayout.setVisibility(View.VISIBLE);
			answerText.setVisibility(View.GONE);
			toggleText.setVisibility(View.GONE);
			solutionText.setVisibility(View.GONE);
			solutionLabel.setVisibility(View.GONE);
			questionText.setTextSize(20);
			optionAText.setTextSize(18);
			optionBText.setTextSize(18);
			optionCText.setTextSize(18);
			optionDText.setTextSize(18);
		} else {
			// 0 in descriptionVisible keeps the row collapsed. Any other value shows the answer,
			// the explanation and its label, and the toggle text changes to match.
			if (activity.descriptionVisible[position] == 0) {
				toggleText.setText(R.string.show_answer_and_explanation);
				answerText.setVisibility(View.GONE);
				solutionText.setVisibility(View.GONE);
				solutionLabel.setVisibility(View.GONE);
			} else {
				toggleText.setText(R.string.close_answer);
				answerText.setVisibility(View.VISIBLE);
				solutionText.setVisibility(View.VISIBLE);
				solutionLabel.setVisibility(View.VISIBLE);
			}
		}
		// Each row gets its own listener sharing this adapter, so every listener reaches the same
		// activity state.
		toggleText.setOnClickListener(new ExplanationToggleListener(this));

		return row;
	}

}
