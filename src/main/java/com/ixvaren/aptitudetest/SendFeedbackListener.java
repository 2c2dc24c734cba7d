/*
 * Copies the feedback form's name, email and message into MainActivity fields and closes the
 * dialog. It then offers an email through a chooser, addressed to the recipient stored in
 * resources. If no app can send it, a toast reports that.
 */
package com.ixvaren.aptitudetest;

import android.content.ActivityNotFoundException;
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
		activity.reporterName=activity.reportNameField.getText().toString();
		activity.reporterEmail=activity.reportEmailField.getText().toString();
		// The text fields are read before the dialog is dismissed.
		activity.reportMessage=activity.reportMessageField.getText().toString();
		activity.dialog.dismiss();
		String[] recipients = {activity.getString(R.string.info_ixvaren_com)};
     
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
     
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        // The subject line carries the email address typed in the form, and the body carries the
        // message. The name is stored but not placed in the intent.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.reporterEmail);
        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.reportMessage);
     
        try {
           activity.startActivity(Intent.createChooser(emailIntent, "Send E-Mail"));
        } catch (ActivityNotFoundException ex) {
        Toast.makeText(activity,
        "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
	}

}
