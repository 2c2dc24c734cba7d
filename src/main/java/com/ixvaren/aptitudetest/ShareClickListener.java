/*
 * Shares a plain-text invitation. It sends ACTION_SEND with a MIME type taken from resources and
 * text made of a fixed phrase plus a store link string resource. The intent is shown through a
 * chooser whose title is another resource string, so every share asks the user to pick an app.
 */
package com.ixvaren.aptitudetest;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final MainActivity activity;
	ShareClickListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent share=new Intent(Intent.ACTION_SEND);
		share.setType(activity.getString(R.string.text_plain));
		share.putExtra(Intent.EXTRA_TEXT,"Test & improve your aptitude skills..." + activity.getString(R.string.https_play_google_com_store_apps_details_id_com_ixvaren_aptitude_free));
		activity.startActivity(Intent.createChooser(share,activity.getString(R.string.ixvaren_aptitude)));
	}

}
