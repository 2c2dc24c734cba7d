package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class LogicalItemClickListener implements AdapterView.OnItemClickListener
	{
		final LogicalFragment t;
		LogicalItemClickListener(LogicalFragment e)
		{
			t=e;
		}
		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) {
		t.calendar=Calendar.getInstance();
		t.date=t.calendar.get(Calendar.DATE);
		// more than 10 papers opened today: offer the pro version instead
		if(t.date==t.p.getInt(t.getActivity().getString(R.string.date), 0)&&t.p.getInt(t.getActivity().getString(R.string.no_of_times), 1)>10)
		{	
			android.app.FragmentTransaction ft=t.getActivity().getFragmentManager().beginTransaction();
			LogicalProDialogFragment dialog2=new LogicalProDialogFragment(t);
			dialog2.show(ft, t.getActivity().getString(R.string.dialog));
		}
		else
		{
		
			t.chapterId=(String) t.chapterIds.get(position);
			t.chapterName=(String) t.chapterNames.get(position);
			t.paperLoader=new LogicalPaperIdsTask(t);
			t.paperLoader.execute();
		}
	
		}
}
