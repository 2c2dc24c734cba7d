/*
 * Entry screen that binds seven category labels, each with its own listener that holds this
 * activity. It also schedules SplashTimeoutTask to run 2500 ms later through a main-thread
 * Handler. The leaving flag is set when back is pressed, before the activity finishes. It is not
 * read in this file and is left for the helpers that receive the activity.
 */
package com.ixvaren.aptitudetest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class Splash extends Activity {
	
	TextView aptitudeLabel,verbalLabel,numericalLabel,arithmeticLabel,dataSufficiencyLabel,puzzlesLabel,analyticalLabel;
	/**
	 * False until onBackPressed sets it; it is never reset here.
	 */
	boolean leaving;
	
	@Override
	public void onBackPressed() {
		leaving=true;
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		puzzlesLabel=(TextView) findViewById(R.id.puzzles);
		dataSufficiencyLabel=(TextView) findViewById(R.id.ds);
		aptitudeLabel=(TextView) findViewById(R.id.apti);
		verbalLabel=(TextView) findViewById(R.id.iq);
		arithmeticLabel=(TextView) findViewById(R.id.arithm);
		// Field names and view ids differ: numericalLabel uses R.id.reasoning and verbalLabel uses
		// R.id.iq. The ids decide which on-screen label each field refers to.
		numericalLabel=(TextView) findViewById(R.id.reasoning);
		analyticalLabel=(TextView) findViewById(R.id.ani);
		
		// The numbers in the listener names match SubjectPagerAdapter's page indices for the same
		// subjects: 0 arithmetic, 1 numerical, 3 verbal, 4 analytical, 5 puzzles, 6 data
		// sufficiency.
		puzzlesLabel.setOnClickListener(new SplashTab5Listener(this));
		dataSufficiencyLabel.setOnClickListener(new SplashTab6Listener(this));
		aptitudeLabel.setOnClickListener(new SplashHomeListener(this));
		verbalLabel.setOnClickListener(new SplashTab3Listener(this));
		arithmeticLabel.setOnClickListener(new SplashTab0Listener(this));
		numericalLabel.setOnClickListener(new SplashTab1Listener(this));
		analyticalLabel.setOnClickListener(new SplashTab4Listener(this));
		
		
		
		// The posted task is not removed anywhere in this file, so it still fires after back is
		// pressed.
		new Handler().postDelayed(new SplashTimeoutTask(this), 2500);
	}

}
