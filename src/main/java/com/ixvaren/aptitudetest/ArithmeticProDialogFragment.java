package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public class ArithmeticProDialogFragment extends DialogFragment {
	
	final ArithmeticFragment fragment;
	
	public ArithmeticProDialogFragment() {
		this(null);
	}

	public ArithmeticProDialogFragment(final ArithmeticFragment paramAptitudeFragment) {
		this.fragment = paramAptitudeFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog localDialog = new Dialog(getActivity());
		localDialog.setContentView(R.layout.prodialog);
		localDialog.setTitle(R.string.go_pro);
		final Button localButton = (Button) localDialog.findViewById(R.id.button1);
		localButton.setOnClickListener(new GoProClickListener(this));
		return localDialog;
	}
}
