/*
 * Loads a fixed page into a WebView while running a banner ad and an interstitial ad. onCreate
 * starts the banner and creates the interstitial. It also posts WebInterstitialLoadRunnable for 15
 * seconds later and hands this activity to the WebView's client helpers. showInterstitial shows
 * the interstitial when it is loaded and requests the next one unless the activity is exiting.
 */
package com.ixvaren.aptitudetest;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebAct extends Activity
{
	WebView webView;
	FrameLayout frameLayout;
	AdView adView;
	InterstitialAd interstitialAd;
	AdRequest adRequest;
	/**
	 * Set only in onBackPressed, it stops showInterstitial from requesting another ad while the
	 * activity is leaving.
	 */
	private boolean exiting = false;
	boolean showLoadingToast=true;
	/**
	 * Neither this field nor showLoadingToast is read in this file.
	 */
	int linkCount=0;
	
	
	public void showInterstitial() 
	{
		// If the ad has not loaded, nothing is shown, but the reload below still runs while the
		// activity is not exiting.
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		if(!exiting)
		{
			// A new AdRequest is built for each load instead of reusing the previous one.
			adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
	@Override
	public void onBackPressed() 
	{
		// Set before showInterstitial, so leaving shows any loaded ad without queuing another.
		exiting=true;
		showInterstitial();
		super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webact);
		adView=(AdView) findViewById(R.id.ad);
		webView=(WebView) findViewById(R.id.webview1);
		frameLayout=(FrameLayout)findViewById(R.id.framelayout1);
		AdRequest bannerRequest=new AdRequest.Builder().build();
		adView.loadAd(bannerRequest);
		adView.setAdListener(new WebAdListener(this));
		interstitialAd =new InterstitialAd(this);
	    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Only prepared here; onCreate makes no load call on the interstitial.
		adRequest = new AdRequest.Builder().build();
		
		
		// Delay of 15000 ms on the main-thread Handler; the posted runnable is not removed
		// anywhere in this file.
		new Handler().postDelayed(new WebInterstitialLoadRunnable(this), 15000);
			// The window background is made transparent so that no default window color shows
			// around the layout.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			webView.setWebViewClient(new WebLinkClient(this));
			webView.setWebChromeClient(new WebProgressClient(this));
			
			webView.loadUrl("http://skills-portal.example");
	}
}
