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

	private final PuzzlesFragment parcAdapter;


	PuzzlesItemClickListener(PuzzlesFragment mainActivity) {
		this.parcAdapter = mainActivity;
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		parcAdapter.today = Calendar.getInstance();
		parcAdapter.dayOfMonth = parcAdapter.today.get(Calendar.DAY_OF_MONTH);
		// Only the day of month is compared with the stored date value.
		if (parcAdapter.dayOfMonth == parcAdapter.prefs.getInt(
				parcAdapter.getActivity().getString(R.string.date), 0)) {
			// When no count is stored, it defaults to 1. Returning here skips the selection and
			// the paper-id load.
			if (parcAdapter.prefs.getInt(
					parcAdapter.getActivity().getString(R.string.no_of_times), 1) > 10) {
				FragmentTransaction transaction = parcAdapter.getActivity().getFragmentManager().beginTransaction();
				PuzzlesProDialogFragment dialog = new PuzzlesProDialogFragment(
						parcAdapter);
				dialog.show(transaction,
								parcAdapter.getActivity().getString(
										R.string.dialog));
				return;
			}
		}
		// position indexes the parallel chapter lists, which must not change while a load is
		// running.
		parcAdapter.selectedChapterId = (String) parcAdapter.chapterIds
				.get(position);
		parcAdapter.selectedChapterName = (String) parcAdapter.chapterNames
				.get(position);
		parcAdapter.papersLoader = new PuzzlesPaperIdsTask(parcAdapter);
		parcAdapter.papersLoader.execute(new Void[0]);

	}

}
