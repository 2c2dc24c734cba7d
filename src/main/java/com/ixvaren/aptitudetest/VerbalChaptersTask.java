/*
 * Loads the chapter list of owner.topicId for VerbalFragment. onPreExecute runs on the main
 * thread; it empties the four parallel lists and decodes the header values. doInBackground sends a
 * GET with those headers and gathers the body as one string. onPostExecute parses that string,
 * appends one entry per chapter to each list and notifies chapterAdapter, so the lists shared with
 * VerbalChapterAdapter and VerbalItemClickListener change only in main-thread callbacks.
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
 * fetches chapter names, chapter ids, paper counts and question counts
 * of the topic
 * 
 * 
 */
class VerbalChaptersTask extends AsyncTask<Void, Void, StringBuffer> {
	private final VerbalFragment owner;
	/**
	 * Filled in onPreExecute and read as request headers in doInBackground.
	 */
	String username, password, packageName;
	HttpClient httpClient;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;

	VerbalChaptersTask(final VerbalFragment owner) {
		this.owner = owner;
	}

	@Override
	protected StringBuffer doInBackground(final Void... params) {
		httpClient = new DefaultHttpClient();
		// The base address comes from the quiz.service system property when it is set, otherwise
		// from the default; the path then carries the topic id.
		request = new HttpGet(System.getProperty("quiz.service", "https://quizserver.example") + "/quiz_App.svc/mobile/chapters/" + owner.topicId + "/app");
		request.setHeader(owner.getActivity().getString(R.string.username), username);
		request.setHeader(owner.getActivity().getString(R.string.password), password);
		request.setHeader(owner.getActivity().getString(R.string.packagename), packageName);
		result = new StringBuffer();
		try {
			response = httpClient.execute(request);
			entity = response.getEntity();
			final InputStream stream = entity.getContent();
			final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			String line = "";
			// Line breaks are dropped as lines are joined, and the whole body is parsed as one
			// JSON object afterwards.
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
		} catch (final ClientProtocolException exception) {
			// A failed request still returns the buffer, empty or partial, so onPostExecute gets a
			// JSONException and the lists stay empty.
			exception.printStackTrace();
		} catch (final IOException exception) {
			exception.printStackTrace();
		}
		// Runs on the failure paths too, because the catches do not return early, so the
		// connections are released either way.
		httpClient.getConnectionManager().shutdown();
		return result;
	}

	@Override
	protected void onPostExecute(final StringBuffer result) {
		try {
			// An empty body makes this constructor throw JSONException, caught below, and
			// chapterAdapter is then not notified.
			final JSONObject json = new JSONObject(result.toString());
			if (json == null) {
				return;
			}
			final JSONArray chapters = json.getJSONArray(owner.getActivity().getString(R.string.chapters_namesresult));
			for (int i = 0; i < chapters.length(); i++) {
				final JSONObject chapter = chapters.getJSONObject(i);
				owner.chapterNames.add(chapter.getString(owner.getActivity().getString(R.string.qbc_nameofchapter)));
				owner.chapterIds.add(chapter.getString(owner.getActivity().getString(R.string.qbc_id)));
				owner.paperCounts.add(chapter.getInt(owner.getActivity().getString(R.string.qbc_no_of_papers)));
				owner.questionCounts.add(chapter.getInt(owner.getActivity().getString(R.string.qbc_no_of_questions)));
			}

			// Notifying once after the loop redraws the list with all chapters at the same time.
			owner.chapterAdapter.notifyDataSetChanged();

		} catch (final JSONException exception) {
			exception.printStackTrace();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		// Clearing before the request keeps a second run from appending to the previous results.
		owner.chapterNames.clear();
		owner.chapterIds.clear();
		owner.paperCounts.clear();
		owner.questionCounts.clear();
		packageName = owner.decodeValue("com.example.aptitude");
		username = owner.decodeValue("YOUR_API_USERNAME");
		password = owner.decodeValue("YOUR_API_PASSWORD");
		super.onPreExecute();
	}
}
