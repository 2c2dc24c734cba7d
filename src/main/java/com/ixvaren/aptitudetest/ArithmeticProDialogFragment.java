/*
 * Dialog shown in place of loading papers once the daily limit is passed. It sets prodialog as its
 * content, uses the go_pro title and hands its button to GoProClickListener.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public class ArithmeticProDialogFragment extends DialogFragment {
	
	final ArithmeticFragment fragment;
	
	/**
	 * Android recreates fragments through a public no-argument constructor; on that path the
	 * fragment field is null.
	 */
	public ArithmeticProDialogFragment() {
		this(null);
	}

	public ArithmeticProDialogFragment(final ArithmeticFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		final Button button = (Button) dialog.findViewById(R.id.button1);
		// The listener receives this dialog fragment, not the ArithmeticFragment held in the
		// field.
		button.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}
}
