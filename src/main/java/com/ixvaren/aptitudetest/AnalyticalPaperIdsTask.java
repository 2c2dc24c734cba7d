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
	
	AnalyticalPaperIdsTask(final AnalyticalFragment paramPapersFragment) {
		this.host = paramPapersFragment;
	}
	
	protected StringBuffer download(Void[] paramArrayOfVoid) {
		this.client = new DefaultHttpClient();
		this.request = new HttpGet(System.getProperty("quiz.service", "https://quiz.example") + "/App.svc/mobile/papers/" + this.host.selectedChapterId + "/app");
		this.request.setHeader(this.host.getActivity().getString(R.string.username), this.username);
		this.request.setHeader(this.host.getActivity().getString(R.string.password), this.password);
		this.request.setHeader(this.host.getActivity().getString(R.string.packagename), this.packageName);
		this.result = new StringBuffer();
		try {
			this.response = this.client.execute(this.request);
			this.entity = this.response.getEntity();
			InputStream in = (InputStream) this.entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			do {
				line = reader.readLine();
				if (line != null) this.result.append(line);
			} while (line != null);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		this.client.getConnectionManager().shutdown();
		return this.result;
	}
	
	protected void parsePaperIds(StringBuffer paramString) {
		Intent localIntent;
		try {
			JSONArray array = new JSONObject(paramString.toString())
					.getJSONArray(this.host.getActivity()
							.getString(R.string.paper_idsresult));
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				this.host.items.add(jsonObject.getString(this.host.getActivity()
						.getString(R.string.paper_id)));
			}
			localIntent = new Intent(this.host.getActivity(), PaperActivity.class);
			localIntent.putStringArrayListExtra(
					this.host.getActivity().getString(R.string.paperids), this.host.items);
			localIntent.putExtra(this.host.getActivity().getString(R.string.subtopic), this.host
					.getActivity().getString(R.string.arithmetic));
			localIntent.putExtra(this.host.getActivity().getString(R.string.chapname),
					this.host.selectedChapterName);
			localIntent.putExtra(this.host.getActivity().getString(R.string.chapid),
					this.host.selectedChapterId);
			localIntent.putStringArrayListExtra(
					this.host.getActivity().getString(R.string.chaplist),
					this.host.chapterNames);
			localIntent.putStringArrayListExtra(
					this.host.getActivity().getString(R.string.chapids),
					this.host.chapterIds);

			this.host.startActivity(localIntent);
			this.progressDialog.dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
			this.progressDialog.dismiss();
		}
	}

	protected Object doInBackground(Object... paramArrayOfVoid) {
		return download(new Void[0]);
	}

	protected void onPostExecute(Object paramObject) {
		parsePaperIds((StringBuffer) paramObject);
		super.onPostExecute((StringBuffer) paramObject);
	}

	protected void onPreExecute() {
		this.progressDialog = new ProgressDialog(this.host.getActivity());
		String message = this.host.getActivity().getString(R.string.loading_all_papers_);
		this.progressDialog.setMessage(message);
		progressDialog.setProgressStyle(0);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		this.host.items.clear();
		this.packageName = this.host.transformText("YOUR_PACKAGE_NAME");
		this.username = this.host.transformText("YOUR_USERNAME");
		this.password = this.host.transformText("YOUR_PASSWORD");
		super.onPreExecute();
	}
}
