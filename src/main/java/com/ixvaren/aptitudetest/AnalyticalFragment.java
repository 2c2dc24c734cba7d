package com.ixvaren.aptitudetest;

import a.a.a.a.a.a_2;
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

public class AnalyticalFragment extends Fragment {

	ListView listView;
	AnalyticalChapterAdapter adapter;
	AnalyticalChaptersTask chaptersTask;
	AnalyticalPaperIdsTask papersTask;
	String chapterId="3";
	ArrayList chapterIds;
	ArrayList chapterNames;
	ArrayList questionCounts;
	ArrayList paperCounts;
	ArrayList items;
	String selectedChapterId;
	String selectedChapterName;
	SharedPreferences prefs;
	Calendar calendar;
	int date;
	
	String transformText(final String text) {
		final byte[] buffer=a_2.a(text.getBytes());
		return new String(buffer);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView=(ViewGroup) inflater.inflate(R.layout.analytical, container, false);
		
		listView=(ListView) rootView.findViewById(R.id.listView1);
		
		chapterNames=new ArrayList();
		chapterIds=new ArrayList();
		questionCounts=new ArrayList();
		items=new ArrayList();
		paperCounts=new ArrayList();
		
		adapter=new AnalyticalChapterAdapter(this);
		listView.setAdapter(adapter);

		prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited),
				Context.MODE_PRIVATE);
		listView.setOnItemClickListener(new AnalyticalItemClickListener(this));
		chaptersTask=new AnalyticalChaptersTask(this);
		chaptersTask.execute();
		return rootView;
	}
	@Override
	public void onDestroy() {
		if(papersTask!=null && papersTask.getStatus()==AsyncTask.Status.RUNNING)
		{
			papersTask.cancel(true);
		}
		if(chaptersTask!=null && chaptersTask.getStatus()==AsyncTask.Status.RUNNING)
		{
			chaptersTask.cancel(true);
		}
		super.onDestroy();
	}
	
}
