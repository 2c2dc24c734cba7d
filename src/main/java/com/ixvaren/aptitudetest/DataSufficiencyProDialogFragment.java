/*
 * Builds the go-pro dialog for DataSufficiencyFragment from the prodialog layout with the go_pro
 * title, and wires its button to GoProClickListener using this fragment's activity. The
 * no-argument constructor leaves fragment null.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public class DataSufficiencyProDialogFragment extends DialogFragment
{
	final DataSufficiencyFragment fragment;
	
	public DataSufficiencyProDialogFragment()
	{
		this(null);
	}

	public  DataSufficiencyProDialogFragment(DataSufficiencyFragment fragment)
	{
		this.fragment=fragment;
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) 
	{
		Dialog dialog=new Dialog(getActivity());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		Button button=(Button)dialog.findViewById(R.id.button1);
		button.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}
}
