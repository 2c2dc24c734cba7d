package com.ixvaren.aptitudetest;

class DefaultAdListener extends com.google.android.gms.ads.a_2 {
    final PaperActivity activity;

    DefaultAdListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Both callbacks pass straight to the parent behaviour.
        super.a();
    }
    @Override
    public void a(int code) {
        super.a(code);
    }
}
