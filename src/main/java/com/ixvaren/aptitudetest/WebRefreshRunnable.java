package com.ixvaren.aptitudetest;

class WebRefreshRunnable implements Runnable {

	private final WebAct activity;

	WebRefreshRunnable(final WebAct activity) {
		this.activity = activity;
	}

	/**
	 * passes the shared activity.adRequest to interstitialAd.loadAd each time it runs
	 */
	@Override
	public void run() {
		activity.interstitialAd.loadAd(activity.adRequest);
	}
}
