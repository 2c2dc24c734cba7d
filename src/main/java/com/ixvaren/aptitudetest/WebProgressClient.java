/*
 * Shows a loading toast once per raised flag and redraws the WebView when a page reaches full
 * progress.
 */
package com.ixvaren.aptitudetest;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class WebProgressClient extends WebChromeClient {

	private final WebAct activity;

	WebProgressClient(final WebAct activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(final WebView view, final int newProgress) {
		if (activity.showLoadingToast) {
			Toast.makeText(activity, "Quizsite.example is loading...", Toast.LENGTH_SHORT)
					.show();
			// Cleared so later progress updates do not repeat the toast.
			activity.showLoadingToast = false;
		}
		if (newProgress == 100) {
			activity.webView.invalidate();
		}
	}
}
