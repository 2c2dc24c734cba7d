/*
 * Makes the activity's frameLayout visible once an ad finishes loading, then runs the base
 * AdListener handling.
 */
package com.ixvaren.aptitudetest;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class WebAdListener extends AdListener {

	private final WebAct activity;

	WebAdListener(final WebAct activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.frameLayout.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
}
