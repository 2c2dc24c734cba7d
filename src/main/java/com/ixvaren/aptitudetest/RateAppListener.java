/*
 * Dialog handler that first sets DO_NOT_SHOW, so the prompt is not offered again, and commits it.
 * It then opens the app's store listing through a market: URI. If no app handles that URI, it
 * opens the web store address for the same package name instead.
 */
package com.ixvaren.aptitudetest;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	RateAppListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.prefsEditor.putBoolean("DO_NOT_SHOW", true);
		activity.prefsEditor.commit();
		
		Uri uri = Uri.parse( "market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
            
        try{
            activity.startActivity( goToMarket );
        }catch (ActivityNotFoundException e){
            activity.startActivity( new Intent(Intent.ACTION_VIEW, 
                    Uri.parse( "http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // The dialog is dismissed only after one of the start calls has returned.
        dialog.dismiss();
	}

}
