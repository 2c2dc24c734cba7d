/*
 * Loads the paper ids of the tapped chapter and opens PaperActivity with them.
 * VerbalItemClickListener sets chapterId and chapterName before it executes this task.
 * onPreExecute shows a spinner that a touch outside cannot dismiss, empties owner.paperIds and
 * decodes the header values. doInBackground fetches the papers of owner.chapterId as one string.
 * onPostExecute parses the ids into owner.paperIds and starts PaperActivity with those ids, the
 * subject, the chapter's name and id, and the full chapter lists, then dismisses the spinner.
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
 * fetches the paper ids of the selected chapter and opens the papers screen
 * 
 * 
 */
class VerbalPaperIdsTask extends AsyncTask<Void, Void, StringBuffer> {

	private final VerbalFragment owner;
	String username, password, packageName;
	HttpClient httpClient;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	/**
	 * Created and shown in onPreExecute, and dismissed in both the success branch and the
	 * JSONException branch of onPostExecute.
	 */
	ProgressDialog progressDialog;

	VerbalPaperIdsTask(final VerbalFragment owner) {
		this.owner = owner;
	}

	/**
	 * runs off the main thread. The path uses owner.chapterId, which holds the tapped chapter's id,
	 * and the headers come from onPreExecute.
	 */
	@Override
	protected StringBuffer doInBackground(final Void... params) {
		httpClient = new DefaultHttpClient();
		request = new HttpGet(System.getProperty("quiz.service", "https://quizserver.example") + "/quiz_App.svc/mobile/papers/" + owner.chapterId + "/app");
		request.setHeader(owner.getActivity().getString(R.string.username), username);
		request.setHeader(owner.getActivity().getString(R.string.password), password);
		request.setHeader(owner.getActivity().getString(R.string.packagename), packageName);
		// A failed request leaves this buffer empty or partial, and onPostExecute then takes its
		// JSONException branch.
		result = new StringBuffer();
		try {
			response = httpClient.execute(request);
			entity = response.getEntity();
			final InputStream stream = entity.getContent();
			final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			String line = "";
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
		} catch (final ClientProtocolException exception) {
			exception.printStackTrace();
		} catch (final IOException exception) {
			exception.printStackTrace();
		}
		// Reached after a caught failure as well, so the client's connections are released in that
		// case too.
		httpClient.getConnectionManager().shutdown();
		return result;
	}

	@Override
	protected void onPostExecute(final StringBuffer result) {
		try {
			final JSONObject json = new JSONObject(result.toString());
			if (json == null) {
				return;
			}
			final JSONArray papers = json.getJSONArray(owner.getActivity().getString(R.string.paper_idsresult));
			// For a result array of three entries, three ids are appended in response order, e.g.
			// a chapter giving [1001, 1002, 1003].
			for (int i = 0; i < papers.length(); i++) {
				final JSONObject paper = papers.getJSONObject(i);
				owner.paperIds.add(paper.getString(owner.getActivity().getString(R.string.paper_id)));
			}

			// The intent carries the fetched ids, the tapped chapter's name and id and both whole
			// chapter lists, under keys taken from string resources.
			final Intent intent = new Intent(owner.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.paperids), owner.paperIds);
			intent.putExtra(owner.getActivity().getString(R.string.subtopic), owner.getString(R.string.arithmetic));
			intent.putExtra(owner.getActivity().getString(R.string.chapname), owner.chapterName);
			// chapterId is the tapped chapter's id set by VerbalItemClickListener, so it fills the chapid extra
			intent.putExtra(owner.getActivity().getString(R.string.chapid), owner.chapterId);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.chaplist), owner.chapterNames);
			intent.putStringArrayListExtra(owner.getActivity().getString(R.string.chapids), owner.chapterIds);
			owner.startActivity(intent);
			// Dismissing after startActivity keeps the spinner up until the next screen has been
			// requested.
			progressDialog.dismiss();
		} catch (final JSONException exception) {
			exception.printStackTrace();
			// On a parse failure the spinner is still dismissed and no activity starts, leaving
			// the user on the chapter list.
			progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(owner.getActivity());
		progressDialog.setMessage(owner.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();// show dialog
		// This blocks only outside touches; the back key can still close the dialog, and nothing
		// here cancels the task when it does.
		progressDialog.setCanceledOnTouchOutside(false);// to prevent dialog cancel from outside
		// Emptied before the request so that ids from a previously tapped chapter are not passed
		// along with this chapter's ids.
		owner.paperIds.clear();
		packageName = owner.decodeValue("com.example.aptitude");
		username = owner.decodeValue("YOUR_API_USERNAME");
		password = owner.decodeValue("YOUR_API_PASSWORD");
		super.onPreExecute();
	}
}
