package com.ixvaren.aptitudetest;

import android.view.View;

class ShowDialog1ClickListener implements View.OnClickListener {
	final MainActivity activity;
	ShowDialog1ClickListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(1);
	}

}
