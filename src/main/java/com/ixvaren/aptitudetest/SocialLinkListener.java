package com.ixvaren.aptitudetest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * An icon of the social dialog: opens its network's page.
 */
class SocialLinkListener implements View.OnClickListener {

	final MainActivity activity;
	private final String page;

	SocialLinkListener(MainActivity activity, String page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
	}
}
