/*
 * Decides what a tap on a chapter row does. If the preferences hold today's day of month as the
 * stored date and an open count above 10, the go-pro dialog is shown and nothing is loaded.
 * Otherwise the tapped chapter's id and name are copied onto the fragment and LogicalPaperIdsTask
 * is started to fetch its papers.
 */
package com.ixvaren.aptitudetest;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class LogicalItemClickListener implements AdapterView.OnItemClickListener
	{
		final LogicalFragment fragment;
		LogicalItemClickListener(LogicalFragment fragment)
		{
			this.fragment=fragment;
		}
		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) {
		fragment.calendar=Calendar.getInstance();
		// Calendar.DATE is the day of month, 1 to 31, so the stored default of 0 never matches.
		// For example, on the 14th with a stored 14 and a count of 11 the dialog appears; with a
		// count of 10 the papers load.
		fragment.date=fragment.calendar.get(Calendar.DATE);
		// more than 10 papers opened today: offer the pro version instead
		if(fragment.date==fragment.p.getInt(fragment.getActivity().getString(R.string.date), 0)&&fragment.p.getInt(fragment.getActivity().getString(R.string.no_of_times), 1)>10)
		{	
			FragmentTransaction transaction=fragment.getActivity().getFragmentManager().beginTransaction();
			LogicalProDialogFragment dialog=new LogicalProDialogFragment(fragment);
			dialog.show(transaction, fragment.getActivity().getString(R.string.dialog));
		}
		else
		{
		
			// position indexes the same parallel lists the adapter displays, so it picks out the
			// tapped row's id and name.
			fragment.chapterId=fragment.chapterIds.get(position);
			fragment.chapterName=fragment.chapterNames.get(position);
			fragment.paperLoader=new LogicalPaperIdsTask(fragment);
			fragment.paperLoader.execute();
		}
	
		}
}
