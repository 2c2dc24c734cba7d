// Stand-in for the ads library's InterstitialAd: no network and no real ads. A load makes it
// loaded, and reports so to its listener, until it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class f {

	private a_2 listener;
	private boolean loaded;
	String unitId;

	public f(Context context) {
	}

	/** setAdUnitId. */
	public void a(String unitId) {
		this.unitId = unitId;
	}

	/** setAdListener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** loadAd(request). */
	public void a(b_2 request) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	/** isLoaded(). */
	public boolean a() {
		return loaded;
	}

	/** show(). */
	public void b() {
		loaded = false;
	}
}
