package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

public class ProDialogFragment5 extends android.support.v4.app.n
{
	final DataSufficiencyFragment topicActivity;
	
	public ProDialogFragment5()
	{
		this(null);
	}

	public  ProDialogFragment5(DataSufficiencyFragment topicActivity)
	{
		this.topicActivity=topicActivity;
	}
	@Override
	public Dialog c(Bundle savedInstanceState) 
	{
		Dialog dialog=new Dialog(g());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		Button b=(Button)dialog.findViewById(R.id.button1);
		b.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}
}
