package com.ixvaren.aptitudetest;

class AdClosedListener extends com.google.android.gms.ads.a_2 {
    final PaperActivity activity;

    AdClosedListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Forwards to the parent once per pending ad, clearing the flag before the call.
        if (activity.ready) {
            activity.ready = false;
            super.a();
        }
    }
}
