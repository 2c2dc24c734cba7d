/*
 * Ad load callbacks for the activity; both overrides only pass through to the AdListener defaults,
 * so no app state changes.
 */
package com.ixvaren.aptitudetest;

import com.google.android.gms.ads.AdListener;

class DefaultAdListener extends AdListener {
    final PaperActivity activity;

    DefaultAdListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
    }
}
