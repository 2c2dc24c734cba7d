/*
 * Downloads the chapters of NumericalFragment's subjectId and fills the fragment's four parallel
 * lists. onPreExecute clears the lists and prepares the header values on the UI thread.
 * doInBackground runs fetchChapters on a worker thread. onPostExecute casts the result back to
 * StringBuffer and passes it to parseChapters, which adds one entry per chapter to each list and
 * then refreshes the fragment's adapter. Because the task uses the raw AsyncTask type, the body
 * travels as Object between the two steps.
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

class NumericalChaptersTask extends AsyncTask {
	
	/**
	 * These header values are set by onPreExecute and read by fetchChapters on the worker thread.
	 */
	String username;
	String password;
	String packageName;
	HttpClient httpClient;
	HttpGet request;
	HttpResponse response;
	HttpEntity entity;
	StringBuffer result;
	final NumericalFragment fragment;
	
	NumericalChaptersTask(NumericalFragment fragment){
		this.fragment=fragment;
	}

	protected StringBuffer fetchChapters(final Void... args) 
	{
		httpClient = new DefaultHttpClient();
		// subjectId becomes a path segment, so subject 3 yields a path ending in
		// /quiz_App.svc/mobile/chapters/3/app under the quiz.service base address.
		request=new HttpGet(System.getProperty("quiz.service", "https://quiz-api.example") + "/quiz_App.svc/mobile/chapters/"+fragment.subjectId+"/app");
		
		request.setHeader(fragment.getActivity().getString(R.string.username), username);
		request.setHeader(fragment.getActivity().getString(R.string.password), password);
		request.setHeader(fragment.getActivity().getString(R.string.packagename), packageName);	
		// A new buffer is made per run. After a network error it is returned empty or partly
		// filled.
		result=new StringBuffer();
		
		try 
		{
			
			response =httpClient.execute(request);
			entity = response.getEntity();
			InputStream in = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;	
	
			do {
				line = reader.readLine();
				if (line != null) result.append(line);
			} while (line != null);
		} 
		catch (ClientProtocolException e)
		{
			// The exception is only printed. parseChapters still receives the buffer, and an empty
			// one makes its JSONObject constructor throw.
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		// This is reached on every path because both exceptions are caught above.
		httpClient.getConnectionManager().shutdown();
		return result;
	}
	 protected void parseChapters(final StringBuffer result) 
	    {
	    	final String chapters = result.toString();
	    	try {
				// Malformed or empty text throws JSONException. The lists then stay as
				// onPreExecute left them, and notifyDataSetChanged is skipped.
				final JSONObject rootObject = new JSONObject(chapters);
			
				if(rootObject==null)
				{
					return;
				}
					else
					{
						
					
						final JSONArray chaptersArray= rootObject.getJSONArray(fragment.getActivity().getString(R.string.chapters_namesresult));
						
						// Each iteration appends to all four lists in the same order, keeping
						// index i aligned. A missing key throws out of the loop, so rows before it
						// are kept but the adapter is not notified.
						for(int i=0;i<chaptersArray.length();i++)
						{
							final JSONObject chapterObject=chaptersArray.getJSONObject(i);
							
							fragment.chapterNames.add(chapterObject.getString(fragment.getActivity().getString(R.string.qbc_nameofchapter)));
							fragment.chapterIds.add(chapterObject.getString(fragment.getActivity().getString(R.string.qbc_id)));
							fragment.paperCounts.add(chapterObject.getInt(fragment.getActivity().getString(R.string.qbc_no_of_papers)));
							fragment.questionCounts.add(chapterObject.getInt(fragment.getActivity().getString(R.string.qbc_no_of_questions)));
							
							
						}
					// The adapter is notified once, after the whole array has been added.
					fragment.adapter.notifyDataSetChanged();
					}
			} 
	    	catch (JSONException e) 
			{
	    		 e.printStackTrace();
			}
	    	super.onPostExecute(result);
	    	
	    }
	
	@Override
	protected Object doInBackground(Object... params) {
		// fetchChapters is called with no arguments, so its varargs array is empty and unused.
		return fetchChapters();
	}
	@Override
	protected void onPostExecute(Object result) {
		// fetchChapters always returns a StringBuffer, which is what this cast expects.
		parseChapters((StringBuffer) result);
	}
	@Override
	protected void onPreExecute() {
		// All four lists are cleared together so that a reload neither duplicates rows nor leaves
		// them misaligned.
		fragment.chapterNames.clear();
		fragment.chapterIds.clear();
		fragment.paperCounts.clear();
		fragment.questionCounts.clear();
		// The header values are prepared on the UI thread before fetchChapters reads them.
		packageName=fragment.decodeText("com.example.aptitude");
		username=fragment.decodeText("YOUR_USERNAME");
		password=fragment.decodeText("YOUR_PASSWORD");
		super.onPreExecute();
	}
	
	
	
}
