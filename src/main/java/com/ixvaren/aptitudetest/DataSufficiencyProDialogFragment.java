package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

public class DataSufficiencyProDialogFragment extends android.app.DialogFragment
{
	final DataSufficiencyFragment topicActivity;
	
	public DataSufficiencyProDialogFragment()
	{
		this(null);
	}

	public  DataSufficiencyProDialogFragment(DataSufficiencyFragment topicActivity)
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
