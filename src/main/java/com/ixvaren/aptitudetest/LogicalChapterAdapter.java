package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

 class LogicalChapterAdapter extends BaseAdapter  
	{
		final LogicalFragment t;
		LogicalChapterAdapter(LogicalFragment g )
		{
			t=g;
		}

			@Override
			public int getCount() {
			
				return t.chapterNames.size();
			}

			@Override
			public Object getItem(int position) 
			{
			
				return t.chapterNames.get(position);
			}

			@Override
			public long getItemId(int position) 
			{
				
				return position;
			}
			
	   @Override
	   public View getView(final int position, View convertView, ViewGroup parent)
	   {
			
		   
			RelativeLayout relativeLayout = (RelativeLayout)t.getActivity().getLayoutInflater().inflate(R.layout.singlerow, parent,false);
		
			TextView chapText = (TextView)relativeLayout.findViewById(R.id.textView1);
			TextView text2=(TextView)relativeLayout.findViewById(R.id.textView2);
			TextView text3=(TextView)relativeLayout.findViewById(R.id.textView3);
			
		chapText.setText((CharSequence)t.chapterNames.get(position));
		text2.setText(t.paperCounts.get(position)+t.getString(R.string._papers));
		text3.setText(t.questionCounts.get(position)+t.getString(R.string._question));
		
		return relativeLayout;
	}}
