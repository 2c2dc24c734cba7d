/*
 * Click handler that starts WebAct with an explicit intent from MainActivity. No extras are
 * passed, so WebAct always opens the page it loads itself.
 */
package com.ixvaren.aptitudetest;

import android.content.Intent;
import android.view.View;

class OpenWebListener implements View.OnClickListener {

	final MainActivity activity;
	OpenWebListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent webIntent=new Intent(activity,WebAct.class);
		activity.startActivity(webIntent);
	}

}
