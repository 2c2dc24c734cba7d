package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

/**
 * provides pro dialog window
 * 
 * 
 */
public class VerbalProDialogFragment extends DialogFragment {

	private final VerbalFragment owner;

	public VerbalProDialogFragment() {
		this(null);
	}

	public VerbalProDialogFragment(final VerbalFragment owner) {
		this.owner = owner;
	}

	/**
	 * builds a new dialog from the prodialog layout each time; the pro button's listener gets this
	 * fragment, not the VerbalFragment
	 */
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {

		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		final Button proButton = (Button) dialog.findViewById(R.id.button1);
		proButton.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}
}
