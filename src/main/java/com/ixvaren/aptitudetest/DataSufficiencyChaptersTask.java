/*
 * Downloads the chapters for the data sufficiency subject and loads them into the fragment's
 * parallel lists. onPreExecute clears the lists and sets the header values on the UI thread.
 * doInBackground runs download, and onPostExecute passes the body to parseChapters, which appends
 * the chapters and refreshes the adapter. download reads the header fields, so it relies on
 * onPreExecute having filled them first.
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

class DataSufficiencyChaptersTask extends AsyncTask {

	/**
	 * Header values produced by fragment.decodeText in onPreExecute.
	 */
	String username;
	String password;
	String packageName;
	HttpClient client;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	final DataSufficiencyFragment fragment;

	DataSufficiencyChaptersTask(final DataSufficiencyFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Builds the URL from the quiz.service property, or its built-in default, with the fragment's
	 * subjectId, and sends the three headers. It then concatenates the response lines without
	 * separators. If the request or read fails, the exception is printed, the connection manager
	 * is shut down, and the partial or empty buffer is returned.
	 */
	protected StringBuffer download(final Void[] params) {
		client = new DefaultHttpClient();
		request = new HttpGet(
				System.getProperty("quiz.service", "https://quiz.example") + "/App.svc/mobile/chapters/"
						+ fragment.subjectId + "/app");
		request.setHeader(fragment.getActivity().getString(R.string.username),
				username);
		request.setHeader(fragment.getActivity().getString(R.string.password),
				password);
		request.setHeader(fragment.getActivity().getString(R.string.packagename),
				packageName);
		result = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();
			InputStream in = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
			client.getConnectionManager().shutdown();
			return result;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		client.getConnectionManager().shutdown();
		return result;
	}

	/**
	 * Runs on the UI thread through onPostExecute. An empty body makes the JSONObject constructor
	 * throw; the exception is caught, leaving the lists cleared and the adapter unchanged.
	 */
	protected void parseChapters(final StringBuffer body) {
		try {
			JSONObject json = new JSONObject(body.toString());
			if (json == null) {
				return;
			}
			JSONArray chapters = json.getJSONArray(fragment.getActivity()
					.getString(R.string.chapters_namesresult));
			// Each chapter appends to all four lists in one fixed order to keep them
			// index-aligned. A missing key throws mid-row, leaving earlier rows in the lists, and
			// notifyDataSetChanged is skipped.
			for (int i = 0; i < chapters.length(); i++) {
				JSONObject chapter = chapters.getJSONObject(i);
				fragment.chapterNames.add(chapter
						.getString(fragment.getActivity().getString(
								R.string.qbc_nameofchapter)));
				fragment.chapterIds.add(chapter
						.getString(fragment.getActivity().getString(
								R.string.qbc_id)));
				fragment.paperCounts.add(chapter
						.getInt(fragment.getActivity().getString(
								R.string.qbc_no_of_papers)));
				fragment.questionCounts.add(chapter
						.getInt(fragment.getActivity().getString(
								R.string.qbc_no_of_questions)));
			}
			fragment.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected Object doInBackground(Object... params) {
		return download((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		parseChapters((StringBuffer) result);
		super.onPostExecute(result);
	}

	/**
	 * Emptying the lists before the download starts keeps a repeated run from showing old and new
	 * chapters together.
	 */
	protected void onPreExecute() {
		fragment.chapterNames.clear();
		fragment.chapterIds.clear();
		fragment.paperCounts.clear();
		fragment.questionCounts.clear();
		packageName = fragment.decodeText("YOUR_PACKAGE_NAME");
		username = fragment.decodeText("YOUR_USERNAME");
		password = fragment.decodeText("YOUR_PASSWORD");
		super.onPreExecute();
	}
}
