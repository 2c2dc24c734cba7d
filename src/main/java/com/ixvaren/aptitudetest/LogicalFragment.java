/*
 * Shows the logical section's chapter list. onCreateView creates the empty parallel lists (names,
 * ids, paper counts, question counts, paper ids), opens the preferences, attaches
 * LogicalChapterAdapter and LogicalItemClickListener to the ListView, and only then starts
 * LogicalChaptersTask with this fragment. The adapter, the listener and both tasks all keep a
 * reference to this fragment and read or write its package-private fields directly, so every list
 * must exist before any of them runs. A tap may start LogicalPaperIdsTask, and onDestroy cancels
 * whichever of the two tasks is still running.
 */
package com.ixvaren.aptitudetest;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;

public class LogicalFragment extends Fragment 
{
	ListView chapterListView;
	/**
	 * Index i in chapterNames, chapterIds, paperCounts and questionCounts describes the same
	 * chapter row, so the lists must grow and shrink together.
	 */
	ArrayList<String> chapterNames,chapterIds,paperIds;
	ArrayList<Integer> paperCounts,questionCounts;
	LogicalChapterAdapter chapterAdapter;
	LogicalChaptersTask chapterLoader;
	/**
	 * chapterId and chapterName are set by the click listener just before it starts
	 * LogicalPaperIdsTask, which reads them for the request path and the intent extras.
	 */
	String chapterId,chapterName,topicId="2";
	LogicalPaperIdsTask paperLoader;
	SharedPreferences p;
	Calendar calendar;
	int date;
	 
	
	
// decodes an encoded request header value
String decodeValue (String encoded)
{
byte[] decoded=  a.a.a.a.a.a_2.a(encoded.getBytes());
// Both getBytes and this String constructor use the platform default charset.
return new String(decoded);
}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup root=(ViewGroup)inflater.inflate(R.layout.logical, container,false);
		chapterListView=(ListView)root.findViewById(R.id.listView1);
		chapterNames=new ArrayList<String>();
		chapterIds=new ArrayList<String>();
		paperCounts=new ArrayList<Integer>();
		questionCounts=new ArrayList<Integer>();
		paperIds=new ArrayList<String>();
		// The click listener reads today's stored date and open count from this private
		// preferences file, named by R.string.papervisited.
		p=getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited), Context.MODE_PRIVATE);
		chapterAdapter=new LogicalChapterAdapter(this);
		chapterListView.setAdapter(chapterAdapter);
		chapterListView.setOnItemClickListener(new LogicalItemClickListener(this));
		chapterLoader=new LogicalChaptersTask(this);
		chapterLoader.execute();
		return root;
	}
		
	@Override
	public void onDestroy() {
	// Only tasks still RUNNING are cancelled. A null loader, because no chapter was tapped, or a
	// finished one is left alone. cancel(true) also interrupts the background thread.
	if(paperLoader!=null&&paperLoader.getStatus()==AsyncTask.Status.RUNNING)
	{
		paperLoader.cancel(true);
	}
	if(chapterLoader!=null&&chapterLoader.getStatus()==AsyncTask.Status.RUNNING)
	{
	chapterLoader.cancel(true);
	}
	super.onDestroy();
	
}
	
}
