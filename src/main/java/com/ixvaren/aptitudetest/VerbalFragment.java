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
	ArrayList<String> chapterNames, chapterIds, paperIds;
	ArrayList<Integer> paperCounts, questionCounts;
	VerbalChapterAdapter chapterAdapter;
	VerbalChaptersTask chapterLoader;
	VerbalPaperIdsTask paperLoader;
	/**
	 * topicId goes into the chapters request path, and chapterId holds the tapped chapter's id taken
	 * from chapterIds
	 */
	String chapterName, topicId = "40", chapterId;
	SharedPreferences prefs;
	Calendar calendar;
	int dayOfMonth;

	/**
	 * function for decoding values
	 * 
	 * @param encoded:
	 *            packagename,userid,password
	 * @return:decoded value
	 */
	String decodeValue(String encoded) {
		byte[] decoded = a.a.a.a.a.a_2.a(encoded.getBytes());
		return new String(decoded);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.verbal, container, false);
		listView = (ListView) root.findViewById(R.id.listView1);
		chapterNames = new ArrayList<String>();
		chapterIds = new ArrayList<String>();
		paperIds = new ArrayList<String>();
		paperCounts = new ArrayList<Integer>();
		questionCounts = new ArrayList<Integer>();
		// this store holds the date and no_of_times values that VerbalItemClickListener checks
		prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.papervisited), Context.MODE_PRIVATE);
		chapterAdapter = new VerbalChapterAdapter(this);
		listView.setAdapter(chapterAdapter);
		listView.setOnItemClickListener(new VerbalItemClickListener(this));
		chapterLoader = new VerbalChaptersTask(this);
		chapterLoader.execute();
		return root;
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
