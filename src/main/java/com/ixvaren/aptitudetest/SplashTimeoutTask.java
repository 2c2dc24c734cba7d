package com.ixvaren.aptitudetest;

import android.content.Intent;

/**
 * closes the splash screen and opens the main screen,
 * unless a tab was already chosen
 * 
 * 
 */
class SplashTimeoutTask implements Runnable {
	private final Splash splash;

	SplashTimeoutTask(final Splash splash) {

		this.splash = splash;
	}

	@Override
	public void run() {

		// the splash always closes, but MainActivity is started here only if no tab listener has
		// set backPressed and launched it already
		splash.finish();
		if (!splash.backPressed) {

			final Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
			intent.putExtra(splash.getString(R.string.tabindex), 0);
			splash.startActivity(intent);
		}
	}
}
