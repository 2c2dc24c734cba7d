/*
 * Tests WebAct in one run: the start page loads into its WebView, the ad frame becomes visible
 * once the banner loads, progress updates give a single loading toast, an interstitial is ready
 * only after the second followed link, and back clears it while the activity finishes.
 */
package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebActTest extends AppTestBase {

	@Test
	public void loadsItsPageWithAToastOnceABannerAndInterstitials() {
		WebAct web = Robolectric.buildActivity(WebAct.class).setup().get();
		assertEquals("http://skills-portal.example", shadowOf(web.webView).getLastLoadedUrl());
		// Hidden first, so the later VISIBLE shows that the banner's load, handled when the looper
		// idles, makes it visible.
		web.frameLayout.setVisibility(View.GONE);
		web.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, web.frameLayout.getVisibility());

		// Progress 30 and then 100 give one toast between them.
		shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 30);
		shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Quizsite.example is loading...", ShadowToast.getTextOfLatestToast());

		// Links load in the same WebView; the first leaves the interstitial unloaded, the second
		// makes it ready.
		shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://skills-portal.example/a");
		assertEquals("http://skills-portal.example/a", shadowOf(web.webView).getLastLoadedUrl());
		assertFalse(web.interstitialAd.isLoaded());
		shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://skills-portal.example/b");
		assertTrue(web.interstitialAd.isLoaded());

		web.onBackPressed();
		assertFalse(web.interstitialAd.isLoaded());
		assertTrue(web.isFinishing());
	}
}
