/*
 * Downloads the questions of activity.currentPaperId, turns each JSON element into a QuesAnswer
 * appended to activity.recordList, and updates the hint line, the per-question description flags
 * and the question list adapter. onPreExecute runs on the UI thread: it may show an ad or a
 * dialog, resets the hint, help text and lists, and shows a progress dialog. download runs in the
 * background, and parseQuestions runs on the UI thread and dismisses that dialog. Each element
 * overwrites hint and helpText, so the last element's values are the ones kept.
 */
package com.ixvaren.aptitudetest;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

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
 * Loads the questions and answers of activity.currentPaperId into activity.recordList, then refreshes the
 * question list and the description flags.
 */
class PaperQuestionsLoader extends AsyncTask {

	// to download questions and answer of a paper

	HttpClient client;

	HttpGet request;

	HttpResponse response;

	HttpEntity entity;

	StringBuffer body;

	String packageName, username, password;

	ProgressDialog progressDialog;

	final PaperActivity activity;

	PaperQuestionsLoader(PaperActivity activity) {
		this.activity = activity;
	}

	/**
	 * Uses the same request pattern as the paper-ids download but with the questions path and the
	 * current paper id. On an error the trace is printed and the partial or empty body is
	 * returned.
	 */
	protected StringBuffer download(Void... params) {
		client = new DefaultHttpClient();
		request = new HttpGet(
				System.getProperty("quiz.service", "https://quizhost.example") + "/QuizApp.svc/mobile/questions/"
						+ activity.currentPaperId + "/app");
		request.setHeader(activity.getString(R.string.username), username);
		request.setHeader(activity.getString(R.string.password), password);
		request.setHeader(activity.getString(R.string.packagename), packageName);

		body = new StringBuffer();
		try {
			response = client.execute(request);
			entity = response.getEntity();

			InputStream inputStream;

			inputStream = entity.getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String line;
			do {

				line = reader.readLine();
				if (line != null) body.append(line);

			} while (line != null);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		client.getConnectionManager().shutdown();
		return body;
	}

	protected void parseQuestions(StringBuffer result) {
		try {
			JSONObject json = new JSONObject(result.toString());
			if (json == null)
				return;
			JSONArray array = json
					.getJSONArray(activity.getString(R.string.qtions_dataresult));

			for (int i = 0; i < array.length(); i++) {
				// to store questions and answer
				QuesAnswer question = new QuesAnswer(
						activity);
				// reading answer
				JSONObject questionJson = array.getJSONObject(i);
				JSONArray choices = questionJson.getJSONArray(activity
						.getString(R.string.answer));
				// Choices fill options A to D by position. A fifth or later choice also falls into
				// the last branch, so each one overwrites option D in turn.
				for (int k = 0; k < choices.length(); k++) {
					JSONObject choice = choices.getJSONObject(k);
					// storing the answer choices in order
					if (k == 0)
						question.setOptionA(choice.getString(activity
								.getString(R.string.choice)));
					else if (k == 1)
						question.setOptionB(choice.getString(activity
								.getString(R.string.choice)));
					else if (k == 2)
						question.setOptionC(choice.getString(activity
								.getString(R.string.choice)));
					else
						question.setOptionD(choice.getString(activity
								.getString(R.string.choice)));
				}

				// The stored text is prefixed with its 1-based position, so the element at index 0
				// becomes "1. " followed by its description.
				question.setQuestionText((i + 1) + ". "
						+ questionJson.getString(activity.getString(R.string.q_desc)));
				question.setAnswer(questionJson.getString(activity
						.getString(R.string.q_answer_choice)));
				question.setSolution(questionJson.getString(activity
						.getString(R.string.q_answer_explaination)));
				activity.hint = questionJson.getString(activity
						.getString(R.string.qbt_hint_for_complete_chapter));
				activity.helpText = questionJson.getString(activity
						.getString(R.string.Q_help_text));
				activity.recordList.add(question);
			}
			// When both hint and helpText are present, the help branch runs second and replaces
			// the shown hint with the click prompt.
			if (!activity.hint.equals("")) {
				// hint is received here
				activity.hintText.setVisibility(View.VISIBLE);
				activity.hintText.setText(activity.hint);
			}
			if (!activity.helpText.equals("")) {
				// help text is received here
				activity.hintText.setVisibility(View.VISIBLE);
				activity.hintText.setText(activity
						.getString(R.string.click_to_see_help));
				String helpText = activity.helpText;
				// Only the text after the last "/>" is kept: for "<br/>Tap here", lastIndexOf
				// gives 3, and substring(5) leaves "Tap here". Text without that marker is kept
				// whole.
				activity.helpText = helpText.contains("/>") ? helpText.substring(helpText.lastIndexOf("/>") + 2) : helpText;
				activity.hintText
						.setOnClickListener(new HelpDialogListener(this));
			}
			progressDialog.dismiss();
			// The title of menu item item2 selects the mode. When it reads the
			// hide_all_descriptions label, every flag becomes 1; otherwise every flag becomes 0.
			if (activity.optionsMenu.findItem(R.id.item2).getTitle()
					.equals(activity.getString(R.string.hide_all_descriptions))) {
				// displaying descriptions if description is selected for all
				// questions

				for (int i = 0; i < activity.descriptionVisible.length; i++)
					activity.descriptionVisible[i] = 1;
			} else {
				// to hide descriptions if hide description is selected for all
				// questions

				for (int i = 0; i < activity.descriptionVisible.length; i++)
					activity.descriptionVisible[i] = 0;
			}

			activity.questionAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			// On a parse error the progress dialog is still dismissed and the list refreshed, so
			// the list shows any questions added before the failing element.
			e.printStackTrace();
			progressDialog.dismiss();
			activity.questionAdapter.notifyDataSetChanged();
		}
		// questionCount is set after both the success and the error path, so it equals the number
		// of questions actually parsed, including zero.
		activity.questionCount = activity.recordList.size();

		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return download();
	}

	@Override
	protected void onPostExecute(Object result) {
		parseQuestions((StringBuffer) result);

	}

	@Override
	protected void onPreExecute() {
		// loadCount counts paper loads. Every fourth load shows an interstitial ad, and other
		// loads divisible by 3 show dialog 4 about half the time. For example, loads 4 and 8 show
		// the ad, loads 3 and 9 may show the dialog, and load 12 only shows the ad.
		activity.loadCount += 1;
		if (activity.loadCount % 4 == 0)
			activity.showInterstitialAd();
		else {
			if (activity.loadCount % 3 == 0) {
				// (int)(Math.random() * 10) gives 0 to 9, and % 2 maps that to 0 or 1 with equal
				// chance, so random == 1 is a coin flip.
				int random = (int) (Math.random() * 10) % 2;
				if (random == 1)
					activity.showDialog(4);
			}
		}

		activity.hint = "";
		activity.helpText = "";
		activity.hintText.setVisibility(View.GONE);
		// The lists are emptied before the download, so parseQuestions appends to an empty list
		// and the previous paper's questions do not remain.
		activity.recordList.clear();
		activity.testQuestions.clear();
		packageName = activity
				.decodeText("APP_PACKAGE_PLACEHOLDER");
		username = activity.decodeText("USERNAME_PLACEHOLDER");
		password = activity
				.decodeText("PASSWORD_PLACEHOLDER");
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity
				.getString(R.string.loading_paper_));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		// Touches outside the spinner do not close it, so it normally stays until parseQuestions
		// dismisses it.
		progressDialog.setCanceledOnTouchOutside(false);
		super.onPreExecute();
	}

}
