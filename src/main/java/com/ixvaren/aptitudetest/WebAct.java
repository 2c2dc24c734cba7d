package com.ixvaren.aptitudetest;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;

public class WebAct extends Activity
{
	WebView webView;
	FrameLayout frameLayout;
	AdView adView;
	f interstitialAd;
	b_2 adRequest;
	private boolean exiting = false;
	boolean adsEnabled=true;
	int adRetries=0;
	
	
	public void showInterstitial() 
	{
		if (interstitialAd.a())
		{
			interstitialAd.b();
		}
		if(!exiting)
		{
			adRequest = new d_2().a();
			interstitialAd.a(adRequest);
		}
	}
	@Override
	public void onBackPressed() 
	{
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
		b_2 bannerRequest=new d_2().a();
		adView.a(bannerRequest);
		adView.setAdListener(new WebAdListener(this));
		interstitialAd =new f(this);
	    interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest = new d_2().a();
		
		
		new Handler().postDelayed(new WebRefreshRunnable(this), 15000);
			this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			webView.setWebViewClient(new WebLinkClient(this));
			webView.setWebChromeClient(new WebProgressClient(this));
			
			webView.loadUrl("http://skills-portal.example");
	}
}
