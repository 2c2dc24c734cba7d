/*
 * On each click asks MainActivity for its managed dialog with id 3 through Activity.showDialog.
 */
package com.ixvaren.aptitudetest;

import android.view.View;

class ShowProDialogClickListener implements View.OnClickListener {

	final MainActivity activity;
	ShowProDialogClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showDialog(3);
	}

}
