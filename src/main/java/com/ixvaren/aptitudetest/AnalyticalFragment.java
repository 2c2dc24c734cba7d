/*
 * Shows the analytical chapter list. onCreateView inflates the layout and creates empty lists for
 * chapter ids, chapter names, question counts, paper ids and paper counts. It then passes this
 * fragment to the adapter, the item click listener and a chapter task that it starts. Those
 * helpers share the fragment's lists, its selected-chapter fields and prefs. onDestroy cancels any
 * chapter or paper task that is still running.
 */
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
	String categoryId="3";
	ArrayList<String> chapterIds;
	ArrayList<String> chapterNames;
	ArrayList<Integer> questionCounts;
	ArrayList<Integer> paperCounts;
	ArrayList<String> paperIds;
	String selectedChapterId;
	String selectedChapterName;
	SharedPreferences prefs;
	Calendar calendar;
	int date;
	
	/**
	 * Passes the text's bytes through a_2.a and builds a String from the result, using the
	 * platform default charset for both the encode and decode steps.
	 */
	String decode(final String text) {
		final byte[] decoded=a_2.a(text.getBytes());
		return new String(decoded);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView=(ViewGroup) inflater.inflate(R.layout.analytical, container, false);
		
		listView=(ListView) rootView.findViewById(R.id.listView1);
		
		// The lists exist before the adapter and the task receive this fragment, so no field they
		// read from it is null.
		chapterNames=new ArrayList<String>();
		chapterIds=new ArrayList<String>();
		questionCounts=new ArrayList<Integer>();
		paperIds=new ArrayList<String>();
		paperCounts=new ArrayList<Integer>();
		
		adapter=new AnalyticalChapterAdapter(this);
		listView.setAdapter(adapter);

		// Uses the same private preferences file as NumericalFragment, named by the papervisited
		// string resource.
		prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited),
				Context.MODE_PRIVATE);
		listView.setOnItemClickListener(new AnalyticalItemClickListener(this));
		// An AsyncTask runs only once, so every new view creates a new task.
		chaptersTask=new AnalyticalChaptersTask(this);
		chaptersTask.execute();
		return rootView;
	}
	@Override
	public void onDestroy() {
		// papersTask is never created in this file, so it may still be null here. Only tasks in
		// the RUNNING state are cancelled; PENDING or FINISHED ones are left alone. cancel(true)
		// allows the worker thread to be interrupted.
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
