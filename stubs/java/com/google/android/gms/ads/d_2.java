// Stand-in for the ads library's AdRequest.Builder (no network, no real ads).
package com.google.android.gms.ads;

public class d_2 {

	/** build(). */
	public b_2 a() {
		return new b_2();
	}
}
