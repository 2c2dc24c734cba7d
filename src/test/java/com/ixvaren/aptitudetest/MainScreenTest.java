/*
 * Robolectric tests of the main screen. Each test starts MainActivity on a tab and waits for the
 * chapter lists that its pages load from the quiz service. It then taps rows and buttons and
 * checks the intents and dialogs that result. Helpers read the current page's list, render a row
 * as its three texts joined by ' | ', and drain the main looper before popping the next started
 * intent. Values written through prefsEditor set the daily count, the date and the exit-dialog
 * flag that several tests depend on, and waitFor from AppTestBase covers the asynchronous
 * downloads.
 */
package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {

	/**
	 * The tabindex extra picks the starting tab; setup() takes the activity through create, start
	 * and resume before it is returned.
	 */
	static MainActivity openMain(int tab) {
		Intent intent = new Intent().putExtra("tabindex", tab);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Returns the first listView1 found under the pager, or null before a page has been inflated,
	 * which is why the waits check for null.
	 */
	static ListView pageList(MainActivity main) {
		return (ListView) main.viewPager.findViewById(R.id.listView1);
	}

	/**
	 * Builds a fresh row through the adapter, so the text reflects the current lists; row 0 of the
	 * first page reads 'Percentages | 3 Papers | 8 Questions'.
	 */
	static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.textView1)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.textView2)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.textView3)).getText();
	}

	/**
	 * Checks that the action bar has seven tabs, that choosing tab 4 swaps the page's chapters,
	 * and that paging to item 2 moves the selected tab with it.
	 */
	@Test
	public void tabsAndPagerFollowEachOther() throws Exception {
		MainActivity main = openMain(0);
		ActionBar bar = main.getActionBar();
		assertEquals(7, bar.getTabCount());
		assertEquals("Data Sufficiency", bar.getTabAt(6).getText());
		// The list fills only after the chapter download finishes, so the test waits for both the
		// page and its two rows.
		waitFor(() -> pageList(main) != null && pageList(main).getCount() == 2);
		assertEquals("Percentages | 3 Papers | 8 Questions", row(pageList(main), 0));

		bar.selectTab(bar.getTabAt(4));
		waitFor(() -> pageList(main).getCount() == 1);
		assertEquals("Seating Arrangement | 1 Papers | 2 Questions", row(pageList(main), 0));
		main.viewPager.setCurrentItem(2);
		assertEquals(2, bar.getSelectedNavigationIndex());
	}

	/**
	 * Idling the main looper first lets pending onPostExecute and click work run; the result is
	 * null when nothing was started.
	 */
	static Intent nextStarted() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Selects each subject's tab in turn and taps the first chapter of its page. */
	static void tapFirstChapterOfEachSubject(MainActivity main, Runnable beforeTap, java.util.function.Consumer<Integer> afterTap) throws Exception {
		// Seven passes, one for each action bar tab.
		for (int tab = 0; tab < 7; tab++) {
			main.getActionBar().selectTab(main.getActionBar().getTabAt(tab));
			// Tab 0 is already showing, so its wait needs only some page. For later tabs the wait
			// holds until the fragment at the pager differs from the one seen before the tab was
			// selected.
			Object before = tab == 0 ? null : main.getFragmentManager().findFragmentById(R.id.pager);
			waitFor(() -> main.getFragmentManager().findFragmentById(R.id.pager) != before
					&& pageList(main) != null && pageList(main).getCount() > 0);
			beforeTap.run();
			// Clicks position 0 through the ListView's item-click handling, which reaches the
			// page's item click listener.
			pageList(main).performItemClick(null, 0, 0);
			afterTap.accept(tab);
		}
	}

	/**
	 * rows and papers are indexed by tab, so entry i is what tab i's first chapter should show and
	 * which paper ids its tap should send.
	 */
	@Test
	public void eachSubjectListsItsChaptersAndATapOpensItsPapers() throws Exception {
		String[] rows = {"Percentages | 3 Papers | 8 Questions", "Number Series | 1 Papers | 2 Questions",
				"Blood Relations | 1 Papers | 2 Questions", "Synonyms | 1 Papers | 2 Questions",
				"Seating Arrangement | 1 Papers | 2 Questions", "Age Puzzles | 1 Papers | 2 Questions",
				"Number Properties | 1 Papers | 2 Questions"};
		String[] papers = {"[1001, 1002, 1003]", "[1005]", "[1006]", "[1008]", "[1010]", "[1011]", "[1012]"};
		MainActivity main = openMain(0);
		tapFirstChapterOfEachSubject(main, () -> {}, tab -> {
			try {
				assertEquals(rows[tab], row(pageList(main), 0));
				// The paper id download runs off the main thread, so the test waits until an
				// activity start is recorded before reading it.
				waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			Intent paper = nextStarted();
			assertEquals(PaperActivity.class.getName(), paper.getComponent().getClassName());
			assertEquals(papers[tab], paper.getStringArrayListExtra("paperids").toString());
			// Splitting the row text on ' | ' keeps the first field, the chapter name, which must
			// also reach PaperActivity as chapname.
			assertEquals(rows[tab].split(" \\| ")[0], paper.getStringExtra("chapname"));
		});
	}

	@Test
	public void aFailedPaperListLeavesNoSpinnerAndOpensNothing() throws Exception {
		MainActivity main = openMain(0);
		String service = System.getProperty("quiz.service");
		// quiz.service is pointed at a failing path only just before the tap, so the chapters
		// already shown stay intact and only the paper request fails; the property is restored
		// after each check.
		tapFirstChapterOfEachSubject(main, () -> System.setProperty("quiz.service", service + "/gone"), tab -> {
			try {
				// The failed task's spinner must close even though no PaperActivity starts.
				waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			assertNull(nextStarted());
			System.setProperty("quiz.service", service);
		});
	}

	@Test
	public void aProDialogIsRebuiltWhenTheScreenIsRecreated() throws Exception {
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabindex", 0)).setup();
		MainActivity main = controller.get();
		// Today's date with a count of 11 is past the limit, since only counts above 10 block, so
		// the tap shows the pro dialog instead of loading papers.
		main.prefsEditor.putInt("date", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).putInt("no_of_times", 11).commit();
		waitFor(() -> pageList(main) != null && pageList(main).getCount() > 0);
		pageList(main).performItemClick(null, 0, 0);
		// Idling commits the dialog's fragment transaction before the activity is recreated.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		controller.recreate();
		// After recreation the fragment manager must still hold a fragment of the pro dialog class
		// under tag dialog, which the platform rebuilds through the no-argument constructor.
		assertTrue(controller.get().getFragmentManager().findFragmentByTag("dialog") instanceof ArithmeticProDialogFragment);
	}

	@Test
	public void pastTheDailyLimitEachPageOffersTheProVersion() throws Exception {
		MainActivity main = openMain(0);
		main.prefsEditor.putInt("date", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).putInt("no_of_times", 11).commit();
		tapFirstChapterOfEachSubject(main, () -> {}, tab -> {
			shadowOf(android.os.Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// button1 of the prodialog layout opens the pro app's store listing; the second
			// nextStarted check proves that only one intent was sent.
			dialog.findViewById(R.id.button1).performClick();
			assertEquals("market://details?id=com.ixvaren.aptitudetestpro", nextStarted().getDataString());
			assertNull(nextStarted());
			// Dismissed so that each tab's dialog is checked on its own.
			dialog.dismiss();
		});
	}

	@Test
	public void theMainScreenButtons() throws Exception {
		MainActivity main = openMain(0);
		main.findViewById(R.id.share).performClick();
		// Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent being checked.
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Test & improve your aptitude skills..."));
		main.findViewById(R.id.rate).performClick();
		// The rate listing is built from the app's own package name, which the activity reads at
		// click time.
		assertEquals("market://details?id=com.ixvaren.aptitudetest", nextStarted().getDataString());
		main.findViewById(R.id.resumebuilder).performClick();
		assertEquals("market://details?id=com.example.resumebuilderfree", nextStarted().getDataString());

		main.findViewById(R.id.like).performClick();
		Dialog social = ShadowDialog.getLatestDialog();
		String[] pages = new String[4];
		int[] icons = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
		// Each of the four icons in the social dialog opens one page, and the pages are collected
		// in icon order.
		for (int i = 0; i < 4; i++) {
			social.findViewById(icons[i]).performClick();
			pages[i] = nextStarted().getDataString();
		}
		assertEquals("[https://www.facebook.com/ixvaren, https://twitter.com/ixvaren, "
				+ "https://plus.google.com/+ixvaren, https://www.linkedin.com/company/ixvaren]", Arrays.toString(pages));

		main.findViewById(R.id.report).performClick();
		Dialog report = ShadowDialog.getLatestDialog();
		((EditText) report.findViewById(R.id.editText2)).setText("me@mail.example");
		((EditText) report.findViewById(R.id.editText3)).setText("More puzzles please");
		// Sending from the report dialog starts a chooser; its inner intent carries the fixed
		// feedback recipient and the typed message as the body.
		report.findViewById(R.id.button1).performClick();
		Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("[feedback@mail.example]", Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		assertEquals("More puzzles please", mail.getStringExtra(Intent.EXTRA_TEXT));

		main.findViewById(R.id.adds).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertEquals("market://details?id=com.ixvaren.aptitudetestpro", nextStarted().getDataString());

		// The icon in the action bar's custom view starts WebAct.
		main.getActionBar().getCustomView().findViewById(R.id.imageView1).performClick();
		assertEquals(WebAct.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theExitDialogFromTheFifthVisitUnlessNotWanted() throws Exception {
		MainActivity main = openMain(0);
		// With no stored count, back finishes the activity at once and shows no dialog.
		main.onBackPressed();
		assertTrue(main.isFinishing());

		main = openMain(0);
		// With no_of_times at 5, the back press shows the exit dialog instead of finishing, and
		// the dialog's negative button opens the rate listing.
		main.prefsEditor.putInt("no_of_times", 5).commit();
		main.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing() && !main.isFinishing());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("market://details?id=com.ixvaren.aptitudetest", nextStarted().getDataString());

		main = openMain(0);
		main.prefsEditor.putBoolean("DO_NOT_SHOW", false).commit();
		main.onBackPressed();
		exit = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) exit.findViewById(R.id.checkBox1)).setChecked(true);
		// Checking the box before pressing the positive button finishes the activity and, as the
		// last part shows, stops the dialog from appearing on the next back press.
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		main = openMain(0);
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
