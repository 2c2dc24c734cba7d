/*
 * Each click calls MainActivity.showDialog(2), so the activity creates or reuses its managed
 * dialog for id 2.
 */
package com.ixvaren.aptitudetest;

import android.view.View;

class ShowReportDialogClickListener implements View.OnClickListener {

	final MainActivity activity;
	ShowReportDialogClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showDialog(2);
	}

}
