package com.ixvaren.aptitudetest;

import android.view.View;

class ShowDialog3ClickListener implements View.OnClickListener {

	final MainActivity activity;
	ShowDialog3ClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showDialog(3);
	}

}
