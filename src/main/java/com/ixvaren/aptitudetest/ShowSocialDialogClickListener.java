/*
 * Each click calls MainActivity.showDialog(1), opening the activity's managed dialog registered
 * under id 1.
 */
package com.ixvaren.aptitudetest;

import android.view.View;

class ShowSocialDialogClickListener implements View.OnClickListener {
	final MainActivity activity;
	ShowSocialDialogClickListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(1);
	}

}
