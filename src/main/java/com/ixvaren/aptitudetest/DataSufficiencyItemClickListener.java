package com.ixvaren.aptitudetest;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class DataSufficiencyItemClickListener implements AdapterView.OnItemClickListener {

	final DataSufficiencyFragment fragment;
	
	DataSufficiencyItemClickListener(final DataSufficiencyFragment paramArithmeticFragment) {
		this.fragment = paramArithmeticFragment;
	}

	public void onItemClick(final AdapterView paramAdapterView,
			final View paramView, final int paramInt, final long paramLong) {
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
			final FragmentTransaction localao = fragment.getActivity().getFragmentManager()
					.beginTransaction();
			final DialogFragment localProDialogFragment = new DataSufficiencyProDialogFragment(
					fragment);
			localProDialogFragment.show(localao,
					fragment.getActivity().getString(
							R.string.dialog));
		} else {
			fragment.selectedId = (String) fragment.chapterIds
					.get(paramInt);
			fragment.selectedName = (String) fragment.chapterNames
					.get(paramInt);
			fragment.paperIdsTask = new DataSufficiencyPaperIdsTask(fragment);
			Void[] arrayOfVoid = new Void[0];
			fragment.paperIdsTask
					.execute(arrayOfVoid);
		}

	}
}
