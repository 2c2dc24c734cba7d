/*
 * Click handler shared by the pro dialogs; the only state it keeps is the Activity it launches
 * from.
 */
package com.ixvaren.aptitudetest;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The Go Pro button of every pro dialog: opens the pro version's store listing, first with the
 * market scheme and, if no installed app handles it, at its web address.
 */
class GoProClickListener implements View.OnClickListener {

	final Activity activity;

	GoProClickListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Reads the dialog's activity once, at construction, so the dialog must already be attached
	 * when this listener is built.
	 */
	GoProClickListener(DialogFragment dialog) {
		this(dialog.getActivity());
	}

	@Override
	public void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.ixvaren.aptitudetestpro")));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.aptitudetestpro")));
		}
	}
}
