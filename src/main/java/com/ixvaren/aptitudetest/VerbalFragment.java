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

/**
 * displays chapter names, paper counts and question counts of one topic
 * 
 * 
 */
public class VerbalFragment extends Fragment {

	ListView listView;
	/**
	 * parallel lists: index i of chapterNames, chapterIds, paperCounts and questionCounts
	 * describes one chapter, and VerbalChaptersTask fills them together
	 */
	ArrayList chapterNames, chapterIds, paperIds, paperCounts, questionCounts;
	VerbalChapterAdapter chapterAdapter;
	VerbalChaptersTask chapterLoader;
	VerbalPaperIdsTask paperLoader;
	/**
	 * topicId goes into the chapters request path, and paperId holds the tapped chapter's id taken
	 * from chapterIds
	 */
	String chapterName, topicId = "40", paperId;
	SharedPreferences prefs;
	Calendar calendar;
	int dayOfMonth;

	/**
	 * function for encoding values
	 * 
	 * @param valuesToBeEncoded:
	 *            packagename,userid,password
	 * @return:encoded values
	 */
	String convertValue(String valuesToBeEncoded) {
		byte[] encryptedValues = a.a.a.a.a.a_2.a(valuesToBeEncoded.getBytes());
		final String convertedValues = new String(encryptedValues);
		return convertedValues;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		final ViewGroup customizeRoot = (ViewGroup) inflater.inflate(R.layout.verbal, container, false);
		listView = (ListView) customizeRoot.findViewById(R.id.listView1);
		chapterNames = new ArrayList();
		chapterIds = new ArrayList();
		paperIds = new ArrayList();
		paperCounts = new ArrayList();
		questionCounts = new ArrayList();
		// this store holds the date and no_of_times values that VerbalItemClickListener checks
		prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited), Context.MODE_PRIVATE);
		chapterAdapter = new VerbalChapterAdapter(this);
		listView.setAdapter(chapterAdapter);
		listView.setOnItemClickListener(new VerbalItemClickListener(this));
		chapterLoader = new VerbalChaptersTask(this);
		chapterLoader.execute();
		return customizeRoot;
	}

	/**
	 * cancels whichever loader is still running, then calls super.onDestroy()
	 */
	@Override
	public void onDestroy() {

		if (paperLoader != null && paperLoader.getStatus() == AsyncTask.Status.RUNNING) {
			paperLoader.cancel(true);
		}
		if (chapterLoader != null && chapterLoader.getStatus() == AsyncTask.Status.RUNNING) {
			chapterLoader.cancel(true);
		}

		super.onDestroy();
	}
}
