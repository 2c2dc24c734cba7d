/*
 * Dialog button handler that dismisses the dialog and then finishes MainActivity, which closes the
 * screen that showed it.
 */
package com.ixvaren.aptitudetest;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	ExitDialogListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}

}
