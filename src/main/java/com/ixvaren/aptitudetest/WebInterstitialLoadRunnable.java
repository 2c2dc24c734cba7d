package com.ixvaren.aptitudetest;

class WebInterstitialLoadRunnable implements Runnable {

	private final WebAct activity;

	WebInterstitialLoadRunnable(final WebAct activity) {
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
