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
	int selectedIndex=-1;
	
	public QuesAnswer(Context c) {
		context=c;
	}
	
	public QuesAnswer(Parcel in)
	{
		questionText=in.readString();
		answer=in.readString();
		optionA=in.readString();
		optionB=in.readString();
		optionC=in.readString();
		optionD=in.readString();
		solution=in.readString();
		selectedIndex=in.readInt();
		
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

	public void  selectAnswer(String value)
	{
		answer=context.getString(R.string.answer_)+value;

		try{
			if(optionA.equals(value))
			{
				answer=context.getString(R.string.answer_a);
				selectedIndex=1;
			}
				
			else if(optionB.equals(value))
			{
				answer=context.getString(R.string.answer_b);
				selectedIndex=2;
			}
				
			else if(optionC.equals(value))
			{
				answer=context.getString(R.string.answer_c);
				selectedIndex=3;
			}
				
			else if(optionD.equals(value))
			{
				answer=context.getString(R.string.answer_d);
				selectedIndex=4;
			}
				
			}catch(Exception e){
				answer=context.getString(R.string.answer_)+value;
			}
		}

	
	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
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
		dest.writeInt(selectedIndex);
	}
	
	
	public static final Parcelable.Creator CREATOR
	= new QuesAnswerCreator();
	@Override
	public int describeContents() {
		return 0;
	}

}
