/*
 * Stores the checkbox state as the DO_NOT_SHOW flag through MainActivity's shared prefsEditor. It
 * commits right away, so the choice is written synchronously on every toggle, and each branch
 * writes the value of isChecked.
 */
package com.ixvaren.aptitudetest;

import android.widget.CompoundButton;

class DoNotShowCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MainActivity activity;
	DoNotShowCheckListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			activity.prefsEditor.putBoolean("DO_NOT_SHOW", true);
			activity.prefsEditor.commit();
		}else{
			activity.prefsEditor.putBoolean("DO_NOT_SHOW", false);
			activity.prefsEditor.commit();
		}
	}

}
