/*
 * Reacts to a tap on a puzzles chapter row. It records the current calendar and day of month on
 * the fragment. If the preferences hold that day and an open count above 10, it shows
 * PuzzlesProDialogFragment and returns. Otherwise it stores the chapter's id and name on the
 * fragment and starts a PuzzlesPaperIdsTask, kept in papersLoader, which reads those fields.
 */
package com.ixvaren.aptitudetest;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Handles a chapter tap. After more than ten recorded opens on the same day, it shows
 * PuzzlesProDialogFragment instead of loading papers.
 */
class PuzzlesItemClickListener implements AdapterView.OnItemClickListener {

	private final PuzzlesFragment fragment;


	PuzzlesItemClickListener(PuzzlesFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		fragment.today = Calendar.getInstance();
		// DAY_OF_MONTH ranges from 1 to 31, so the default of 0 never matches. For example, on the
		// 9th a stored 9 with a count of 11 shows the dialog, while on the 10th the same stored
		// values let the tap through.
		fragment.dayOfMonth = fragment.today.get(Calendar.DAY_OF_MONTH);
		// Only the day of month is compared with the stored date value.
		if (fragment.dayOfMonth == fragment.prefs.getInt(
				fragment.getActivity().getString(R.string.date), 0)) {
			// When no count is stored, it defaults to 1. Returning here skips the selection and
			// the paper-id load.
			if (fragment.prefs.getInt(
					fragment.getActivity().getString(R.string.no_of_times), 1) > 10) {
				// The dialog is shown through a new transaction on the activity's fragment
				// manager, tagged with the R.string.dialog text.
				FragmentTransaction transaction = fragment.getActivity().getFragmentManager().beginTransaction();
				PuzzlesProDialogFragment dialog = new PuzzlesProDialogFragment(
						fragment);
				dialog.show(transaction,
								fragment.getActivity().getString(
										R.string.dialog));
				return;
			}
		}
		// position indexes the parallel chapter lists, which must not change while a load is
		// running.
		fragment.selectedChapterId = fragment.chapterIds
				.get(position);
		fragment.selectedChapterName = fragment.chapterNames
				.get(position);
		// The task reads selectedChapterId and selectedChapterName, which are assigned just above,
		// so the order matters.
		fragment.papersLoader = new PuzzlesPaperIdsTask(fragment);
		fragment.papersLoader.execute();

	}

}
