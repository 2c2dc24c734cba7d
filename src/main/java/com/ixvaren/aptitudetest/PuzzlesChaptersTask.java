/*
 * Fetches the chapter list for PuzzlesFragment and refills its four parallel lists. onPreExecute
 * clears the lists and prepares the header values on the UI thread. doInBackground runs download
 * on a worker thread. onPostExecute casts the body back to StringBuffer and passes it to
 * parseChapters, which appends one entry per chapter and then refreshes fragment.adapter. Because
 * the raw AsyncTask type is used, the body moves between these steps as Object.
 */
package com.ixvaren.aptitudetest;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the chapters of fragment.categoryId and fills the fragment's parallel lists for
 * PuzzlesChapterAdapter.
 */
class PuzzlesChaptersTask extends AsyncTask {
	// downloading chapters contents
	HttpClient client;

	HttpGet request;

	HttpResponse response;

	HttpEntity entity;

	/**
	 * A new body buffer is made on each download. After a network error it is returned empty or
	 * partly filled.
	 */
	StringBuffer body;

	/**
	 * These three values are set in onPreExecute and only read by download.
	 */
	String packageName, username, password;

	final PuzzlesFragment fragment;

	PuzzlesChaptersTask(PuzzlesFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("deprecation")
	protected StringBuffer download(Void... params) {
		client = new DefaultHttpClient();
		// categoryId becomes a path segment, so category 4 yields a path ending in
		// /QuizApp.svc/mobile/chapters/4/app under the quiz.service base address or its fixed
		// fallback.
		request = new HttpGet(
				System.getProperty("quiz.service", "https://quizhost.example") + "/QuizApp.svc/mobile/chapters/"
						+ fragment.categoryId + "/app");
		request.setHeader(fragment.getActivity().getString(R.string.username),
				username);
		request.setHeader(fragment.getActivity().getString(R.string.password),
				password);
		request.setHeader(fragment.getActivity().getString(R.string.packagename),
				packageName);

		body = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();

			InputStream inputStream = entity.getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String line;
			// Lines are appended without separators until readLine returns null at the end of the
			// stream.
			do {

				line = reader.readLine();
				if (line != null) body.append(line);

			} while (line != null);

		} catch (ClientProtocolException e) {
			// Failures are only printed, and the buffer is still returned. parseChapters then
			// throws on an empty body and leaves the lists cleared.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// This is reached on every path because both exceptions are caught above.
		client.getConnectionManager().shutdown();
		return body;
	}

	/**
	 * Runs on the UI thread. Each row adds one entry to each of the four lists in the same step,
	 * keeping index i aligned across them.
	 */
	protected void parseChapters(StringBuffer result) {
		try {
			// An empty or malformed body throws JSONException here, so no rows are added and the
			// adapter is not notified.
			JSONObject json = new JSONObject(result.toString());
			if (json == null)
				return;
			JSONArray array = json
					.getJSONArray(fragment.getActivity().getString(
							R.string.chapters_namesresult));
			// A row without one of the four keys throws out of the loop. Rows parsed before it
			// remain, but the refresh below is skipped.
			for (int i = 0; i < array.length(); i++) {
				JSONObject chapter = array.getJSONObject(i);
				fragment.chapterNames.add(chapter.getString(fragment.getActivity()
						.getString(R.string.qbc_nameofchapter)));
				fragment.chapterIds.add(chapter.getString(fragment.getActivity()
						.getString(R.string.qbc_id)));
				// Paper and question counts are stored as Integer values; names and ids are stored
				// as strings.
				fragment.paperCounts.add(chapter.getInt(fragment.getActivity()
						.getString(R.string.qbc_no_of_papers)));
				fragment.questionCounts.add(chapter.getInt(fragment.getActivity()
						.getString(R.string.qbc_no_of_questions)));

			}

			// The list refreshes only after the whole array has been parsed.
			fragment.adapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return download((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		// download always returns a StringBuffer, which is what this cast expects.
		parseChapters((StringBuffer) result);
	}

	@Override
	protected void onPreExecute() {
		// Clearing before the download prevents duplicate rows when chapters are loaded again.
		fragment.chapterNames.clear();
		fragment.chapterIds.clear();
		fragment.paperCounts.clear();
		fragment.questionCounts.clear();
		// Header values are computed on the UI thread before download reads them.
		packageName = fragment.decode("APP_PACKAGE_PLACEHOLDER");
		username = fragment.decode("USERNAME_PLACEHOLDER");
		password = fragment.decode("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
}
