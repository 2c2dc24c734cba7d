/*
 * Feeds NumericalFragment's parallel chapter lists to the ListView, one singlerow row per chapter
 * showing its name, paper count and question count. getCount follows chapterNames, and position
 * serves both as the item id and as the index into all three lists, so paperCounts and
 * questionCounts need at least as many entries.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NumericalChapterAdapter extends BaseAdapter {

	final NumericalFragment fragment;
	NumericalChapterAdapter(NumericalFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public int getCount() {
		return fragment.chapterNames.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.chapterNames.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a fresh row; convertView is never reused.
		RelativeLayout itemView=(RelativeLayout) fragment.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent,false);
		
		TextView textView1=(TextView) itemView.findViewById(R.id.textView1);
		TextView textView2=(TextView) itemView.findViewById(R.id.textView2);
		TextView textView3=(TextView) itemView.findViewById(R.id.textView3);
		
		textView1.setText(fragment.chapterNames.get(position));
		// The Integer count is concatenated directly with the resource text, so 5 papers gives "5"
		// followed by the _papers text.
		textView2.setText(fragment.paperCounts.get(position)+fragment.getString(R.string._papers));
		textView3.setText(fragment.questionCounts.get(position)+fragment.getString(R.string._question));
		
		return itemView;
	}

}
