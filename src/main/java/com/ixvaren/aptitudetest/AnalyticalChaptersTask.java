/*
 * Downloads the chapter list for owner.categoryId and loads it into the fragment's four parallel
 * lists. onPreExecute runs first on the UI thread: it empties the lists and decodes the header
 * values. doInBackground then makes the blocking HTTP GET and returns the body. onPostExecute
 * parses the body on the UI thread, appends one entry per chapter to each list and tells the
 * adapter to redraw. The adapter sees empty lists while the request is in flight.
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
 * Asynch  for getting all the topic names and information from server
 */
class AnalyticalChaptersTask extends AsyncTask<Void, Void, StringBuffer> {
	HttpClient client;
	final AnalyticalFragment owner;
	HttpEntity entity;
	HttpGet request;
	HttpResponse response;
	StringBuffer result;
	String packageName;
	String username;
	String password;

	AnalyticalChaptersTask(AnalyticalFragment owner) {
		this.owner = owner;
	}

	protected StringBuffer download(Void... params) {
		client = new DefaultHttpClient();

		// The base address is the quiz.service system property when set, otherwise the built-in
		// default. The path ends with the category id and the /app segment.
		request = new HttpGet(
				System.getProperty("quiz.service", "https://api.example") + "/aptitude_App.svc/mobile/chapters/"
						+ owner.categoryId + "/app");

		// Header names come from string resources. The values were decoded in onPreExecute, which
		// always finishes before doInBackground calls this method.
		request.setHeader(owner.getActivity().getResources()
				.getString(R.string.username), username);

		request.setHeader(owner.getActivity().getString(R.string.password), password);
		request.setHeader(owner.getActivity().getString(R.string.packagename),
				packageName);

		result = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();

			InputStream inputStream = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String line;
			// readLine strips line breaks, so a multi-line body is joined into one string with no
			// separators. On a protocol or I/O error the trace is printed and the partial or empty
			// buffer is returned, never null.
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		client.getConnectionManager().shutdown();
		return result;
	}

	protected void parseResponse(StringBuffer result) {
		JSONObject jsonObject = null;
		JSONArray jsonArray = null;
		try {
			jsonObject = new JSONObject(result.toString());
			if (jsonObject == null) {
				return;
			}
			jsonArray = jsonObject.getJSONArray(owner.getActivity().getString(
					R.string.chapters_namesresult));

			// Each array element adds one entry to all four lists at the same index, which keeps
			// chapterIds lined up with chapterNames for the click listener. If a JSONException
			// stops the loop midway, the entries already appended stay in the lists and the
			// adapter is not notified.
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);

				owner.chapterNames.add(jsonObject.getString(owner.getActivity().getString(
						R.string.qbc_nameofchapter)));
				owner.chapterIds.add(jsonObject.getString(owner.getActivity().getString(
						R.string.qbc_id)));
				owner.paperCounts.add(jsonObject.getInt(owner.getActivity().getString(
						R.string.qbc_no_of_papers)));
				owner.questionCounts.add(jsonObject.getInt(owner.getActivity().getString(
						R.string.qbc_no_of_questions)));
			}
			owner.adapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}

	@Override
	protected StringBuffer doInBackground(Void... params) {

		return download(params);
	}

	@Override
	protected void onPostExecute(StringBuffer result) {

		parseResponse(result);
	}

	@Override
	protected void onPreExecute() {

		owner.chapterNames.clear();
		owner.chapterIds.clear();
		owner.paperCounts.clear();
		owner.questionCounts.clear();
		packageName = owner.decode("com.example.aptitude");
		username = owner.decode("USERNAME_PLACEHOLDER");
		password = owner.decode("PASSWORD_PLACEHOLDER");

		super.onPreExecute();
	}

}
