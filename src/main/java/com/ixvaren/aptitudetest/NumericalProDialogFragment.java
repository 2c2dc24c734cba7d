package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

/**
 * Dialog fragment showing the prodialog layout, with button1 handled by ProDialogButtonListener2.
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
		public Dialog onCreateDialog(Bundle b) {
			Dialog d = new Dialog(getActivity());
			d.setContentView(R.layout.prodialog);
			d.setTitle(R.string.go_pro);
			Button b1 = (Button) d.findViewById(R.id.button1);
			b1.setOnClickListener(new GoProClickListener(this));
			return d;
		}
	}
