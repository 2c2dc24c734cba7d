/*
 * Shows a list of puzzle chapters. onCreateView inflates the layout, creates empty lists for
 * chapter names, ids, paper counts and question counts, and opens a private preferences file. It
 * then attaches PuzzlesChapterAdapter and PuzzlesItemClickListener to the list and starts
 * PuzzlesChaptersTask. onDestroy cancels that task and the paper-ids task if either is still
 * running.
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

import a.a.a.a.a.a_2;

public class PuzzlesFragment extends Fragment {
	String categoryId = "6";

	ListView listView;

	ArrayList<String> chapterNames, chapterIds, paperIds;
	ArrayList<Integer> paperCounts, questionCounts;

	PuzzlesChaptersTask chaptersLoader;

	PuzzlesPaperIdsTask papersLoader;

	PuzzlesChapterAdapter adapter;

	String selectedChapterId, selectedChapterName;

	SharedPreferences prefs;

	int dayOfMonth;

	Calendar today;

	/**
	 * Passes the string's bytes through a_2.a and builds a String from the result; both
	 * conversions use the platform default charset.
	 */
	String decode(String str) {
		byte[] encoded = str.getBytes();
		byte[] decoded = a_2.a(encoded);
		return new String(decoded);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ViewGroup view = (ViewGroup) inflater.inflate(
				R.layout.puzzles, container, false);
		listView = (ListView) view.findViewById(R.id.listView1);
		// initialize all variables
		chapterNames = new ArrayList<String>();
		chapterIds = new ArrayList<String>();
		paperCounts = new ArrayList<Integer>();
		questionCounts = new ArrayList<Integer>();
		paperIds = new ArrayList<String>();
		// The file name comes from the papervisited resource.
		prefs = getActivity().getSharedPreferences(
				getActivity().getString(R.string.papervisited), Context.MODE_PRIVATE);
		adapter = new PuzzlesChapterAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PuzzlesItemClickListener(this));

		chaptersLoader = new PuzzlesChaptersTask(this);
		chaptersLoader.execute(new Void[0]);

		return view;
	}

	// cancels downloads that are still running
	@Override
	public void onDestroy() {
		// Only a task that is still running is cancelled, and pending or finished tasks are left
		// alone. The null checks cover tasks that were never created.
		if (papersLoader != null && papersLoader.getStatus() == AsyncTask.Status.RUNNING)
			papersLoader.cancel(true);
		if (chaptersLoader != null
				&& chaptersLoader.getStatus() == AsyncTask.Status.RUNNING)
			chaptersLoader.cancel(true);
		super.onDestroy();
	}
}
