/*
 * Opens a dialog titled help_information that shows the activity's hint and helpText on separate
 * lines. Both are read at click time, so a later paper load changes what it shows.
 */
package com.ixvaren.aptitudetest;

import android.app.AlertDialog;
import android.view.View;

class HelpDialogListener implements View.OnClickListener {

	private final PaperQuestionsLoader loader;

	HelpDialogListener(PaperQuestionsLoader paperQuestionsLoader) {
		this.loader = paperQuestionsLoader;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(loader.activity);
		builder.setTitle(loader.activity.getString(R.string.help_information));
		String message = loader.activity.hint + "\n" + loader.activity.helpText;
		builder.setMessage(message);
		builder.show();

	}
}
