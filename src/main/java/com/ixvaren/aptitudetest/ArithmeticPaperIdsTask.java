/*
 * Loads the paper ids of the selected chapter and opens PaperActivity with them. onPreExecute
 * shows a spinner, clears host.paperIds and prepares the header values. download performs the GET
 * for host.selectedId in the background. parsePaperIds then runs on the UI thread: it fills
 * paperIds, starts the activity with the chapter context as extras and dismisses the spinner.
 * progressDialog is set only in onPreExecute, so parsing depends on that step having run first.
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

class ArithmeticPaperIdsTask extends AsyncTask {
	
	String username;
	String password;
	String packageName;
	HttpClient client;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	ProgressDialog progressDialog;
	final ArithmeticFragment host;
	
	ArithmeticPaperIdsTask(final ArithmeticFragment host) {
		this.host = host;
	}
	
	/**
	 * Builds the same request as the chapters task but with the papers path and host.selectedId,
	 * joining lines with no separator. Errors are caught and printed. The single shutdown after
	 * the try covers both success and failure, and the text read so far is returned.
	 */
	protected StringBuffer download(Void[] params) {
		client = new DefaultHttpClient();
		request = new HttpGet(System.getProperty("quiz.service", "https://quiz.example") + "/App.svc/mobile/papers/" + host.selectedId + "/app");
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
	
	/**
	 * Each id is appended to host.paperIds, which onPreExecute emptied, so the extra holds only
	 * this chapter's papers. An empty body from a failed download throws in the JSONObject
	 * constructor and goes straight to the catch.
	 */
	protected void parsePaperIds(StringBuffer responseBody) {
		try {
			JSONObject rootObject = new JSONObject(responseBody.toString());
			if (rootObject == null) {
				return;
			}
			JSONArray paperIdsArray = rootObject
					.getJSONArray(host.getActivity().getString(R.string.paper_idsresult));
			for (int i = 0; i < paperIdsArray.length(); i++) {
				JSONObject paperObject = paperIdsArray.getJSONObject(i);
				host.paperIds.add(paperObject.getString(host.getActivity()
						.getString(R.string.paper_id)));
			}
			// Besides the ids, the intent carries the arithmetic subtopic label, the chosen
			// chapter's name and id, and the full chapter name and id lists. PaperActivity thus
			// gets both the whole chapter list and the entry that was picked.
			Intent intent = new Intent(host.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.paperids), host.paperIds);
			intent.putExtra(host.getActivity().getString(R.string.subtopic), host
					.getString(R.string.arithmetic));
			intent.putExtra(host.getActivity().getString(R.string.chapname),
					host.selectedName);
			intent.putExtra(host.getActivity().getString(R.string.chapid),
					host.selectedId);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.chaplist),
					host.chapterNames);
			intent.putStringArrayListExtra(
					host.getActivity().getString(R.string.chapids),
					host.chapterIds);
			host.startActivity(intent);
			// The spinner is dismissed on success and in the JSON error path, so a failed load
			// still closes it, but no activity is started.
			progressDialog.dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}

	}

	protected Object doInBackground(Object... params) {
		return download((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		parsePaperIds((StringBuffer) result);
		super.onPostExecute(result);
	}

	protected void onPreExecute() {
		// Built on host.getActivity() before the download begins. Touches outside the spinner do
		// not close it, so it stays up until parsePaperIds dismisses it.
		progressDialog = new ProgressDialog(host.getActivity());
		progressDialog.setMessage(host.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		host.paperIds.clear();
		packageName = host.decodeText("YOUR_PACKAGE_NAME");
		username = host.decodeText("YOUR_USERNAME");
		password = host.decodeText("YOUR_PASSWORD");
		super.onPreExecute();
	}
}
