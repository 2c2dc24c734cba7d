// Stand-in for the ads library's AdRequest (no network, no real ads).
package com.google.android.gms.ads;

public class b_2 {
}
