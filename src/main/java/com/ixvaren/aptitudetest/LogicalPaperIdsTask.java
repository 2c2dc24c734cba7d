/*
 * Loads the paper ids of the chapter selected on LogicalFragment and opens PaperActivity with
 * them. AsyncTask calls onPreExecute on the UI thread, which shows a spinner, clears paperIds and
 * prepares the header values. doInBackground then delegates to downloadPapers for the GET on a
 * worker thread. onPostExecute hands the body to openPaperList, which fills the fragment's
 * paperIds and launches the activity. All input and output goes through the fragment's fields, so
 * chapterId and chapterName must be set before execute.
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

class LogicalPaperIdsTask extends AsyncTask<Void, Void, StringBuffer>
{
	final LogicalFragment fragment;
	HttpClient httpClient;
	HttpResponse response;
	HttpEntity entity;
	HttpGet httpGet;
	/**
	 * A new buffer is made on each download. It stays empty if the request fails before any line
	 * is read.
	 */
	StringBuffer result;
	ProgressDialog progressDialog;
	String packageName;
	String username;
	String password;
	LogicalPaperIdsTask(LogicalFragment fragment)
	{
		this.fragment=fragment;
	}
	protected StringBuffer downloadPapers(Void... params) 
	{
		httpClient=new DefaultHttpClient();
		// The base address comes from the quiz.service system property, with a fixed fallback. The
		// chapter id becomes a path segment, so chapter 7 yields a path ending in
		// /App.svc/mobile/papers/7/app.
		httpGet=new HttpGet(System.getProperty("quiz.service", "https://service.example") + "/App.svc/mobile/papers/"+fragment.chapterId+"/app");
		// Header names come from string resources. The values were filled in by onPreExecute,
		// which AsyncTask runs before this method.
		httpGet.setHeader(fragment.getActivity().getString(R.string.username),username);
		httpGet.setHeader(fragment.getActivity().getString(R.string.password),password);
		httpGet.setHeader(fragment.getActivity().getString(R.string.packagename),packageName);
		result=new StringBuffer();
			try {
				
				response=httpClient.execute(httpGet);
				entity=response.getEntity();
				InputStream inputstream = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputstream));
				String line;
				// Lines are appended without separators until readLine returns null at the end of
				// the stream.
				do{
					line=reader.readLine();
				if(line!=null) result.append(line);
				}while(line!=null);
			} catch (ClientProtocolException e)
			{
				// Errors are only printed. The buffer goes back as read so far, and openPaperList
				// decides whether it parses.
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		// This is reached on every path because both exceptions are caught above, so the
		// connection manager is always shut down.
		httpClient.getConnectionManager().shutdown();
		return result;
		
	}
	protected void openPaperList(StringBuffer papers)
	{
		JSONObject json;
		try {
			// An empty or cut-off body makes this constructor throw JSONException. The catch below
			// then only dismisses the spinner, and no activity is opened.
			json = new JSONObject(papers.toString());
			if(json==null)
				return;
			JSONArray jarray= json.getJSONArray(fragment.getActivity().getString(R.string.paper_idsresult));
			// Ids are appended in array order. A row without the paper_id key throws, which stops
			// the loop and skips the launch.
			for(int i=0;i<jarray.length();i++)
			{
				JSONObject jobj=jarray.getJSONObject(i);
				fragment.paperIds.add(jobj.getString(fragment.getActivity().getString(R.string.paper_id)));
			}
			Intent intent=new Intent(fragment.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(fragment.getActivity().getString(R.string.paperids), fragment.paperIds);
			intent.putExtra(fragment.getActivity().getString(R.string.subtopic), fragment.getString(R.string.arithmetic));
			intent.putExtra(fragment.getActivity().getString(R.string.chapname), fragment.chapterName);
			intent.putExtra(fragment.getActivity().getString(R.string.chapid), fragment.chapterId);
			intent.putStringArrayListExtra(fragment.getActivity().getString(R.string.chaplist),fragment.chapterNames);
			intent.putStringArrayListExtra(fragment.getActivity().getString(R.string.chapids),fragment.chapterIds);
			fragment.startActivity(intent);
			// The spinner is dismissed only after startActivity has been called.
			progressDialog.dismiss();
		} catch (JSONException e)
		{
			e.printStackTrace();
			progressDialog.dismiss();
		}
		super.onPostExecute(papers);
	}
	
	@Override
	protected StringBuffer doInBackground(Void... params) 
	{
		// Runs on the worker thread; the body it returns is what onPostExecute receives.
		return downloadPapers(params);
		
	}
	@Override
	protected void onPostExecute(StringBuffer result)
	{
		openPaperList(result);
		
		
	}
	@Override
	protected void onPreExecute() {
		
		// The spinner goes up before the download starts. Because setCanceledOnTouchOutside is
		// false, it stays until openPaperList dismisses it.
		progressDialog= new ProgressDialog(fragment.getActivity());
		progressDialog.setMessage(fragment.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		// Without this clear, ids from an earlier tap would be sent ahead of the new chapter's
		// ids.
		fragment.paperIds.clear();
		// The three header values are computed here on the UI thread, before downloadPapers reads
		// them.
		packageName=fragment.decodeValue("PACKAGE_NAME_PLACEHOLDER");
		username=fragment.decodeValue("USERNAME_PLACEHOLDER");
		password=fragment.decodeValue("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
}
