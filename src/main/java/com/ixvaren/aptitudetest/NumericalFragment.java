/*
 * Shows the numerical chapter list. onCreateView inflates the layout and creates empty lists for
 * chapter names, chapter ids, paper ids, paper counts and question counts. It opens prefs and
 * passes this fragment to the adapter, the item click listener and a chapter task that it starts.
 * Those helpers share the fragment's lists and selected-chapter fields. onDestroy cancels any task
 * still running.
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

public class NumericalFragment extends Fragment {
	
	ListView listView;
	NumericalChapterAdapter adapter;
	ArrayList<String> chapterNames;
	ArrayList<String> chapterIds;
	ArrayList<String> paperIds;
	ArrayList<Integer> paperCounts;
	ArrayList<Integer> questionCounts;
	NumericalChaptersTask chaptersTask;
	SharedPreferences prefs;
	NumericalPaperIdsTask papersTask;
	String subjectId="58";
	String selectedChapterId;
	String selectedChapterName;
	Calendar calendar;
	int date;

	
	/**
	 * Runs the text's bytes through a_2.a and decodes the result into a String, using the platform
	 * default charset both ways.
	 */
	String decodeText(final String text)
	{
		return new String(a_2.a(text.getBytes()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		ViewGroup rootView=(ViewGroup) inflater.inflate(R.layout.numerical, container, false);
		
		listView=(ListView) rootView.findViewById(R.id.listView1);
		
		// All lists and prefs are set up before any helper receives this fragment, so none of them
		// sees a null field.
		chapterNames=new ArrayList<String>();
		chapterIds=new ArrayList<String>();
		paperIds=new ArrayList<String>();
		paperCounts=new ArrayList<Integer>();
		questionCounts=new ArrayList<Integer>();	
		// Uses the same private preferences file as AnalyticalFragment, named by the papervisited
		// resource string.
		prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited),
				Context.MODE_PRIVATE);
		adapter=new NumericalChapterAdapter(this);
		listView.setAdapter(adapter);

		
		
		listView.setOnItemClickListener(new NumericalItemClickListener(this));
		chaptersTask = new NumericalChaptersTask(this);
		// An AsyncTask can execute only once, so each call to onCreateView starts a new task.
		chaptersTask.execute();
		return rootView;
	}
	@Override
	public void onDestroy() {
		
		// papersTask is not assigned in this file and may be null here. Only RUNNING tasks are
		// cancelled, and cancel(true) lets the worker thread be interrupted.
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
