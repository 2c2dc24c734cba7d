/*
 * Fetches the paper ids of the chapter in activity.selectedChapterId over HTTP and appends them to
 * activity.paperIds. onPreExecute clears the list and prepares the header values on the UI thread,
 * download runs in doInBackground, and parsePaperIds runs in onPostExecute back on the UI thread.
 * This task touches paperIds only from those UI-thread callbacks.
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
 * Loads the paper ids of activity.selectedChapterId. When pageNumber is 1, it also picks the first id
 * and starts loading that paper's questions.
 */
class PaperIdsLoader extends AsyncTask {
	// downloads the paper ids of a chapter
	HttpClient client;

	HttpGet request;

	HttpResponse response;

	HttpEntity entity;

	StringBuffer body;

	String packageName, username, password;

	final PaperActivity activity;

	PaperIdsLoader(PaperActivity activity) {
		this.activity = activity;
	}

	/**
	 * Builds the GET address from the quiz.service system property, or its built-in default, plus
	 * the chapter id, sends the three header values, and reads the body line by line with the
	 * lines joined without separators. On a protocol or I/O error the stack trace is printed and
	 * whatever was read so far, possibly nothing, is returned.
	 */
	protected StringBuffer download(Void... params) {
		client = new DefaultHttpClient();
		request = new HttpGet(
				System.getProperty("quiz.service", "https://quizhost.example") + "/QuizApp.svc/mobile/papers/"
						+ activity.selectedChapterId + "/app");
		request.setHeader(activity.getString(R.string.username), username);
		request.setHeader(activity.getString(R.string.password), password);
		request.setHeader(activity.getString(R.string.packagename), packageName);
		body = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();

			InputStream inputStream;

			inputStream = entity.getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String line;
			do {

				line = reader.readLine();
				if (line != null) body.append(line);

			} while (line != null);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The connection manager is shut down after both success and failure, so each task's
		// client releases its connections.
		client.getConnectionManager().shutdown();
		return body;
	}

	protected void parsePaperIds(StringBuffer result) {
		try {

			// An empty or malformed body, or a missing array key, throws JSONException, which is
			// caught below. Ids parsed before a failing later element stay in the list, and no
			// question load starts.
			JSONObject json = new JSONObject(result.toString());
			if (json == null)
				return;

			JSONArray array = json
					.getJSONArray(activity.getString(R.string.paper_idsresult));
			for (int i = 0; i < array.length(); i++) {
				JSONObject paper = array.getJSONObject(i);
				activity.paperIds.add(paper.getString(activity
						.getString(R.string.paper_id)));
			}
			// For any other pageNumber, or an empty id list, only the id list is refreshed and no
			// question load starts.
			if (activity.pageNumber == 1 && !activity.paperIds.isEmpty()) {
				activity.currentPaperId = activity.paperIds.get(0);
				activity.hideUnusedTabs();
				activity.paperTask = new PaperQuestionsLoader(activity);
				activity.paperTask.execute();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return download();
	}

	@Override
	protected void onPostExecute(Object result) {
		parsePaperIds((StringBuffer) result);
	}

	@Override
	protected void onPreExecute() {
		// Clearing here, before the download, makes the new chapter's ids replace the previous
		// ones instead of being added to them.
		activity.paperIds.clear();
		packageName = activity
				.decodeText("APP_PACKAGE_PLACEHOLDER");
		username = activity.decodeText("USERNAME_PLACEHOLDER");
		password = activity
				.decodeText("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
}
