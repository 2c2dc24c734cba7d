package com.ixvaren.aptitudetest;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * It will calls VerbalPaperIdsTask AsynTask to execute and it checks whether the
 * user has been utilized all the free tests for the day
 * 
 * 
 */
class VerbalItemClickListener implements AdapterView.OnItemClickListener {
	private final VerbalFragment owner;

	VerbalItemClickListener(final VerbalFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(final AdapterView arg0, final View arg1, final int arg2, final long arg3) {
		owner.calendar = Calendar.getInstance();
		owner.dayOfMonth = owner.calendar.get(Calendar.DAY_OF_MONTH);

		// the limit applies only when the stored day equals today's day of month and the count is
		// above 10. The default day 0 never matches, because DAY_OF_MONTH runs from 1 to 31.
		if (owner.dayOfMonth == owner.prefs.getInt(owner.getActivity().getString(R.string.date), 0) && owner.prefs.getInt(owner.getActivity().getString(R.string.no_of_times), 1) > 10) {
			final FragmentTransaction fmt = owner.getActivity().getFragmentManager().beginTransaction();
			final DialogFragment newFragment = new VerbalProDialogFragment(owner);
			newFragment.show(fmt, owner.getActivity().getString(R.string.dialog));
		} else {
			// arg2 is the tapped row and indexes chapterIds and chapterNames in parallel
			owner.paperId = (String) owner.chapterIds.get(arg2);
			owner.chapterName = (String) owner.chapterNames.get(arg2);
			owner.paperLoader = new VerbalPaperIdsTask(owner);
			owner.paperLoader.execute();
		}
	}
}
