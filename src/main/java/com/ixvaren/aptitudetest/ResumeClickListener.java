/*
 * Click handler that calls MainActivity.openResumeApp with the fixed key "resume".
 */
package com.ixvaren.aptitudetest;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {

	final MainActivity activity;
	ResumeClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openResumeApp("resume");
	}

}
