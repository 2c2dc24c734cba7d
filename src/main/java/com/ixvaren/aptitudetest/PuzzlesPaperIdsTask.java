/*
 * Fetches the paper ids of the chapter tapped in PuzzlesFragment and opens PaperActivity with
 * them. onPreExecute shows a spinner, clears owner.paperIds and prepares the header values on the
 * UI thread. doInBackground performs the GET on a worker thread. onPostExecute parses the ids into
 * owner.paperIds and starts the activity together with the selected chapter and both chapter
 * lists. owner.selectedChapterId and selectedChapterName must be set before execute.
 */
package com.ixvaren.aptitudetest;

import android.app.ProgressDialog;
import android.content.Intent;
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
 * function for fetching paper ids from the chapter ids
 * and opening the papers screen with them
 * 
 * 
 */
class PuzzlesPaperIdsTask extends AsyncTask<Void, Void, StringBuffer> {
	/**
	 * the screen is opened with owner.paperIds, so this task clears and refills that list and
	 * callers should not touch it while it runs
	 */
	private final PuzzlesFragment owner;
	/**
	 * These header values are written by onPreExecute and read by doInBackground.
	 */
	String username, password, packageName;
	HttpClient httpClient;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	/**
	 * result is recreated on every run. It is returned empty or partly filled when the request
	 * fails.
	 */
	StringBuffer result;
	ProgressDialog progressDialog;

	PuzzlesPaperIdsTask(final PuzzlesFragment owner) {
		this.owner = owner;
	}

	/**
	 * runs off the main thread. The path uses owner.selectedChapterId, and the three header values
	 * must already be set by onPreExecute.
	 */
	@Override
	protected StringBuffer doInBackground(final Void... params) {
		httpClient = new DefaultHttpClient();
		// selectedChapterId becomes a path segment, so chapter 5 yields a path ending in
		// /quiz_App.svc/mobile/papers/5/app under the quiz.service base address.
		request = new HttpGet(System.getProperty("quiz.service", "https://quizserver.example") + "/quiz_App.svc/mobile/papers/" + owner.selectedChapterId + "/app");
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
			// lines are joined with no separators, so the JSON body is parsed as one continuous
			// string
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
		} catch (final ClientProtocolException exception) {
			// The exception is only printed. onPostExecute then gets an empty body, its JSONObject
			// constructor throws, and the spinner is dismissed without a launch.
			exception.printStackTrace();
		} catch (final IOException exception) {
			exception.printStackTrace();
		}
		// This is reached on every path because both exceptions are caught above.
		httpClient.getConnectionManager().shutdown();
		return result;
	}

	/**
	 * runs on the main thread. Paper ids are appended in array order, and the papers screen opens
	 * only if the whole array parses.
	 */
	@Override
	protected void onPostExecute(final StringBuffer result) {
		try {
			final JSONObject json = new JSONObject(result.toString());
			if (json == null) {
				return;
			}
			final JSONArray paperArray = json.getJSONArray(owner.getActivity().getString(R.string.paper_idsresult));
			for (int i = 0; i < paperArray.length(); i++) {
				final JSONObject paper = paperArray.getJSONObject(i);
				// A row missing the paper_id key throws out of the loop. Ids added before it stay
				// in paperIds, but no activity starts.
				owner.paperIds.add(paper.getString(owner.getActivity().getString(R.string.paper_id)));
			}
			// the chapter name, id and both chapter lists go along with the paper ids for the next
			// screen
			final Intent intent = new Intent(owner.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.paperids), owner.paperIds);
			intent.putExtra(owner.getActivity().getString(R.string.subtopic), owner.getString(R.string.arithmetic));
			intent.putExtra(owner.getActivity().getString(R.string.chapname), owner.selectedChapterName);
			intent.putExtra(owner.getActivity().getString(R.string.chapid), owner.selectedChapterId);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.chaplist), owner.chapterNames);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.chapids), owner.chapterIds);
			// The activity starts first, and the spinner is dismissed right after it.
			owner.startActivity(intent);
			progressDialog.dismiss();
		} catch (final JSONException exception) {
			exception.printStackTrace();
			// On a parse failure the spinner is still dismissed, which matters because touching
			// outside cannot close it.
			progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}

	/**
	 * runs on the main thread before doInBackground, so the dialog, the cleared list and the
	 * header values are all ready before the request is built
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(owner.getActivity());
		progressDialog.setMessage(owner.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();// show dialog
		progressDialog.setCanceledOnTouchOutside(false);// to prevent dialog cancel from outside
		// without this, ids from an earlier tap would pile up ahead of the new ones
		owner.paperIds.clear();
		// The header values are computed here on the UI thread, before doInBackground uses them.
		packageName = owner.decode("com.example.aptitude");
		username = owner.decode("YOUR_API_USERNAME");
		password = owner.decode("YOUR_API_PASSWORD");
		super.onPreExecute();
	}
}
