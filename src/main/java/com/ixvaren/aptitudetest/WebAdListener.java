package com.ixvaren.aptitudetest;

import android.view.View;

class WebAdListener extends com.google.android.gms.ads.a_2 {

	private final WebAct activity;

	WebAdListener(final WebAct activity) {
		this.activity = activity;
	}

	/**
	 * makes activity.frameLayout visible when this callback fires, then calls the superclass
	 */
	@Override
	public void a() {
		activity.frameLayout.setVisibility(View.VISIBLE);
		super.a();
	}
}
