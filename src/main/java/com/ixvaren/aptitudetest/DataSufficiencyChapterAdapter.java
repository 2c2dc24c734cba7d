/*
 * Supplies the data sufficiency ListView with one row per chapter. Each row shows the chapter
 * name, paper count and question count taken from the same position in the fragment's parallel
 * lists. The adapter stores nothing itself, so new data appears only after
 * DataSufficiencyChaptersTask fills the lists and calls notifyDataSetChanged.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DataSufficiencyChapterAdapter extends BaseAdapter {
	
	final DataSufficiencyFragment fragment;

	DataSufficiencyChapterAdapter(final DataSufficiencyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The size comes from chapterNames only, so the two count lists must be at least as long
		// for every row shown.
		return fragment.chapterNames.size();
	}

	@Override
	public Object getItem(final int position) {
		return fragment.chapterNames.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		// Each call inflates a new singlerow. The counts are shown as the number joined to a
		// string resource; for example, 12 questions appear as 12 followed by the _question text.
		RelativeLayout row = (RelativeLayout) fragment.getActivity()
				.getLayoutInflater()
				.inflate(R.layout.singlerow, parent, false);
		TextView chapterName = (TextView) row
				.findViewById(R.id.textView1);
		TextView paperCount = (TextView) row
				.findViewById(R.id.textView2);
		TextView questionCount = (TextView) row
				.findViewById(R.id.textView3);
		chapterName.setText(fragment.chapterNames.get(position));
		paperCount.setText(fragment.paperCounts.get(position)
				+ fragment.getString(R.string._papers));
		questionCount.setText(fragment.questionCounts.get(position)
				+ fragment.getString(R.string._question));
		return row;
	}
}
