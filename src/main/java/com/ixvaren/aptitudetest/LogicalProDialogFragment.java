/*
 * Builds the go-pro dialog from the prodialog layout with the go_pro title, and wires its button1
 * to GoProClickListener. owner is null whenever the no-argument constructor is used, and
 * onCreateDialog does not read it.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public class LogicalProDialogFragment extends DialogFragment {

	final LogicalFragment owner;

	public LogicalProDialogFragment() {
		this(null);
	}

	public LogicalProDialogFragment(LogicalFragment fragment) {
		owner=fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog=new Dialog(getActivity());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		// findViewById finds the button only because setContentView has already run on this
		// dialog.
		Button proButton=(Button) dialog.findViewById(R.id.button1);
		proButton.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}


}
