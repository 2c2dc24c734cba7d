/*
 * Builds the go-pro dialog: onCreateDialog makes a fresh Dialog from the prodialog layout on each
 * call, titles it go_pro, and gives button1 a GoProClickListener bound to this fragment. The
 * no-argument constructor leaves owner null.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public class PuzzlesProDialogFragment extends DialogFragment {
	private final PuzzlesFragment owner;

	public PuzzlesProDialogFragment() {
		this(null);
	}

	public PuzzlesProDialogFragment(final PuzzlesFragment owner) {
		this.owner = owner;
	}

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
