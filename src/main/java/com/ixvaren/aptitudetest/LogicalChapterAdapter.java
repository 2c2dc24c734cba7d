/*
 * Binds chapter rows from LogicalFragment's chapterNames, paperCounts and questionCounts, which
 * LogicalChaptersTask fills. getCount follows chapterNames alone, so the other two lists must have
 * at least as many entries.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

 class LogicalChapterAdapter extends BaseAdapter  
	{
		final LogicalFragment fragment;
		LogicalChapterAdapter(LogicalFragment fragment)
		{
			this.fragment=fragment;
		}

			@Override
			public int getCount() {
			
				return fragment.chapterNames.size();
			}

			@Override
			public Object getItem(int position) 
			{
			
				return fragment.chapterNames.get(position);
			}

			@Override
			public long getItemId(int position) 
			{
				
				return position;
			}
			
	   @Override
	   public View getView(final int position, View convertView, ViewGroup parent)
	   {
			
		   
			// A new row is inflated on every call with attachToRoot false, and the list view
			// attaches the returned row itself.
			RelativeLayout row = (RelativeLayout)fragment.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent,false);
		
			TextView chapterText = (TextView)row.findViewById(R.id.textView1);
			TextView paperCountText=(TextView)row.findViewById(R.id.textView2);
			TextView questionCountText=(TextView)row.findViewById(R.id.textView3);
			
		chapterText.setText(fragment.chapterNames.get(position));
		// The count is concatenated with the suffix string: 3 becomes "3" followed directly by the
		// _papers text.
		paperCountText.setText(fragment.paperCounts.get(position)+fragment.getString(R.string._papers));
		questionCountText.setText(fragment.questionCounts.get(position)+fragment.getString(R.string._question));
		
		return row;
	}}
