// Stand-in for the ads library's banner AdView: a plain view; no network and no real ads.
// A load reports "loaded" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private a_2 listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	/** loadAd(request): reported as loaded once the view's queue runs. */
	public void a(b_2 request) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	/** destroy(). */
	public void a() {
		listener = null;
	}
}
