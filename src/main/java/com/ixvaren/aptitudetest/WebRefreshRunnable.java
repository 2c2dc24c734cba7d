package com.ixvaren.aptitudetest;

class WebRefreshRunnable implements Runnable {

	private final WebAct activity;

	WebRefreshRunnable(final WebAct activity) {
		this.activity = activity;
	}

	/**
	 * passes the shared activity.adRequest to interstitialAd.a each time it runs
	 */
	@Override
	public void run() {
		activity.interstitialAd.a(activity.adRequest);
	}
}
