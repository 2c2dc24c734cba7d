package com.ixvaren.aptitudetest;

import android.app.Fragment;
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
	ArrayList chapterNames,chapterIds,paperCounts,questionCounts,paperIds;
	LogicalChapterAdapter chapterAdapter;
	LogicalChaptersTask chapterLoader;
	String chapterId,chapterName,topicId="2";
	LogicalPaperIdsTask paperLoader;
	SharedPreferences p;
	Calendar calendar;
	int date;
	 
	
	
// decodes an encoded request header value
String decodeValue (String s)
{
byte[] b=  a.a.a.a.a.a_2.a(s.getBytes());
String d=  new String(b);
return d;
}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup root=(ViewGroup)inflater.inflate(R.layout.logical, container,false);
		chapterListView=(ListView)root.findViewById(R.id.listView1);
		chapterNames=new ArrayList();
		chapterIds=new ArrayList();
		paperCounts=new ArrayList();
		questionCounts=new ArrayList();
		paperIds=new ArrayList();
		p=getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited), 0);
		chapterAdapter=new LogicalChapterAdapter(this);
		chapterListView.setAdapter(chapterAdapter);
		chapterListView.setOnItemClickListener(new LogicalItemClickListener(this));
		chapterLoader=new LogicalChaptersTask(this);
		chapterLoader.execute();
		return root;
	}
		
	@Override
	public void onDestroy() {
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
