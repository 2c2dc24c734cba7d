/*
 * Feeds the arithmetic chapter list, one row per chapter showing its name, paper count and
 * question count. Each row reads the same position from the fragment's four parallel lists. The
 * adapter holds no data of its own, so rows change only after ArithmeticChaptersTask refills those
 * lists and calls notifyDataSetChanged.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ArithmeticChapterAdapter extends BaseAdapter {
	
	final ArithmeticFragment fragment;

	ArithmeticChapterAdapter(final ArithmeticFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The row count follows chapterNames alone, so paperCounts and questionCounts must hold at
		// least as many entries, or getView fails on the extra positions.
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
		// A fresh singlerow layout is inflated on every call. Each count is shown as the number
		// followed by a string resource; for example, a paper count of 3 becomes 3 followed by the
		// _papers text.
		RelativeLayout relativeLayout = (RelativeLayout) fragment.getActivity()
				.getLayoutInflater()
				.inflate(R.layout.singlerow, parent, false);
		TextView textView1 = (TextView) relativeLayout
				.findViewById(R.id.textView1);
		TextView textView2 = (TextView) relativeLayout
				.findViewById(R.id.textView2);
		TextView textView3 = (TextView) relativeLayout
				.findViewById(R.id.textView3);
		textView1.setText(fragment.chapterNames.get(position));
		textView2.setText(fragment.paperCounts.get(position)
				+ fragment.getString(R.string._papers));
		textView3.setText(fragment.questionCounts.get(position)
				+ fragment.getString(R.string._question));
		return relativeLayout;
	}
}
