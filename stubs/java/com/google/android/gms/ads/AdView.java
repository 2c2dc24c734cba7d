// Stand-in for the ads library's banner AdView: a plain view; no network and no real ads.
// A load reports "loaded" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Reported as loaded once the view's queue runs. */
	public void loadAd(AdRequest request) {
		// Never reports a failure, whereas the library's loads can end in onAdFailedToLoad.
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
