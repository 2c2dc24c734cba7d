package com.ixvaren.aptitudetest;

import android.support.v4.view.dm;

class PageChangeListener extends dm {

	final MainActivity activity;
	PageChangeListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void a(int position) {
		activity.actionBar.a(position);
	}

}
