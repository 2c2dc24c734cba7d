package com.ixvaren.aptitudetest;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final PaperActivity activity;

    BannerAdListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Forwards to the parent once per pending ad, clearing the flag before the call.
        if (activity.ready) {
            activity.ready = false;
            super.onAdLoaded();
        }
    }
}
