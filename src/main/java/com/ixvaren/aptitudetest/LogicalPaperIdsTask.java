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
	final LogicalFragment t;
	HttpClient httpClient;
	HttpResponse response;
	HttpEntity entity;
	HttpGet httpGet;
	StringBuffer result;
	ProgressDialog progressDialog;
	String packageName;
	String username;
	String password;
	LogicalPaperIdsTask(LogicalFragment e)
	{
		this.t=e;
	}
	protected StringBuffer downloadPapers(Void... params) 
	{
		httpClient=new DefaultHttpClient();
		httpGet=new HttpGet(System.getProperty("quiz.service", "https://service.example") + "/App.svc/mobile/papers/"+t.chapterId+"/app");
		httpGet.setHeader(t.getActivity().getString(R.string.username),username);
		httpGet.setHeader(t.getActivity().getString(R.string.password),password);
		httpGet.setHeader(t.getActivity().getString(R.string.packagename),packageName);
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
			JSONArray jarray= json.getJSONArray(t.getActivity().getString(R.string.paper_idsresult));
			for(int i=0;i<jarray.length();i++)
			{
				JSONObject jobj=jarray.getJSONObject(i);
				t.paperIds.add(jobj.getString(t.getActivity().getString(R.string.paper_id)));
			}
			Intent intent=new Intent(t.getActivity(), PaperActivity.class);
			intent.putStringArrayListExtra(t.getActivity().getString(R.string.paperids), t.paperIds);
			intent.putExtra(t.getActivity().getString(R.string.subtopic), t.getString(R.string.arithmetic));
			intent.putExtra(t.getActivity().getString(R.string.chapname), t.chapterName);
			intent.putExtra(t.getActivity().getString(R.string.chapid), t.chapterId);
			intent.putStringArrayListExtra(t.getActivity().getString(R.string.chaplist),t.chapterNames);
			intent.putStringArrayListExtra(t.getActivity().getString(R.string.chapids),t.chapterIds);
			t.startActivity(intent);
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
		
		progressDialog= new ProgressDialog(t.getActivity());
		progressDialog.setMessage(t.getActivity().getString(R.string.loading_all_papers_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		t.paperIds.clear();
		packageName=t.decodeValue("PACKAGE_NAME_PLACEHOLDER");
		username=t.decodeValue("USERNAME_PLACEHOLDER");
		password=t.decodeValue("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
}
