package com.ixvaren.aptitudetest;

import android.view.View;

class ShowDialog2ClickListener implements View.OnClickListener {

	final MainActivity activity;
	ShowDialog2ClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showDialog(2);
	}

}
