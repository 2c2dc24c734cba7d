/*
 * Downloads the chapter list for fragment.topicId into LogicalFragment's four parallel lists.
 * onPreExecute runs first on the UI thread: it clears the lists and decodes the header values.
 * doInBackground makes the blocking GET and returns the body. onPostExecute parses it, appends one
 * entry per chapter to each list and tells chapterAdapter to redraw. The lists are shared by
 * reference, so the visible list is empty while the request runs.
 */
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
	final LogicalFragment fragment;
	String packageName;
	String username;
	String password;
	LogicalChaptersTask(LogicalFragment fragment)
{
		this.fragment=fragment;
	}
	protected StringBuffer downloadChapters(Void... params) 
	{
		httpClient=new DefaultHttpClient();
		// The base address is the quiz.service system property when set, otherwise the default,
		// followed by the chapters path, the topic id and /app.
		httpGet=new HttpGet(System.getProperty("quiz.service", "https://service.example") + "/App.svc/mobile/chapters/"+fragment.topicId+"/app");
		// Header names come from string resources. The values were set in onPreExecute, which
		// always runs before this background step.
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
				// Lines are joined with no separator. An I/O or protocol error prints its trace,
				// and the partial or empty buffer is still returned.
				do{
					line=reader.readLine();
				if(line!=null) result.append(line);
				}while(line!=null);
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
		JSONObject json;
		try {
			json = new JSONObject(chapters.toString());
			if(json==null)
				return;
			
			JSONArray jarray= json.getJSONArray(fragment.getActivity().getString(R.string.chapters_namesresult));
			// Each element appends to all four lists at the same index, keeping ids, names and
			// counts aligned by position. If a JSONException stops the loop midway, the entries
			// already added stay and chapterAdapter is not notified.
			for(int i=0;i<jarray.length();i++)
			{
				JSONObject jobj=jarray.getJSONObject(i);
			fragment.chapterNames.add(jobj.getString(fragment.getActivity().getString(R.string.qbc_nameofchapter)));
			fragment.chapterIds.add(jobj.getString(fragment.getActivity().getString(R.string.qbc_id)));
			fragment.paperCounts.add(jobj.getInt(fragment.getActivity().getString(R.string.qbc_no_of_papers)));
			
			fragment.questionCounts.add(jobj.getInt(fragment.getActivity().getString(R.string.qbc_no_of_questions)));
			
					
						
			}
			fragment.chapterAdapter.notifyDataSetChanged();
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
		return	downloadChapters(params);
		
	}
	@Override
	protected void onPostExecute(StringBuffer result)
	{
		parseChapters(result);
	}
	@Override
	protected void onPreExecute() {
		fragment.chapterNames.clear();
		fragment.chapterIds.clear();
		fragment.paperCounts.clear();
		fragment.questionCounts.clear();
		packageName=fragment.decodeValue("PACKAGE_NAME_PLACEHOLDER");
		username=fragment.decodeValue("USERNAME_PLACEHOLDER");
		password=fragment.decodeValue("PASSWORD_PLACEHOLDER");
		super.onPreExecute();
	}
	
}
