package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * display chapter names, paper counts and question counts
 * 
 * 
 */
class VerbalChapterAdapter extends BaseAdapter {

	private final VerbalFragment owner;

	VerbalChapterAdapter(final VerbalFragment owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return owner.chapterNames.size();
	}

	@Override
	public Object getItem(final int position) {
		return owner.chapterNames.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	/**
	 * inflates a new row on every call. position indexes chapterNames, paperCounts and
	 * questionCounts, which VerbalChaptersTask keeps the same length.
	 */
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final RelativeLayout singleRow = (RelativeLayout) owner.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent, false);
		final TextView chapterText = (TextView) singleRow.findViewById(R.id.textView1);
		final TextView paperCountText = (TextView) singleRow.findViewById(R.id.textView2);
		final TextView questionCountText = (TextView) singleRow.findViewById(R.id.textView3);
		chapterText.setText(owner.chapterNames.get(position));
		// the leading "" makes this string concatenation whatever type the list element and
		// owner.getString return
		paperCountText.setText("" + owner.paperCounts.get(position) + owner.getString(R.string._papers));
		questionCountText.setText("" + owner.questionCounts.get(position) + owner.getString(R.string._question));
		return singleRow;
	}
}
