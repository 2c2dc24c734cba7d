/*
 * Keeps link taps inside the activity's WebView and shows an interstitial on every second tapped
 * link.
 */
package com.ixvaren.aptitudetest;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebLinkClient extends WebViewClient {

	private final WebAct activity;

	WebLinkClient(final WebAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		activity.linkCount++;
		// Only even counts show an ad: taps 2, 4 and 6 do.
		if (activity.linkCount % 2 == 0) {
			activity.showInterstitial();
		}
		activity.webView.loadUrl(url);
		return true;
	}
}
