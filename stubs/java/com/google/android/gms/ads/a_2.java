// Stand-in for the ads library's AdListener (no network, no real ads).
package com.google.android.gms.ads;

public abstract class a_2 {

	/** An ad loaded. */
	public void a() {
	}

	/** An ad failed to load. */
	public void a(int errorCode) {
	}
}
