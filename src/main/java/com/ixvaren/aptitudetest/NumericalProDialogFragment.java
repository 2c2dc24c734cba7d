/*
 * Shown by NumericalItemClickListener once more than ten opens have been recorded for the current
 * day. host stays null when the system uses the no-argument constructor, and onCreateDialog does
 * not depend on it.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

/**
 * Dialog fragment showing the prodialog layout, with button1 handled by GoProClickListener.
 */
public class NumericalProDialogFragment extends DialogFragment {
		final NumericalFragment host;

		public NumericalProDialogFragment() {
			this(null);
		}

		public NumericalProDialogFragment(NumericalFragment host) {
			this.host = host;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog dialog = new Dialog(getActivity());
			dialog.setContentView(R.layout.prodialog);
			dialog.setTitle(R.string.go_pro);
			// The lookup works because setContentView has already put the prodialog layout into
			// this dialog.
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setOnClickListener(new GoProClickListener(this));
			return dialog;
		}
	}
