/*
 * Robolectric tests of PaperActivity, the screen that lists a paper's questions, run against the
 * quiz service whose address the system property quiz.service holds. openPaper reaches the screen
 * the way a user does, through the main screen's first list row and the intent that click starts,
 * so every test begins with paper 1001 of the first chapter loaded. Loads finish asynchronously,
 * so tests wait on the activity's own fields (recordList, currentPaperId, the loader tasks) rather
 * than on views. Shared helpers read row text, fire the speech callback, load a paper by its tab
 * and tick a radio button on the first row.
 */
package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcel;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaperScreenTest extends AppTestBase {

	/** Opens the paper screen as the app does: the Arithmetic page's first chapter is tapped. */
	static PaperActivity openPaper() throws Exception {
		MainActivity main = MainScreenTest.openMain(0);
		// The page list fills after its own load, so a click made before it has a row would find
		// nothing to click.
		waitFor(() -> MainScreenTest.pageList(main) != null && MainScreenTest.pageList(main).getCount() > 0);
		ListView list = MainScreenTest.pageList(main);
		list.performItemClick(null, 0, 0);
		// peek leaves the intent queued, so the next line can still take it; polling with getNext
		// would consume it.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Building from the started intent gives the paper screen whatever extras the main screen
		// put in it.
		PaperActivity paper = show(Robolectric.buildActivity(PaperActivity.class, intent));
		waitFor(() -> paper.recordList.size() > 0);
		return paper;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheFirstPaperAndItsTabs() throws Exception {
		PaperActivity paper = openPaper();
		assertEquals(3, paper.recordList.size());
		assertEquals(View.VISIBLE, paper.paperTab3.getVisibility());
		assertEquals(View.GONE, paper.paperTab4.getVisibility());
		// A null convertView makes the adapter inflate a fresh row, so these checks see exactly
		// what getView binds for position 0, apart from the on-screen ListView.
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		assertEquals("1. What is 10% of 200?", text(row, R.id.textView1));
		assertEquals("B. 20", text(row, R.id.textView3));
		assertEquals("Answer: B", text(row, R.id.textView6));

		// The rewind to position 0 is needed, or createFromParcel would start reading past the
		// written data. correctOption 2 pairs with the answer letter B, so options count from 1.
		Parcel parcel = Parcel.obtain();
		((QuesAnswer) paper.recordList.get(0)).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		QuesAnswer copy = (QuesAnswer) QuesAnswer.CREATOR.createFromParcel(parcel);
		assertEquals("200 x 10 / 100 = 20", copy.getSolution().trim());
		assertEquals(2, copy.correctOption);
	}

	/**
	 * Robolectric's TextToSpeech shadow only stores the init listener, so it is called by hand
	 * with SUCCESS before the text last passed to speak is read.
	 */
	static String spoken(PaperActivity paper) {
		shadowOf(paper.speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return shadowOf(paper.speech).getLastSpokenText();
	}

	/**
	 * Checking the first question as well as the size matters: recordList still holds the previous
	 * paper until the new load replaces it, so a size check alone would pass at once.
	 */
	static void loadPaper(PaperActivity paper, TextView tab, String firstQuestion) throws Exception {
		tab.performClick();
		waitFor(() -> paper.recordList.size() > 0
				&& firstQuestion.equals(((QuesAnswer) paper.recordList.get(0)).getQuestionText()));
	}

	@Test
	public void aPaperTabLoadsItsPaperAndTakesTheHighlight() throws Exception {
		PaperActivity paper = openPaper();
		loadPaper(paper, paper.paperTab3, "1. A salary of 2000 is cut by 10%. What is the new salary?");
		assertEquals("1003", paper.currentPaperId);
		assertEquals(Color.BLACK, paper.paperTab3.getCurrentTextColor());
		assertEquals(paper.getResources().getColor(R.color.text_grey), paper.paperTab1.getCurrentTextColor());
		assertEquals(View.GONE, paper.hintText.getVisibility());
	}

	@Test
	public void theDailyLimitShowsTheProDialogInsteadOfAPaper() throws Exception {
		PaperActivity paper = openPaper();
		// Today's day of the month and a count of 11 go straight into the visit prefs, so the next
		// tab click finds the daily limit used up.
		paper.visitEditor.putInt("date", Calendar.getInstance().get(Calendar.DATE)).putInt("no_of_times", 11).commit();
		PaperQuestionsLoader loaded = paper.paperTask;
		paper.paperTab2.performClick();
		// The same loader object shows the click started no new load; the pro dialog opened
		// instead.
		assertSame(loaded, paper.paperTask);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button1).performClick();
		assertEquals("market://details?id=com.ixvaren.aptitudetestpro",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}

	@Test
	public void theHintAndTheHelpDialogShow() throws Exception {
		PaperActivity paper = openPaper();
		loadPaper(paper, paper.paperTab2, "1. What is 15% of 80?");
		assertEquals(View.VISIBLE, paper.hintText.getVisibility());
		assertEquals("Click to see help", paper.hintText.getText().toString());
		paper.hintText.performClick();
		assertEquals("Remember: x% of y = x*y/100\nUse the percentage formula.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Called directly, as the action bar's list navigation would call it; position 1 is the
		// second chapter, whose paper is 1004 with two questions.
		paper.onNavigationItemSelected(1, 1);
		waitFor(() -> paper.currentPaperId.equals("1004") && paper.recordList.size() == 2);
		paper.hintText.performClick();
		// This help text starts with a line break where paper 1002's had its first line, so that
		// first part is empty for this chapter.
		assertEquals("\nAdd the numbers, then divide by how many there are.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aFailedPaperLoadTakesItsSpinnerDownAndEmptiesTheList() throws Exception {
		PaperActivity paper = openPaper();
		// Appending /gone to the service address makes the next paper request fail.
		System.setProperty("quiz.service", System.getProperty("quiz.service") + "/gone");
		paper.paperTab2.performClick();
		// A failed load still reaches FINISHED; by then the progress dialog must be dismissed and
		// the list left with no rows.
		waitFor(() -> paper.paperTask.getStatus() == AsyncTask.Status.FINISHED);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, paper.questionList.getCount());
	}

	@Test
	public void theChapterDropDownReloadsTheChosenChapter() throws Exception {
		PaperActivity paper = openPaper();
		assertEquals("1001", paper.currentPaperId);
		assertEquals(1, paper.clickGuard);
		paper.onNavigationItemSelected(1, 1);
		waitFor(() -> paper.currentPaperId.equals("1004") && paper.recordList.size() == 2);
		// The tabs follow the chosen chapter: with this chapter the second tab is hidden.
		assertEquals(View.GONE, paper.paperTab2.getVisibility());
		assertEquals("1. What is the average of 4, 8 and 12?", ((QuesAnswer) paper.recordList.get(0)).getQuestionText());

		// With the first chapter's id replaced by 199, reselecting it ends without a new paper:
		// currentPaperId stays 1004.
		paper.chapterIds.set(0, "199");
		paper.onNavigationItemSelected(0, 0);
		waitFor(() -> paper.chapterTask.getStatus() == AsyncTask.Status.FINISHED);
		assertEquals("1004", paper.currentPaperId);
	}

	@Test
	public void theAnswerToggleAndTheShowHideAllItem() throws Exception {
		PaperActivity paper = openPaper();
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		// Explanations start visible; textView7 on a row flips that row's explanation and stores
		// the state per position in descriptionVisible, where 0 means hidden.
		assertEquals(View.VISIBLE, row.findViewById(R.id.explaination).getVisibility());
		row.findViewById(R.id.textView7).performClick();
		assertEquals(View.GONE, row.findViewById(R.id.explaination).getVisibility());
		assertEquals("Show answer and explanation", text(row, R.id.textView7));
		assertEquals(0, paper.descriptionVisible[0]);
		row.findViewById(R.id.textView7).performClick();
		assertEquals("200 x 10 / 100 = 20", text(row, R.id.explaination).trim());

		// item2 hides or shows every explanation; row 1 is inflated afresh after each click, so
		// its state must come from the activity, not from a reused view.
		shadowOf(paper).clickMenuItem(R.id.item2);
		assertEquals("Show all descriptions", paper.optionsMenu.findItem(R.id.item2).getTitle().toString());
		row = paper.questionAdapter.getView(1, null, paper.questionList);
		assertEquals(View.GONE, row.findViewById(R.id.explaination).getVisibility());
		shadowOf(paper).clickMenuItem(R.id.item2);
		row = paper.questionAdapter.getView(1, null, paper.questionList);
		assertEquals(View.VISIBLE, row.findViewById(R.id.explaination).getVisibility());
	}

	@Test
	public void theFontSizeDialogSavesTheSizeAndTheRowsRedraw() throws Exception {
		PaperActivity paper = openPaper();
		shadowOf(paper).clickMenuItem(R.id.item3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);
		// 13 is the size shown before this test saves any fontsize pref.
		assertEquals(13, seekBar.getProgress());
		seekBar.setProgress(20);
		assertEquals("Font : 20", ShadowToast.getTextOfLatestToast());
		dialog.findViewById(R.id.button1).performClick();
		assertEquals(20, paper.visitPrefs.getInt("fontsize", -1));
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		// getTextSize returns pixels; 20 sp reads as 20 because Robolectric's default screen is
		// mdpi, a scale of 1.
		assertEquals(20f, ((TextView) row.findViewById(R.id.textView2)).getTextSize(), 0.01);
	}

	/**
	 * During a test recordList holds only the question being asked, so position 0 is always the
	 * current one; setChecked fires the listener the adapter bound to the freshly inflated row.
	 */
	static void answer(PaperActivity paper, int radioId) {
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		((RadioButton) row.findViewById(radioId)).setChecked(true);
	}

	@Test
	public void theTestGradesEachAnswerAndEndsWithTheScore() throws Exception {
		PaperActivity paper = openPaper();
		// Starting the test cuts the list to one question at a time and shows the radio buttons.
		paper.testButton.performClick();
		assertEquals("Test in progress - All the best", paper.testButton.getText().toString());
		assertEquals(1, paper.recordList.size());
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		assertEquals(View.VISIBLE, row.findViewById(R.id.radioButton1).getVisibility());

		// Question 1's answer is B, so radioButton2 is right: the app speaks Correct and shows
		// resultMark1 with the correct drawable.
		answer(paper, R.id.radioButton2);
		assertEquals("Correct", spoken(paper));
		assertEquals(View.VISIBLE, paper.resultMark1.getVisibility());
		assertEquals(R.drawable.correct, shadowOf(paper.resultMark1.getBackground()).getCreatedFromResId());
		// The next question comes after a delay on the main looper; idling 500 ms of its clock
		// runs it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("2. A price rises from 50 to 60. What is the percentage increase?",
				((QuesAnswer) paper.recordList.get(0)).getQuestionText());

		// radioButton1 is wrong for question 2, so resultMark2 gets the X text and the wrong
		// drawable; each question has its own mark.
		answer(paper, R.id.radioButton1);
		assertEquals("Wrong", spoken(paper));
		assertEquals(" X", paper.resultMark2.getText().toString());
		assertEquals(R.drawable.wrong, shadowOf(paper.resultMark2.getBackground()).getCreatedFromResId());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		answer(paper, R.id.radioButton2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		// Questions 1 and 3 right and question 2 wrong give 2 Correct - 1 Wrong; the full list of
		// three returns, each row's border showing its result.
		assertEquals("Test Over -  2 Correct - 1 Wrong", paper.testButton.getText().toString());
		assertEquals(3, paper.recordList.size());
		View first = paper.questionAdapter.getView(0, null, paper.questionList);
		View second = paper.questionAdapter.getView(1, null, paper.questionList);
		assertEquals(R.drawable.roundlayoutborder_correct,
				shadowOf(first.findViewById(R.id.paperRow).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.roundlayougborder_wrong,
				shadowOf(second.findViewById(R.id.paperRow).getBackground()).getCreatedFromResId());
		// A second start after the test has ended shows only a toast.
		paper.testButton.performClick();
		assertEquals("alread done", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchingTheAnswerGradesOnlyTheNewChoice() throws Exception {
		PaperActivity paper = openPaper();
		paper.testButton.performClick();
		View row = paper.questionAdapter.getView(0, null, paper.questionList);
		((RadioButton) row.findViewById(R.id.radioButton2)).setChecked(true);
		((RadioButton) row.findViewById(R.id.radioButton1)).setChecked(true);
		assertEquals(" X", paper.resultMark1.getText().toString());
		assertEquals("Wrong", spoken(paper));
	}

	@Test
	public void aStreakOfRightAnswersIsPraised() throws Exception {
		PaperActivity paper = openPaper();
		paper.testButton.performClick();
		// Question 1 is B and question 2 is C; the third right answer in a row, B on question 3,
		// is spoken as Fantastic rather than Correct.
		for (int radio : new int[] {R.id.radioButton2, R.id.radioButton3}) {
			answer(paper, radio);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
		answer(paper, R.id.radioButton2);
		assertEquals("Fantastic", spoken(paper));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("Test Over -  3 Correct - 0 Wrong", paper.testButton.getText().toString());
	}

	@Test
	public void otherAppsSwipeHintsAndBack() throws Exception {
		PaperActivity paper = openPaper();
		// Dialog id 4 is the other-apps list; its java entry opens that app's market page.
		paper.showDialog(4);
		ShadowDialog.getLatestDialog().findViewById(R.id.java).performClick();
		assertEquals("market://details?id=com.ixvaren.javaprogramsandquestions",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

		// Down at x 300 and up at x 100, 100 ms apart: a 200 px leftward move with a velocity of
		// -1000.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0);
		MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 110, 0);
		PaperSwipeListener swipe = new PaperSwipeListener(paper);
		// Four identical flings show only three toasts, the last being the hint about tapping a
		// paper number.
		for (int i = 0; i < 4; i++) {
			swipe.onFling(down, up, -1000, 0);
		}
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("Tap on a paper number to select it", ShadowToast.getTextOfLatestToast());

		// Pressing back while a paper load runs cancels that load and closes the screen.
		paper.paperTab2.performClick();
		paper.onBackPressed();
		assertTrue(paper.paperTask.isCancelled());
		assertTrue(paper.isFinishing());
	}
}
