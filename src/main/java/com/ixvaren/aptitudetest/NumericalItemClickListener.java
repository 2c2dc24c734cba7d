/*
 * Handles a tap on a numerical chapter. If the stored date equals today's day of month and the
 * stored open count is above 10, NumericalProDialogFragment is shown. Otherwise the chapter's id
 * and name are written to the fragment and a NumericalPaperIdsTask is stored in papersTask and
 * started.
 */
package com.ixvaren.aptitudetest;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class NumericalItemClickListener implements AdapterView.OnItemClickListener {

	final NumericalFragment fragment;
	NumericalItemClickListener(NumericalFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.calendar = Calendar.getInstance();
		// DAY_OF_MONTH runs from 1 to 31, so the default of 0 never matches. For example, on the
		// 20th a stored 20 with a count of 11 shows the dialog, while a stored 19 lets the tap
		// through.
		fragment.date=fragment.calendar.get(Calendar.DAY_OF_MONTH);
		if(fragment.date==fragment.prefs.getInt(fragment.getActivity().getString(
				R.string.date), 0)
				&& fragment.prefs.getInt(fragment.getActivity().getString(
						R.string.no_of_times), 1) > 10)
		{
			FragmentTransaction transaction=fragment.getActivity().getFragmentManager().beginTransaction();
            NumericalProDialogFragment proDialog = new NumericalProDialogFragment(fragment);
            proDialog.show(transaction, fragment.getActivity().getString(R.string.dialog));
		}
		else
		{
			// position is the shared index into the parallel chapter lists shown by
			// NumericalChapterAdapter.
			fragment.selectedChapterId=fragment.chapterIds.get(position);
			fragment.selectedChapterName=fragment.chapterNames.get(position);
			// The task reads selectedChapterId and selectedChapterName, so they are assigned
			// before execute.
			fragment.papersTask=new NumericalPaperIdsTask(fragment);
			fragment.papersTask.execute();
		}
		
	}

}
