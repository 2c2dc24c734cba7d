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
	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		owner.calendar = Calendar.getInstance();
		owner.dayOfMonth = owner.calendar.get(Calendar.DAY_OF_MONTH);

		// the limit applies only when the stored day equals today's day of month and the count is
		// above 10. The default day 0 never matches, because DAY_OF_MONTH runs from 1 to 31.
		if (owner.dayOfMonth == owner.prefs.getInt(owner.getActivity().getString(R.string.date), 0) && owner.prefs.getInt(owner.getActivity().getString(R.string.no_of_times), 1) > 10) {
			final FragmentTransaction transaction = owner.getActivity().getFragmentManager().beginTransaction();
			final DialogFragment dialog = new VerbalProDialogFragment(owner);
			dialog.show(transaction, owner.getActivity().getString(R.string.dialog));
		} else {
			// position is the tapped row and indexes chapterIds and chapterNames in parallel
			owner.chapterId = owner.chapterIds.get(position);
			owner.chapterName = owner.chapterNames.get(position);
			owner.paperLoader = new VerbalPaperIdsTask(owner);
			owner.paperLoader.execute();
		}
	}
}
