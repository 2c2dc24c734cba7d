/*
 * Feeds a chapter list view from three parallel lists held on AnalyticalFragment: chapter names,
 * paper counts and question counts. The task that fills them shares them with this adapter by
 * reference, so a notifyDataSetChanged after filling redraws the rows. Each row shows one name, a
 * paper count and a question count, and each count is followed by a suffix string resource.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * display topic names, no of papers, no of questions
 * 
 * 
 */
class AnalyticalChapterAdapter extends BaseAdapter {

	private final AnalyticalFragment owner;

	AnalyticalChapterAdapter(final AnalyticalFragment owner) {
		this.owner = owner;
	}

	/**
	 * the row count comes from chapterNames alone, so paperCounts and questionCounts need at least as
	 * many entries
	 */
	@Override
	public int getCount() {
		return owner.chapterNames.size();
	}

	@Override
	public Object getItem(final int position) {
		// Returns the chapter name, not its server id. Callers that need the id must index
		// chapterIds with the same position.
		return owner.chapterNames.get(position);
	}

	/**
	 * the item id is simply the row position
	 */
	@Override
	public long getItemId(final int position) {
		return position;
	}

	/**
	 * inflates a new row on every call and does not reuse convertView. position indexes
	 * chapterNames, paperCounts and questionCounts, which must stay in step.
	 */
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final RelativeLayout singleRow = (RelativeLayout) owner.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent, false);
		final TextView chapterName = (TextView) singleRow.findViewById(R.id.textView1);
		final TextView chapterPaper = (TextView) singleRow.findViewById(R.id.textView2);
		final TextView chapterQuestion = (TextView) singleRow.findViewById(R.id.textView3);
		chapterName.setText(owner.chapterNames.get(position));
		// Integer-plus-String concatenation: a count of 12 becomes "12" followed directly by the
		// _papers string, with no separator added here.
		chapterPaper.setText(owner.paperCounts.get(position) + owner.getString(R.string._papers));
		chapterQuestion.setText(owner.questionCounts.get(position) + owner.getString(R.string._question));
		return singleRow;
	}
}
