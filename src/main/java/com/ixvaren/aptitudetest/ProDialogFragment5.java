package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

public class ProDialogFragment5 extends android.app.DialogFragment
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
	public Dialog onCreateDialog(Bundle savedInstanceState) 
	{
		Dialog dialog=new Dialog(getActivity());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		Button b=(Button)dialog.findViewById(R.id.button1);
		b.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}
}
