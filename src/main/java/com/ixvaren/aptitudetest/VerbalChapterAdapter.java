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
	public Object getItem(final int arg0) {
		return owner.chapterNames.get(arg0);
	}

	@Override
	public long getItemId(final int arg0) {
		return arg0;
	}

	/**
	 * inflates a new row on every call. position indexes chapterNames, paperCounts and
	 * questionCounts, which VerbalChaptersTask keeps the same length.
	 */
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final RelativeLayout singleRow = (RelativeLayout) owner.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent, false);
		final TextView chapterName = (TextView) singleRow.findViewById(R.id.textView1);
		final TextView chapterPaper = (TextView) singleRow.findViewById(R.id.textView2);
		final TextView chapterQuestion = (TextView) singleRow.findViewById(R.id.textView3);
		chapterName.setText((CharSequence) owner.chapterNames.get(position));
		// the leading "" makes this string concatenation whatever type the list element and
		// owner.a return
		chapterPaper.setText("" + owner.paperCounts.get(position) + owner.getString(R.string._papers));
		chapterQuestion.setText("" + owner.questionCounts.get(position) + owner.getString(R.string._question));
		return singleRow;
	}
}
