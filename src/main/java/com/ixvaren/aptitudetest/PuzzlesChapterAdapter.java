/*
 * Turns PuzzlesFragment's parallel chapter lists into rows of the singlerow layout for the chapter
 * ListView. After the lists change and notifyDataSetChanged is called, the ListView asks getCount
 * for the number of rows and calls getView for each one. position is the single index shared by
 * chapterNames, paperCounts and questionCounts.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adapter to display chapter name, paper count and question count for each
 * row
 */
class PuzzlesChapterAdapter extends BaseAdapter {

	private final PuzzlesFragment fragment;

	PuzzlesChapterAdapter(PuzzlesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The row count follows chapterNames, so paperCounts and questionCounts need at least as
		// many entries.
		return fragment.chapterNames.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is the chapter name string, not its id; the matching id sits at the same
		// position in chapterIds.
		return fragment.chapterNames.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is its position, matching the index into the parallel lists.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is never reused; every call inflates a new row.
		RelativeLayout view = (RelativeLayout) fragment.getActivity()
				.getLayoutInflater()
				.inflate(R.layout.singlerow, parent, false);
		// The three TextViews of singlerow show the name, the paper count and the question count,
		// in that order.
		TextView chapter = (TextView) view.findViewById(R.id.textView1);
		TextView paper = (TextView) view.findViewById(R.id.textView2);
		TextView question = (TextView) view.findViewById(R.id.textView3);
		chapter.setText(fragment.chapterNames.get(position));
		// The Integer count is followed directly by the resource text, so a count of 5 gives "5"
		// plus the _papers text.
		String paperText = fragment.paperCounts.get(position)
				+ fragment.getString(R.string._papers);
		// The same concatenation applies here, so 40 questions gives "40" followed by the
		// _question text.
		String questionText = fragment.questionCounts.get(position)
				+ fragment.getString(R.string._question);
		paper.setText(paperText);
		question.setText(questionText);

		return view;
	}

}
