package com.ixvaren.aptitudetest;

import android.support.v4.app.ao;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class PaperClickListener implements AdapterView.OnItemClickListener {

	final NumericalFragment fragment;
	PaperClickListener(NumericalFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.calendar = Calendar.getInstance();
		fragment.date=fragment.calendar.get(Calendar.DAY_OF_MONTH);
		if(fragment.date==fragment.prefs.getInt(fragment.g().getString(
				R.string.date), 0)
				&& fragment.prefs.getInt(fragment.g().getString(
						R.string.no_of_times), 1) > 10)
		{
			ao pDialog=fragment.g().f().a();
            ProDialogFragment2 dial = new ProDialogFragment2(fragment);
            dial.a(pDialog, fragment.g().getString(R.string.dialog));
		}
		else
		{
			fragment.selectedChapterId=(String) fragment.chapterIds.get(position);
			fragment.selectedChapterName=(String) fragment.chapterNames.get(position);
			fragment.papersTask=new PaperIdsFetchTask(fragment);
			fragment.papersTask.execute();
		}
		
	}

}
