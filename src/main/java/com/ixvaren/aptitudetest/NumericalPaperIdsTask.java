/*
 * Fetches the paper ids for the chapter tapped in NumericalFragment and opens PaperActivity.
 * AsyncTask runs the three steps in order: onPreExecute on the UI thread, doInBackground on a
 * worker thread for the GET, and onPostExecute back on the UI thread to parse the ids and launch
 * the activity. State is shared through the host fragment. selectedChapterId and
 * selectedChapterName must be set before execute, and paperIds is cleared and refilled by this
 * task before it is handed to the activity.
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

/**
 * Fetches the paper ids of host.selectedChapterId and opens PaperActivity with them and the
 * chapter lists.
 */
class NumericalPaperIdsTask extends AsyncTask<Void, Void, StringBuffer> {
    /**
     * host supplies the request path and the intent extras, and receives the parsed ids in its
     * paperIds list.
     */
    private final NumericalFragment host;
    HttpEntity entity;
    HttpClient client;
    StringBuffer responseBody;
    HttpResponse response;
    /**
     * The dialog is created in onPreExecute and dismissed in onPostExecute, either after the
     * launch or in the JSONException catch.
     */
    ProgressDialog progressDialog;
    HttpGet request;
    String userName;
    String password;
    String packageName;

    NumericalPaperIdsTask(NumericalFragment host) {
        this.host = host;
    }

    @Override
    protected void onPreExecute() {
        // Cleared first so ids from an earlier chapter are not passed along with the new ones.
        host.paperIds.clear();

        // The header values are read here on the UI thread and sent as request headers in
        // doInBackground.
        packageName = host.decodeText("YOUR_PACKAGE_NAME");
        userName = host.decodeText("YOUR_USERNAME");
        password = host.decodeText("YOUR_PASSWORD");

        progressDialog = new ProgressDialog(host.getActivity());
        progressDialog.setMessage(host.getActivity().getString(R.string.loading_all_papers_));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Tapping outside cannot close the dialog; it is dismissed once PaperActivity is started,
        // or when the ids cannot be parsed.
        progressDialog.setCanceledOnTouchOutside(false);
        super.onPreExecute();
    }

    @Override
    protected StringBuffer doInBackground(Void... params) {
        client = new DefaultHttpClient();
        // selectedChapterId becomes a path segment, so chapter 12 yields a path ending in
        // /app.svc/mobile/papers/12/app under the quiz.service base address.
        request = new HttpGet(System.getProperty("quiz.service", "https://api.example") + "/app.svc/mobile/papers/" + host.selectedChapterId + "/app");
        // Header names come from string resources. The values are the fields filled in by
        // onPreExecute.
        request.setHeader(host.getActivity().getString(R.string.username), userName);
        request.setHeader(host.getActivity().getString(R.string.password), password);
        request.setHeader(host.getActivity().getString(R.string.packagename), packageName);
        // A new buffer is made for each run; on a network error the empty buffer is returned.
        responseBody = new StringBuffer();
        try {
            response = client.execute(request);
            entity = response.getEntity();
            InputStream responseStream = entity.getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(responseStream));
            String line;
            // Lines are joined with no separators, which the JSON parser does not need.
            do {
                line = reader.readLine();
                if (line != null) responseBody.append(line);
            } while (line != null);

        } catch (ClientProtocolException e) {
            // The exception is only printed. onPostExecute then usually gets an empty body, its
            // JSONObject constructor throws, and the dialog is dismissed without opening
            // PaperActivity.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached on every path because both exceptions are caught above.
        client.getConnectionManager().shutdown();
        return responseBody;
    }

    @Override
    protected void onPostExecute(StringBuffer result) {
        try {
            // Expects an object with an array under R.string.paper_idsresult, each element holding
            // its id under R.string.paper_id.
            JSONObject rootObject = new JSONObject(result.toString());
            if (rootObject == null) {
                return;
            } else {
                JSONArray paperIdsArray = rootObject.getJSONArray(host.getActivity().getString(R.string.paper_idsresult));
                // Ids are appended in array order, so an array of three objects leaves paperIds
                // with three entries. A missing paper_id key throws out of the loop and skips the
                // launch.
                for (int i = 0; i < paperIdsArray.length(); i++) {
                    JSONObject paperObject = paperIdsArray.getJSONObject(i);
                    host.paperIds.add(paperObject.getString(host.getActivity().getString(R.string.paper_id)));
                }

                // PaperActivity gets the ids, the subtopic, the selected chapter, and the full
                // parallel chapter name and id lists.
                Intent intent = new Intent(host.getActivity(), PaperActivity.class);
                intent.putStringArrayListExtra(host.getActivity().getString(R.string.paperids), host.paperIds);
                // The subtopic extra is filled from the arithmetic string resource.
                intent.putExtra(host.getActivity().getString(R.string.subtopic), host.getString(R.string.arithmetic));
                intent.putExtra(host.getActivity().getString(R.string.chapname),
                        host.selectedChapterName);
                intent.putExtra(host.getActivity().getString(R.string.chapid), host.selectedChapterId);
                intent.putStringArrayListExtra(host.getActivity().getString(R.string.chaplist), host.chapterNames);
                intent.putStringArrayListExtra(host.getActivity().getString(R.string.chapids), host.chapterIds);
                // The activity is started before the dialog is dismissed. A parse failure skips
                // this line and goes straight to the catch.
                host.startActivity(intent);
                progressDialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        super.onPostExecute(result);
    }
}
