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

class DataSufficiencyPaperIdsTask extends AsyncTask<Void, Void, StringBuffer>
{
	final DataSufficiencyFragment topicActivity;
	HttpClient httpClient;
	HttpResponse response;
	HttpEntity entity;
	HttpGet httpGet;
	StringBuffer result;
	ProgressDialog progressDialog;
	String packageName;
	String username;
	String password;
	
	DataSufficiencyPaperIdsTask(DataSufficiencyFragment topicActivity)
	{
		this.topicActivity=topicActivity;
	}
	protected StringBuffer downloadPapers(Void... params) 
	{
		httpClient=new DefaultHttpClient();
		httpGet=new HttpGet(System.getProperty("quiz.service", "https://service.example") + "/App.svc/mobile/papers/"+topicActivity.selectedId+"/app");
		httpGet.setHeader(topicActivity.getActivity().getString(R.string.username),username);
		httpGet.setHeader(topicActivity.getActivity().getString(R.string.password),password);
		httpGet.setHeader(topicActivity.getActivity().getString(R.string.packagename),packageName);
		result=new StringBuffer();
			try {
				
				response=httpClient.execute(httpGet);
				entity=response.getEntity();
				InputStream inputstream = entity.getContent();
				BufferedReader br = new BufferedReader(new InputStreamReader(inputstream));
				String res;
				do{
					res=br.readLine();
				if(res!=null) result.append(res);
				}while(res!=null);
			} catch (ClientProtocolException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		httpClient.getConnectionManager().shutdown();
		return result;
		
	}
	protected void openPaperList(StringBuffer papers)
	{
		JSONObject json;
		try {
			json = new JSONObject(papers.toString());
			if(json==null)
				return;
			JSONArray jarray= json.getJSONArray(topicActivity.getActivity().getString(R.string.paper_idsresult));
			for(int i=0;i<jarray.length();i++)
			{
				JSONObject jobj=jarray.getJSONObject(i);
				topicActivity.paperIds.add(jobj.getString(topicActivity.getActivity().getString(R.string.paper_id)));
			}
			Intent intent=new Intent(topicActivity.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(topicActivity.getActivity().getString(R.string.paperids), topicActivity.paperIds);
			intent.putExtra(topicActivity.getActivity().getString(R.string.subtopic), topicActivity.getString(R.string.arithmetic));
			intent.putExtra(topicActivity.getActivity().getString(R.string.chapname), topicActivity.selectedName);
			intent.putExtra(topicActivity.getActivity().getString(R.string.chapid), topicActivity.selectedId);
			intent.putStringArrayListExtra(topicActivity.getActivity().getString(R.string.chaplist),topicActivity.chapterNames);
			intent.putStringArrayListExtra(topicActivity.getActivity().getString(R.string.chapids),topicActivity.chapterIds);
			topicActivity.startActivity(intent);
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
		return this.downloadPapers(params);
		
	}
	@Override
	protected void onPostExecute(StringBuffer result)
	{
		openPaperList(result);
	}
	@Override
	protected void onPreExecute() {
		
		progressDialog= new ProgressDialog(topicActivity.getActivity());
		progressDialog.setMessage(topicActivity.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		topicActivity.paperIds.clear();
		packageName=topicActivity.decodeText("PACKAGE_NAME_PLACEHOLDER");
		username=topicActivity.decodeText("USERNAME_PLACEHOLDER");
		password=topicActivity.decodeText("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
}
