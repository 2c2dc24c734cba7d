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

class LogicalChaptersTask extends AsyncTask <Void, Void,  StringBuffer>
{
	HttpClient httpClient;
	HttpResponse response;
	HttpEntity entity;
	HttpGet httpGet;
	StringBuffer result;
	final LogicalFragment t;
	String packageName;
	String username;
	String password;
	LogicalChaptersTask(LogicalFragment e)
{
		t=e;
	}
	protected StringBuffer downloadChapters(Void... params) 
	{
		httpClient=new DefaultHttpClient();
		httpGet=new HttpGet(System.getProperty("quiz.service", "https://service.example") + "/App.svc/mobile/chapters/"+t.topicId+"/app");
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
	protected void parseChapters(StringBuffer chapters)
	{
	String s=chapters.toString();
		JSONObject json;
		try {
			json = new JSONObject(s);
			if(json==null)
				return;
			
			JSONArray jarray= json.getJSONArray(t.getActivity().getString(R.string.chapters_namesresult));
			for(int i=0;i<jarray.length();i++)
			{
				JSONObject jobj=jarray.getJSONObject(i);
			t.chapterNames.add(jobj.getString(t.getActivity().getString(R.string.qbc_nameofchapter)));
			t.chapterIds.add(jobj.getString(t.getActivity().getString(R.string.qbc_id)));
			t.paperCounts.add(jobj.getInt(t.getActivity().getString(R.string.qbc_no_of_papers)));
			
			t.questionCounts.add(jobj.getInt(t.getActivity().getString(R.string.qbc_no_of_questions)));
			
					
						
			}
			t.chapterAdapter.notifyDataSetChanged();
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		super.onPostExecute(chapters);
	}
	
	@Override
	protected StringBuffer doInBackground(Void... params) 
	{
		return	this.downloadChapters(params);
		
	}
	@Override
	protected void onPostExecute(StringBuffer result)
	{
		parseChapters(result);
	}
	@Override
	protected void onPreExecute() {
		t.chapterNames.clear();
		t.chapterIds.clear();
		t.paperCounts.clear();
		t.questionCounts.clear();
		packageName=t.decodeValue("PACKAGE_NAME_PLACEHOLDER");
		username=t.decodeValue("USERNAME_PLACEHOLDER");
		password=t.decodeValue("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
	
}
