/*
 * Hosts the data sufficiency chapter list. It builds the lists shared with the adapter, tasks and
 * click listener, attaches the adapter and listener, and starts DataSufficiencyChaptersTask as
 * soon as the view is built. A row click stores selectedId and selectedName and starts
 * DataSufficiencyPaperIdsTask. onDestroy cancels any task still running.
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

public class DataSufficiencyFragment extends Fragment {

	ListView listView;
	DataSufficiencyChapterAdapter adapter;
	DataSufficiencyChaptersTask chaptersTask;
	DataSufficiencyPaperIdsTask paperIdsTask;
	ArrayList<String> chapterNames;
	ArrayList<String> chapterIds;
	ArrayList<Integer> paperCounts;
	ArrayList<Integer> questionCounts;
	ArrayList<String> paperIds;
	String selectedId;
	String selectedName;
	/**
	 * Inserted as the subject segment of the chapters URL in DataSufficiencyChaptersTask.download.
	 */
	String subjectId = "5";
	SharedPreferences prefs;
	int dayOfMonth;
	Calendar calendar;

	/**
	 * Runs the string's bytes through a_2.a and wraps the returned bytes in a String using the
	 * default charset. The chapters task calls it for its header values.
	 */
	String decodeText(String text) {
		return new String(a_2.a(text.getBytes()));
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle savedInstanceState) {
		final ViewGroup view = (ViewGroup) layoutInflater.inflate(
				R.layout.data_sufficiency, viewGroup, false);
		listView = (ListView) view.findViewById(R.id.listView1);
		// Created before the adapter and task, which read and clear these lists.
		chapterNames = new ArrayList<String>();
		chapterIds = new ArrayList<String>();
		paperCounts = new ArrayList<Integer>();
		questionCounts = new ArrayList<Integer>();
		paperIds = new ArrayList<String>();
		// Private preferences under the papervisited name; the click listener reads the stored
		// date and count from here.
		prefs = getActivity()
				.getSharedPreferences(
						getActivity().getString(
								R.string.papervisited),
						Context.MODE_PRIVATE);
		adapter = new DataSufficiencyChapterAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DataSufficiencyItemClickListener(
				this));
		chaptersTask = new DataSufficiencyChaptersTask(this);
		chaptersTask.execute(new Void[0]);
		return view;
	}

	@Override
	public void onDestroy() {
		// Cancelling with interruption means a cancelled task gets onCancelled rather than
		// onPostExecute, so it no longer updates the destroyed fragment.
		if ((paperIdsTask != null)
				&& (paperIdsTask.getStatus() == AsyncTask.Status.RUNNING)) {
			paperIdsTask.cancel(true);
		}
		if ((chaptersTask != null)
				&& (chaptersTask.getStatus() == AsyncTask.Status.RUNNING)) {
			chaptersTask.cancel(true);
		}
		super.onDestroy();
	}
}
