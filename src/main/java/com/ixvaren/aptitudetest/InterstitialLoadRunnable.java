/*
 * Loads PaperActivity's interstitial ad with the activity's shared ad request each time it is run.
 */
package com.ixvaren.aptitudetest;

class InterstitialLoadRunnable implements Runnable {
    final PaperActivity activity;

    InterstitialLoadRunnable(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // adRequest is read when the runnable runs, not when it was created.
        activity.interstitialAd.loadAd(activity.adRequest);
    }
}
