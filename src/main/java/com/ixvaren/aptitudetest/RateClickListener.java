package com.ixvaren.aptitudetest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The main screen's rate button: opens this app's store listing, as RateAppListener does from the
 * exit dialog.
 */
class RateClickListener implements View.OnClickListener {

	final MainActivity activity;
	RateClickListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}

}
