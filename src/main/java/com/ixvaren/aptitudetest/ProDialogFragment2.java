package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.n;
import android.widget.Button;

/**
 * Dialog fragment showing the prodialog layout, with button1 handled by ProDialogButtonListener2.
 */
public class ProDialogFragment2 extends n {
		final NumericalFragment host;

		public ProDialogFragment2() {
			this(null);
		}

		public ProDialogFragment2(NumericalFragment host) {
			this.host = host;
		}

		@Override
		public Dialog c(Bundle b) {
			Dialog d = new Dialog(g());
			d.setContentView(R.layout.prodialog);
			d.setTitle(R.string.go_pro);
			Button b1 = (Button) d.findViewById(R.id.button1);
			b1.setOnClickListener(new GoProClickListener(this));
			return d;
		}
	}
