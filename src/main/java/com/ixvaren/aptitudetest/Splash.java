package com.ixvaren.aptitudetest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class Splash extends Activity {
	
	TextView aptiLabel,iqLabel,reasoningLabel,arithmLabel,dsLabel,puzzlesLabel,aniLabel;
	boolean backPressed;
	
	@Override
	public void onBackPressed() {
		backPressed=true;
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		puzzlesLabel=(TextView) findViewById(R.id.puzzles);
		dsLabel=(TextView) findViewById(R.id.ds);
		aptiLabel=(TextView) findViewById(R.id.apti);
		iqLabel=(TextView) findViewById(R.id.iq);
		arithmLabel=(TextView) findViewById(R.id.arithm);
		reasoningLabel=(TextView) findViewById(R.id.reasoning);
		aniLabel=(TextView) findViewById(R.id.ani);
		
		puzzlesLabel.setOnClickListener(new SplashTab5Listener(this));
		dsLabel.setOnClickListener(new SplashTab6Listener(this));
		aptiLabel.setOnClickListener(new SplashHomeListener(this));
		iqLabel.setOnClickListener(new SplashTab3Listener(this));
		arithmLabel.setOnClickListener(new SplashTab0Listener(this));
		reasoningLabel.setOnClickListener(new SplashTab1Listener(this));
		aniLabel.setOnClickListener(new SplashTab4Listener(this));
		
		
		
	new Handler().postDelayed(new SplashTimeoutTask(Splash.this), 2500);
	}

}
