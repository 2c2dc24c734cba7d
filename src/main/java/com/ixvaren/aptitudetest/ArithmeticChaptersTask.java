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

class ArithmeticChaptersTask extends AsyncTask {
	
	String username;
	String password;
	String packageName;
	HttpClient client;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	final ArithmeticFragment fragment;

	ArithmeticChaptersTask(final ArithmeticFragment paramChaptersFragment) {
		this.fragment = paramChaptersFragment;
	}

	protected StringBuffer download(final Void[] paramArrayOfVoid) {
		this.client = new DefaultHttpClient();
		this.request = new HttpGet(
				System.getProperty("quiz.service", "https://quiz.example") + "/App.svc/mobile/chapters/"
						+ this.fragment.subjectId + "/app");
		this.request.setHeader(this.fragment.getActivity().getString(R.string.username),
				this.username);
		this.request.setHeader(this.fragment.getActivity().getString(R.string.password),
				this.password);
		this.request.setHeader(this.fragment.getActivity().getString(R.string.packagename),
				this.packageName);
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
			this.client.getConnectionManager().shutdown();
			return this.result;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		this.client.getConnectionManager().shutdown();
		return this.result;
	}

	protected void parseChapters(final StringBuffer paramString) {
		String string = (String) paramString.toString();
		try {
			JSONObject jsonobject = new JSONObject(string);
			if (jsonobject == null) {
				return;
			}
			JSONArray jsonarray = jsonobject.getJSONArray(this.fragment.getActivity()
					.getString(R.string.chapters_namesresult));
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject jsonobject1 = jsonarray.getJSONObject(i);
				this.fragment.chapterNames.add(jsonobject1
						.getString(this.fragment.getActivity().getString(
								R.string.qbc_nameofchapter)));
				this.fragment.chapterIds.add(jsonobject1
						.getString(this.fragment.getActivity().getString(
								R.string.qbc_id)));
				this.fragment.paperCounts.add(Integer.valueOf(jsonobject1
						.getInt(this.fragment.getActivity().getString(
								R.string.qbc_no_of_papers))));
				this.fragment.questionCounts.add(Integer.valueOf(jsonobject1
						.getInt(this.fragment.getActivity().getString(
								R.string.qbc_no_of_questions))));
			}
			this.fragment.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected Object doInBackground(Object... params) {
		return download((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		parseChapters((StringBuffer) result);
		super.onPostExecute((StringBuffer) result);
	}

	protected void onPreExecute() {
		this.fragment.chapterNames.clear();
		this.fragment.chapterIds.clear();
		this.fragment.paperCounts.clear();
		this.fragment.questionCounts.clear();
		this.packageName = fragment.decodeText("YOUR_PACKAGE_NAME");
		this.username = fragment.decodeText("YOUR_USERNAME");
		this.password = fragment.decodeText("YOUR_PASSWORD");
		super.onPreExecute();
	}
}
