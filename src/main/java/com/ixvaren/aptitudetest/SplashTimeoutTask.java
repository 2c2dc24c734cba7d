package com.ixvaren.aptitudetest;

import android.content.Intent;

/**
 * closes the splash screen and opens the main screen,
 * unless a label was already tapped or back was pressed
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

		// the splash always closes, but MainActivity is started here only if neither a label
		// listener (which has launched it already) nor the back button has set leaving
		splash.finish();
		if (!splash.leaving) {

			final Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
			intent.putExtra(splash.getString(R.string.tabindex), 0);
			splash.startActivity(intent);
		}
	}
}
