package com.ixvaren.aptitudetest;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SendFeedbackListener implements View.OnClickListener {

	final MainActivity activity;
	SendFeedbackListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.appName=activity.reportNameField.getText().toString();
		activity.appUrl=activity.reportEmailField.getText().toString();
		activity.statusMessage=activity.reportMessageField.getText().toString();
		activity.dialog.dismiss();
		String[] TO = {activity.getString(R.string.info_ixvaren_com)};
     
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
     
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.appUrl);
        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.statusMessage);
     
        try {
           activity.startActivity(Intent.createChooser(emailIntent, "Send E-Mail"));
        } catch (android.content.ActivityNotFoundException ex) {
        Toast.makeText(activity,
        "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
	}

}
