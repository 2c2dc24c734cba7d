/*
 * Holds one question with its four options, answer text, solution and the 1-based index of the
 * correct option, and can be sent between components as a Parcelable. setAnswer and setSolution
 * read string resources through the Context given to QuesAnswer(Context). An object rebuilt from a
 * Parcel has no context, so calling those setters on it throws. The Parcel constructor reads
 * fields in the same order writeToParcel writes them.
 */
package com.ixvaren.aptitudetest;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class QuesAnswer implements Parcelable{

	public QuesAnswer(){
		
	}
	
	Context context;
	String questionText;
	String optionA;
	String optionB;
	String optionC;
	String optionD;
	String answer;
	String solution;
	/**
	 * -1 means no option has matched yet; setAnswer sets 1 to 4 for options A to D.
	 */
	int correctOption=-1;
	
	public QuesAnswer(Context context) {
		this.context=context;
	}
	
	/**
	 * The read order must match writeToParcel exactly: question, answer, A, B, C, D, solution,
	 * correctOption. Changing only one side shifts every later field.
	 */
	public QuesAnswer(Parcel in)
	{
		questionText=in.readString();
		answer=in.readString();
		optionA=in.readString();
		optionB=in.readString();
		optionC=in.readString();
		optionD=in.readString();
		solution=in.readString();
		correctOption=in.readInt();
		
	}
	
	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public String getOptionA() {
		return optionA;
	}

	public void setOptionA(String optionA) {
		this.optionA = optionA;
	}

	public String getOptionB() {
		return optionB;
	}

	public void setOptionB(String optionB) {
		this.optionB = optionB;
	}

	public String getOptionC() {
		return optionC;
	}

	public void setOptionC(String optionC) {
		this.optionC = optionC;
	}

	public String getOptionD() {
		return optionD;
	}

	public void setOptionD(String optionD) {
		this.optionD = optionD;
	}

	public String getAnswer() {
		
		return answer;
	}

	/**
	 * Set the four options first. The first option whose text equals correctChoice wins. For
	 * example, optionB "12" with choice "12" gives answer_b and correctOption 2. If two options
	 * have the same text, the earlier letter is chosen. If nothing matches, answer stays answer_
	 * followed by the raw choice, and correctOption keeps its previous value.
	 */
	public void setAnswer(String correctChoice)
	{
		answer=context.getString(R.string.answer_)+correctChoice;

		try{
			if(optionA.equals(correctChoice))
			{
				answer=context.getString(R.string.answer_a);
				correctOption=1;
			}
				
			else if(optionB.equals(correctChoice))
			{
				answer=context.getString(R.string.answer_b);
				correctOption=2;
			}
				
			else if(optionC.equals(correctChoice))
			{
				answer=context.getString(R.string.answer_c);
				correctOption=3;
			}
				
			else if(optionD.equals(correctChoice))
			{
				answer=context.getString(R.string.answer_d);
				correctOption=4;
			}
				
			}catch(Exception e){
				// Reached when an option checked before a match is null. The answer falls back to
				// the raw choice text.
				answer=context.getString(R.string.answer_)+correctChoice;
			}
		}

	
	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		// Removes every occurrence of the solution_ string, not just a leading one. A null
		// solution throws before anything is stored.
		this.solution = solution.contains(context.getString(R.string.solution_)) ? solution.replace(context.getString(R.string.solution_), "") : solution;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(questionText);
		dest.writeString(answer);
		dest.writeString(optionA);
		dest.writeString(optionB);
		dest.writeString(optionC);
		dest.writeString(optionD);				
		dest.writeString(solution);
		dest.writeInt(correctOption);
	}
	
	
	/**
	 * Parcelable requires this static CREATOR field so that the system can rebuild instances from
	 * a Parcel.
	 */
	public static final Parcelable.Creator<QuesAnswer> CREATOR
	= new QuesAnswerCreator();
	@Override
	public int describeContents() {
		return 0;
	}

}
