/*
 * Handles a tap on a data sufficiency chapter. It either shows the pro dialog once today's stored
 * count is past ten, or saves the chapter's id and name and starts the paper ids task.
 */
package com.ixvaren.aptitudetest;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class DataSufficiencyItemClickListener implements AdapterView.OnItemClickListener {

	final DataSufficiencyFragment fragment;
	
	DataSufficiencyItemClickListener(final DataSufficiencyFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemClick(final AdapterView parent,
			final View view, final int position, final long id) {
		// A stored day matching today's day of the month with a count of 11 opens the dialog. A
		// count of 10, or a missing date (default 0, never a valid day), goes on to load papers.
		fragment.calendar = Calendar.getInstance();
		fragment.dayOfMonth = fragment.calendar
				.get(Calendar.DAY_OF_MONTH);
		// More than ten papers opened today: offer the pro version instead
		if (fragment.dayOfMonth == fragment.prefs
				.getInt(fragment.getActivity().getString(
						R.string.date), 0)
				&& fragment.prefs
						.getInt(fragment.getActivity()
								.getString(
										R.string.no_of_times),
								1) > 10) {
			final FragmentTransaction transaction = fragment.getActivity().getFragmentManager()
					.beginTransaction();
			final DialogFragment dialog = new DataSufficiencyProDialogFragment(
					fragment);
			dialog.show(transaction,
					fragment.getActivity().getString(
							R.string.dialog));
		} else {
			// position maps straight into chapterIds and chapterNames, because the adapter draws
			// its rows from these same lists.
			fragment.selectedId = fragment.chapterIds
					.get(position);
			fragment.selectedName = fragment.chapterNames
					.get(position);
			fragment.paperIdsTask = new DataSufficiencyPaperIdsTask(fragment);
			// Calling execute with no arguments passes an empty params array, the same as the
			// explicit new Void[0] used by the arithmetic listener.
			fragment.paperIdsTask.execute();
		}

	}
}
