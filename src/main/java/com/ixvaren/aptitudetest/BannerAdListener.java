/*
 * Banner ad callback for PaperActivity. Its only state is the activity's firstBannerLoad flag, so
 * setting that flag back to true lets the next load through again.
 */
package com.ixvaren.aptitudetest;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final PaperActivity activity;

    BannerAdListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Forwards only the first load to the parent, clearing the flag before the call.
        if (activity.firstBannerLoad) {
            activity.firstBannerLoad = false;
            super.onAdLoaded();
        }
    }
}
