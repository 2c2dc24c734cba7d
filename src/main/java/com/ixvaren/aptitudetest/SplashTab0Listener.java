/*
 * Opens MainActivity on tab index 0 when its splash view is clicked, then finishes the splash
 * activity.
 */
package com.ixvaren.aptitudetest;

import android.content.Intent;
import android.view.View;

class SplashTab0Listener implements View.OnClickListener {

	private final Splash splash;

	SplashTab0Listener(final Splash splash) {

		this.splash = splash;
	}

	@Override
	public void onClick(final View view) {
		// Tells SplashTimeoutTask that MainActivity has already been started.
		splash.leaving = true;
		final Intent intent = new Intent(splash, MainActivity.class);
		intent.putExtra(splash.getString(R.string.tabindex), 0);
		splash.startActivity(intent);
		splash.finish();
	}
}
