/*
 * Fetches the paper ids for host.selectedChapterId and opens PaperActivity with them. onPreExecute
 * shows a spinner dialog that a touch outside cannot cancel, empties host.paperIds and decodes the
 * header values. doInBackground makes the blocking GET. onPostExecute parses the body, fills
 * paperIds and launches the activity with the ids, the chosen chapter and the full chapter lists.
 * The task uses the raw AsyncTask type, so the result travels as Object and is cast back to
 * StringBuffer.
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

class AnalyticalPaperIdsTask extends AsyncTask {
	
	String username;
	String password;
	String packageName;
	HttpClient client;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	ProgressDialog progressDialog;
	final AnalyticalFragment host;
	
	AnalyticalPaperIdsTask(final AnalyticalFragment host) {
		this.host = host;
	}
	
	protected StringBuffer download(Void[] params) {
		client = new DefaultHttpClient();
		// The selected chapter id is read when the request is built on the background thread, not
		// when the task is created.
		request = new HttpGet(System.getProperty("quiz.service", "https://quiz.example") + "/App.svc/mobile/papers/" + host.selectedChapterId + "/app");
		request.setHeader(host.getActivity().getString(R.string.username), username);
		request.setHeader(host.getActivity().getString(R.string.password), password);
		request.setHeader(host.getActivity().getString(R.string.packagename), packageName);
		result = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();
			InputStream in = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			// Lines are joined without separators. A protocol or I/O failure prints its trace and
			// returns the buffer built so far, which may be empty.
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		client.getConnectionManager().shutdown();
		return result;
	}
	
	protected void parsePaperIds(StringBuffer body) {
		Intent intent;
		try {
			JSONArray array = new JSONObject(body.toString())
					.getJSONArray(host.getActivity()
							.getString(R.string.paper_idsresult));
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				host.paperIds.add(jsonObject.getString(host.getActivity()
						.getString(R.string.paper_id)));
			}
			intent = new Intent(host.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.paperids), host.paperIds);
			// Along with the chosen chapter, the full chapterNames and chapterIds lists are
			// passed, so the next screen gets every chapter. The subtopic extra is always the
			// arithmetic string resource.
			intent.putExtra(host.getActivity().getString(R.string.subtopic), host
					.getActivity().getString(R.string.arithmetic));
			intent.putExtra(host.getActivity().getString(R.string.chapname),
					host.selectedChapterName);
			intent.putExtra(host.getActivity().getString(R.string.chapid),
					host.selectedChapterId);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.chaplist),
					host.chapterNames);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.chapids),
					host.chapterIds);

			host.startActivity(intent);
			// The spinner is dismissed after startActivity on success and also in the
			// JSONException branch. A parse failure therefore still removes the dialog but opens
			// no screen.
			progressDialog.dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}
	}

	protected Object doInBackground(Object... params) {
		return download(new Void[0]);
	}

	protected void onPostExecute(Object result) {
		parsePaperIds((StringBuffer) result);
		super.onPostExecute(result);
	}

	protected void onPreExecute() {
		progressDialog = new ProgressDialog(host.getActivity());
		progressDialog.setMessage(host.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		host.paperIds.clear();
		packageName = host.decode("YOUR_PACKAGE_NAME");
		username = host.decode("YOUR_USERNAME");
		password = host.decode("YOUR_PASSWORD");
		super.onPreExecute();
	}
}
