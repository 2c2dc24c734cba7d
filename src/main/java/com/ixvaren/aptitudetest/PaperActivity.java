/*
 * Shows a chapter's question papers as up to ten tabs above a question list, with a dropdown for
 * switching chapters, a test mode, spoken praise, a sound effect and ads. onCreate reads the paper
 * ids and chapter lists from the launching intent, moves the current chapter to the front of both
 * lists and starts a PaperQuestionsLoader for the first paper. Choosing another chapter resets the
 * test state and praise counters, highlights tab 1 again and starts a PaperIdsLoader. Many fields,
 * such as tabIndex, testState, descriptionVisible and the praise counters, are shared with the
 * listener, runnable and loader classes, each of which gets this activity in its constructor. The
 * options menu must exist before toggleDescriptions runs, and back or home set exiting before
 * showing the interstitial, so leaving never requests a fresh ad.
 */
package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implementing OnNavigationListener lets the action bar's chapter dropdown call
 * onNavigationItemSelected with the index of the picked chapter.
 */
public class PaperActivity extends ActionBarActivity implements ActionBar.OnNavigationListener {
    Button testButton;
    /**
     * The ten paper tabs, looked up as tv1 to tv10. Only as many as paperIds has entries stay
     * visible, and tabIndex names the highlighted one.
     */
    TextView paperTab1, paperTab2, paperTab3, paperTab4, paperTab5, paperTab6, paperTab7,
            paperTab8, paperTab9, paperTab10;
    /**
     * Twenty result marks, bound to tvv1 to tvv20 in onCreate, plus the hint text view.
     */
    TextView resultMark1, resultMark2, resultMark3, resultMark4, resultMark5, resultMark6, resultMark7, resultMark8,
            resultMark9, resultMark10, resultMark11, resultMark12, resultMark13, resultMark14, resultMark15,
            resultMark16, resultMark17, resultMark18, resultMark19, resultMark20, hintText;
    ListView questionList;
    ArrayList<QuesAnswer> recordList;
    /**
     * Its size is the target that fantasticCount must reach in announceProgress before "Fantastic"
     * is spoken.
     */
    ArrayList<QuesAnswer> testQuestions;
    HorizontalScrollView horizontalScroll;
    PaperAdapter questionAdapter;
    String currentPaperId;
    ActionBar actionBar;
    /**
     * Paper ids for the current chapter, read from the intent extras. Its size decides how many
     * tabs hideUnusedTabs leaves visible, and its first entry is the paper loaded at start.
     */
    ArrayList<String> paperIds;
    /**
     * Replaced by a new engine on every announceProgress call, so onDestroy can only stop the
     * instance stored last.
     */
    TextToSpeech speech;
    public int[] questionResults;
    /**
     * Null until onCreateOptionsMenu runs. toggleDescriptions dereferences it.
     */
    Menu optionsMenu;
    GestureDetector gestureDetector;
    LinearLayout resultMarksLayout;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    ArrayList savedItems;
    String subTopic, chapterName, chapterId;
    String selectedChapterId;
    ArrayList<String> chapterNames, chapterIds;
    protected AdView adView;
    SharedPreferences visitPrefs, updatePrefs;
    SharedPreferences.Editor visitEditor, updateEditor;
    /**
     * Once true, showInterstitialAd still shows an ad that is already loaded but no longer
     * requests the next one.
     */
    private boolean exiting = false;
    Calendar calendar;
    int dayOfMonth;
    View.OnTouchListener touchListener;
    boolean firstBannerLoad = true;
    String hint = "", helpText = "";
    /**
     * clickGuard stays 0 until the first navigation callback, which is ignored. tabIndex is 0 to
     * 9, the index of the highlighted tab. pageNumber goes back to 1 on each chapter change.
     */
    int pageNumber = 1, clickGuard = 0, tabIndex;
    int currentQuestionNumber = 1;
    /**
     * Per-question description flags, 1 shown and 0 hidden, all shown at start. toggleDescriptions
     * writes exactly 20 entries, so resizing this array means changing those loops too.
     */
    int[] descriptionVisible = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    boolean testRunning = false;
    PaperQuestionsLoader paperTask;
    PaperIdsLoader chapterTask;
    int attemptCount = 0, wrongCount = 0, sessionCount = 0, sessionScore = 0;
    /**
     * Praise streak counters. announceProgress fires at 3 for brilliant, 5 for superb, 10 for
     * excellent and at testQuestions.size() for fantastic, zeroing each counter when it fires.
     */
    public int brilliantCount = 0, superbCount = 0, excellentCount = 0, fantasticCount = 0;
    /**
     * -1 means no test, 0 a test in progress, 1 a finished test; tab and chapter changes reset it
     * to -1.
     */
    int testState = -1;
    private int pendingClicks = 0;
    int lastIndex = 0;
    int questionCount, loadCount, swipeCount, fontSize;
    boolean fontSizeChanged = false;

    /**
     * Runs the string's bytes through a_2.a and turns the resulting bytes back into a String using
     * the platform default charset.
     */
    final String decodeText(String encoded) {
        byte[] decoded = a.a.a.a.a.a_2.a(encoded.getBytes());
        return new String(decoded);
    }

    /**
     * Gives the tab at tabIndex back the plain background, normal weight and grey text. It must
     * run while tabIndex still points at the old tab and before it is moved, or two tabs end up
     * highlighted. A value outside 0 to 9 matches no case and changes nothing.
     */
    final void unhighlightCurrentTab(){
        switch (tabIndex){
            case 0:
                paperTab1.setBackgroundResource(R.drawable.scrolltextview);
                paperTab1.setTypeface(Typeface.DEFAULT);
                paperTab1.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 1:
                paperTab2.setBackgroundResource(R.drawable.scrolltextview);
                paperTab2.setTypeface(Typeface.DEFAULT);
                paperTab2.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 2:
                paperTab3.setBackgroundResource(R.drawable.scrolltextview);
                paperTab3.setTypeface(Typeface.DEFAULT);
                paperTab3.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 3:
                paperTab4.setBackgroundResource(R.drawable.scrolltextview);
                paperTab4.setTypeface(Typeface.DEFAULT);
                paperTab4.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 4:
                paperTab5.setBackgroundResource(R.drawable.scrolltextview);
                paperTab5.setTypeface(Typeface.DEFAULT);
                paperTab5.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 5:
                paperTab6.setBackgroundResource(R.drawable.scrolltextview);
                paperTab6.setTypeface(Typeface.DEFAULT);
                paperTab6.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 6:
                paperTab7.setBackgroundResource(R.drawable.scrolltextview);
                paperTab7.setTypeface(Typeface.DEFAULT);
                paperTab7.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 7:
                paperTab8.setBackgroundResource(R.drawable.scrolltextview);
                paperTab8.setTypeface(Typeface.DEFAULT);
                paperTab8.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 8:
                paperTab9.setBackgroundResource(R.drawable.scrolltextview);
                paperTab9.setTypeface(Typeface.DEFAULT);
                paperTab9.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case 9:
                paperTab10.setBackgroundResource(R.drawable.scrolltextview);
                paperTab10.setTypeface(Typeface.DEFAULT);
                paperTab10.setTextColor(getResources().getColor(R.color.text_grey));
                break;

        }
    }

    /**
     * Makes all ten tabs visible again. A chapter change calls this before loading, because the
     * tabs hidden for the previous chapter would otherwise stay hidden even if the new chapter has
     * more papers.
     */
    private void showQuestionTabs() {
        paperTab1.setVisibility(View.VISIBLE);
        paperTab2.setVisibility(View.VISIBLE);
        paperTab3.setVisibility(View.VISIBLE);
        paperTab4.setVisibility(View.VISIBLE);
        paperTab5.setVisibility(View.VISIBLE);
        paperTab6.setVisibility(View.VISIBLE);
        paperTab7.setVisibility(View.VISIBLE);
        paperTab8.setVisibility(View.VISIBLE);
        paperTab9.setVisibility(View.VISIBLE);
        paperTab10.setVisibility(View.VISIBLE);

    }

    /**
     * Hides every tab past the paper count. For example, a size of 3 keeps tabs 1 to 3 and hides
     * tabs 4 to 10. Sizes of 0, or of 10 and more, match no case and hide nothing. It only hides
     * and never shows, so showQuestionTabs has to run first whenever the count may grow.
     */
    final void hideUnusedTabs(){
        switch (paperIds.size()) {
            case 1:
                paperTab2.setVisibility(View.GONE);
                paperTab3.setVisibility(View.GONE);
                paperTab4.setVisibility(View.GONE);
                paperTab5.setVisibility(View.GONE);
                paperTab6.setVisibility(View.GONE);
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 2:
                paperTab3.setVisibility(View.GONE);
                paperTab4.setVisibility(View.GONE);
                paperTab5.setVisibility(View.GONE);
                paperTab6.setVisibility(View.GONE);
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);

                break;

            case 3:
                paperTab4.setVisibility(View.GONE);
                paperTab5.setVisibility(View.GONE);
                paperTab6.setVisibility(View.GONE);
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;

            case 4:
                paperTab5.setVisibility(View.GONE);
                paperTab6.setVisibility(View.GONE);
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 5:
                paperTab6.setVisibility(View.GONE);
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 6:
                paperTab7.setVisibility(View.GONE);
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 7:
                paperTab8.setVisibility(View.GONE);
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 8:
                paperTab9.setVisibility(View.GONE);
                paperTab10.setVisibility(View.GONE);
                break;
            case 9:
                paperTab10.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The item2 title is the only record of the current state. If it reads "hide all", every flag
     * is cleared and the title flips to "show all", and the reverse for any other title. It needs
     * optionsMenu, so it can only run after onCreateOptionsMenu.
     */
    private void toggleDescriptions() {
        final MenuItem item2 = optionsMenu.findItem(R.id.item2);
        if (item2.getTitle().equals(getString(R.string.hide_all_descriptions))) {
            item2.setTitle(R.string.show_all_descriptions);
            // Exactly 20 flags are written, matching the length of descriptionVisible.
            for (int i = 0; i < 20; i++) {
                descriptionVisible[i] = 0;
            }
            // Tells the list that its data changed, so its rows are rebuilt and the new flags are
            // applied.
            questionAdapter.notifyDataSetChanged();


        } else {
            item2.setTitle(R.string.hide_all_descriptions);
            for (int i = 0; i < 20; i++) {
                descriptionVisible[i] = 1;
            }
            questionAdapter.notifyDataSetChanged();
        }

    }



    /**
     * Posting puts ScrollToEndRunnable on the list's message queue, so it runs after work already
     * queued there, such as a pending layout, instead of right away.
     */
    final void scrollToLastQuestion(){
        questionList.post(new ScrollToEndRunnable(this));
    }

    /**
     * Maps a short key to a store listing and opens it with the market: scheme. If no installed
     * app handles that scheme, the ActivityNotFoundException is caught and the same listing opens
     * as an http page instead. The branches differ only in the package id of the listing.
     */
    public void openAppStore(String appKey) {
        Intent intent = null;
        Uri playUri = null;

        // Keys are compared case-sensitively with equals on appKey itself, so a null key throws
        // NullPointerException here.
        if (appKey.equals("c")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.cquestions");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.cquestions");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("cpp")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.cplusprogramsandquestions");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.cplusprogramsandquestions");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }
        } else if (appKey.equals("java")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.javaprogramsandquestions");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.javaprogramsandquestions");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("android")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.mobiledevelopementinterviewquestionsfree");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.mobiledevelopementinterviewquestionsfree");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("csharp")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.csharpprogramsandquestions");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.csharpprogramsandquestions");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("sql")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.sqlquestionsandsqlqueries");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.sqlquestionsandsqlqueries");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("wcf")) {
            playUri = Uri.parse("market://details?id=com.ixvaren.wcfinterviewquestions");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvaren.wcfinterviewquestions");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }

        } else if (appKey.equals("resume")) {
            playUri = Uri.parse("market://details?id=com.tech_palle.resumebuilderfree");
            Uri httpUri = Uri.parse("http://play.google.com/store/apps/details?id=com.tech_palle.resumebuilderfree");
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }
        } else {
            Uri httpUri = null;
            intent = new Intent(Intent.ACTION_VIEW, playUri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, httpUri));
            }
        }

    }

    /**
     * Reacts to a pick in the chapter dropdown. position indexes chapterIds, which onCreate
     * reordered in step with chapterNames so the dropdown rows and ids line up. Every call after
     * the first resets the screen to tab 1 of the chosen chapter.
     */
    @Override
    public boolean onNavigationItemSelected(int position, long itemId) {
        // The first call is skipped; later ones switch to the chosen chapter
        if (clickGuard == 0) {
            clickGuard = 1;
        } else {
            // Leaving a chapter drops any test: the state goes back to -1 (no test), and all four
            // praise counters are zeroed so a streak does not carry over.
            testState = -1;
            testRunning = false;
            fantasticCount = 0;
            excellentCount = 0;
            superbCount = 0;
            brilliantCount = 0;
            selectedChapterId = chapterIds.get(position);
            pageNumber = 1;
            showQuestionTabs();
            // Unhighlight runs while tabIndex still names the old tab. Only then is tab 1 styled
            // as selected and tabIndex set to 0.
            unhighlightCurrentTab();
            // Scrolls the tab strip back to its start so that tab 1 is visible.
            horizontalScroll.smoothScrollTo(0, 0);
            paperTab1.setBackgroundResource(R.drawable.scroll_back);
            paperTab1.setTypeface(Typeface.DEFAULT_BOLD);
            paperTab1.setTextColor(Color.BLACK);
            tabIndex = 0;
            // A new task object is created each time because an AsyncTask instance can be executed
            // only once.
            chapterTask = new PaperIdsLoader(this);
            chapterTask.execute();

        }

        return false;
    }

    /**
     * Speaks the statement through a new TextToSpeech, whose SpeakOnInitListener receives the
     * text. It then checks each praise counter, and one at its threshold is zeroed, its word is
     * spoken by a nested call, and happy.mp3 plays. For example, with brilliantCount at 3 it
     * becomes 0, the nested call speaks "Brilliant", and the sound plays. Each nested call checks
     * all counters again, so several praises can chain from one call.
     */
    public void announceProgress(String statement) {
        speech = new TextToSpeech(this, new SpeakOnInitListener(this, statement));
        if (brilliantCount == 3) {
            // Zeroing comes before the nested call, so the nested call finds this counter at 0
            // instead of at the threshold.
            brilliantCount = 0;
            announceProgress("Brilliant");
            playHappySound();
        }
        if (superbCount == 5) {
            superbCount = 0;
            announceProgress("Superb");
            playHappySound();
        }
        if (excellentCount == 10) {
            excellentCount = 0;
            announceProgress("Excellent");
            playHappySound();
        }
        // This threshold is not fixed: it follows the number of loaded test questions.
        if (fantasticCount==testQuestions.size()){
                fantasticCount = 0;
                announceProgress("Fantastic");
                playHappySound();
            }
    }
    /**
     * Shows the interstitial only if one has finished loading, so a call made too early shows
     * nothing. Unless the screen is exiting, it then starts loading the next ad with a fresh
     * request.
     */
    public void showInterstitialAd(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        if(!exiting){
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

    }

    /**
     * Each call creates its own MediaPlayer for happy.mp3 from the assets. The data source is
     * passed as a descriptor with a start offset and length because an asset lives inside the
     * package file rather than as a separate file. prepare() is synchronous, so loading finishes
     * on the calling thread before start().
     */
    public void playHappySound() {

        AssetFileDescriptor afd = null;
        try {
            afd = getAssets().openFd("happy.mp3");
        } catch (IOException e1) {
            e1.printStackTrace();
        }


        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
            // The asset descriptor can be closed once setDataSource has taken it, because the
            // player no longer needs it open.
            afd.close();
        } catch (IllegalArgumentException e) {

            e.printStackTrace();
        } catch (IllegalStateException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }
        try {
            player.prepare();
        } catch (IllegalStateException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

        // No field keeps the player, so releasing it when playback completes is the only place its
        // resources are freed.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
    /**
     * Cancels whichever loader is still running, so it ends through cancellation instead of
     * delivering its result to a finishing screen. exiting is then set before the ad call so no
     * new interstitial is requested on the way out.
     */
    @Override
    public void onBackPressed() {
        if (paperTask != null) {
            if (paperTask.getStatus() == AsyncTask.Status.RUNNING) {
                paperTask.cancel(true);
            }
        }
        if (chapterTask != null) {
            if (chapterTask.getStatus() == AsyncTask.Status.RUNNING) {
                chapterTask.cancel(true);
            }
        }
        exiting = true;
        showInterstitialAd();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.papers);
        // Runs the screen fullscreen, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        calendar = Calendar.getInstance();
        dayOfMonth = calendar.get(Calendar.DATE);
        visitPrefs = getSharedPreferences(getString(R.string.papervisited), MODE_PRIVATE);
        visitEditor = visitPrefs.edit();
        updatePrefs = getSharedPreferences("updatedata", Context.MODE_PRIVATE);
        updateEditor = updatePrefs.edit();
        // Visit counting keyed on the day of the month. The stored date defaults to 0, which no
        // real day from 1 to 31 matches. On a matching day with a count above 10, dialog 1 (the
        // pro offer) is shown and the count is left unchanged. In every other case the count goes
        // up by one, starting from a default of 1, so the first recorded visit stores 2.
        if (dayOfMonth == visitPrefs.getInt(getString(R.string.date), 0)) {
            if (visitPrefs.getInt(getString(R.string.no_of_times), 1) > 10) {
                showDialog(1);
            } else {
                int visitedTimes = visitPrefs.getInt(getString(R.string.no_of_times), 1);
                visitEditor.putInt(getString(R.string.no_of_times), visitedTimes + 1);
                visitEditor.commit();


            }

        } else {
            int visitedTimes = visitPrefs.getInt(getString(R.string.no_of_times), 1);
            visitEditor.putInt(getString(R.string.no_of_times), visitedTimes + 1);
            visitEditor.commit();


        }
        // The banner loads at once, with BannerAdListener watching its events. The interstitial
        // below is only set up here, and its load is deferred.
        adView = (AdView) findViewById(R.id.ad);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd(bannerRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        Handler handler = new Handler();
        // Loads the interstitial ad once, 15 seconds after creation.
        handler.postDelayed(new InterstitialLoadRunnable(this), 15000);
        interstitialAd.setAdListener(new DefaultAdListener(this));
        testButton = (Button) findViewById(R.id.test);
        paperTab1 = (TextView) findViewById(R.id.tv1);
        paperTab2 = (TextView) findViewById(R.id.tv2);
        paperTab3 = (TextView) findViewById(R.id.tv3);
        paperTab4 = (TextView) findViewById(R.id.tv4);
        paperTab5 = (TextView) findViewById(R.id.tv5);
        paperTab6 = (TextView) findViewById(R.id.tv6);
        paperTab7 = (TextView) findViewById(R.id.tv7);
        paperTab8 = (TextView) findViewById(R.id.tv8);
        paperTab9 = (TextView) findViewById(R.id.tv9);
        paperTab10 = (TextView) findViewById(R.id.tv10);
        resultMark1 = (TextView) findViewById(R.id.tvv1);
        resultMark2 = (TextView) findViewById(R.id.tvv2);
        resultMark3 = (TextView) findViewById(R.id.tvv3);
        resultMark4 = (TextView) findViewById(R.id.tvv4);
        resultMark5 = (TextView) findViewById(R.id.tvv5);
        resultMark6 = (TextView) findViewById(R.id.tvv6);
        resultMark7 = (TextView) findViewById(R.id.tvv7);
        resultMark8 = (TextView) findViewById(R.id.tvv8);
        resultMark9 = (TextView) findViewById(R.id.tvv9);
        resultMark10 = (TextView) findViewById(R.id.tvv10);
        resultMark11 = (TextView) findViewById(R.id.tvv11);
        resultMark12 = (TextView) findViewById(R.id.tvv12);
        resultMark13 = (TextView) findViewById(R.id.tvv13);
        resultMark14 = (TextView) findViewById(R.id.tvv14);
        resultMark15 = (TextView) findViewById(R.id.tvv15);
        resultMark16 = (TextView) findViewById(R.id.tvv16);
        resultMark17 = (TextView) findViewById(R.id.tvv17);
        resultMark18 = (TextView) findViewById(R.id.tvv18);
        resultMark19 = (TextView) findViewById(R.id.tvv19);
        resultMark20 = (TextView) findViewById(R.id.tvv20);

        hintText = (TextView) findViewById(R.id.hint);
        horizontalScroll = (HorizontalScrollView) findViewById(R.id.hscroll);

        // Tab 1 starts highlighted, which matches the default tabIndex of 0 and currentPaperId
        // being set to the first paper id below.
        paperTab1.setBackgroundResource(R.drawable.scroll_back);
        paperTab1.setTypeface(Typeface.DEFAULT_BOLD);
        paperTab1.setTextColor(Color.BLACK);
        recordList = new ArrayList<QuesAnswer>();
        testQuestions = new ArrayList<QuesAnswer>();
        resultMarksLayout = (LinearLayout) findViewById(R.id.onlinelinear);
        chapterNames = new ArrayList<String>();
        chapterIds = new ArrayList<String>();
        savedItems = new ArrayList();
        actionBar = getSupportActionBar();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with the paper id list, because its size is read
        // at once by hideUnusedTabs.
        paperIds = extras.getStringArrayList(getString(R.string.paperids));
        hideUnusedTabs();
        subTopic = extras.getString(getString(R.string.subtopic));
        chapterName = extras.getString(getString(R.string.chapname));
        // These assignments replace the empty chapter lists created a few lines above with the
        // lists from the intent.
        chapterNames = extras.getStringArrayList(getString(R.string.chaplist));
        chapterIds = extras.getStringArrayList(getString(R.string.chapids));
        chapterId = extras.getString(getString(R.string.chapid));
        // Move the current chapter to the top of the lists
        chapterNames.add(0, chapterName);
        // Inserting at index 0 and then removing the last occurrence drops the old entry. For
        // example, [A, B, C] with B becomes [B, A, B, C] and then [B, A, C]. If the name is
        // absent, lastIndexOf finds the copy just inserted, and the list ends unchanged. The ids
        // get the same treatment, so names and ids keep matching positions.
        chapterNames.remove(chapterNames.lastIndexOf(chapterName));
        chapterIds.add(0, chapterId);
        chapterIds.remove(chapterIds.lastIndexOf(chapterId));
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // List navigation puts chapterNames in an action bar dropdown, with this activity as the
        // callback for selections.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        ArrayAdapter adapter = new ArrayAdapter(actionBar.getThemedContext(),R.layout.custom_dropdown, R.id.text1, chapterNames);
        actionBar.setListNavigationCallbacks(adapter, this);
        questionList = (ListView) findViewById(R.id.listView1);
        questionAdapter = new PaperAdapter(this);
        questionList.setAdapter(questionAdapter);
        // The first paper is loaded to match the highlighted tab 1.
        currentPaperId = paperIds.get(0);
        paperTask = new PaperQuestionsLoader(this);
        paperTask.execute();
        // Touches on the question list go to GestureTouchListener, and swipes are recognised by
        // the detector built around PaperSwipeListener. Both get this activity.
        gestureDetector = new GestureDetector(new PaperSwipeListener(this));
        touchListener = new GestureTouchListener(this);
        questionList.setOnTouchListener(touchListener);
        testButton.setOnClickListener(new ResetTestClickListener(this));
        // One listener class per tab. The digit in each class name is the tab's zero-based index,
        // the same numbering tabIndex uses.
        paperTab1.setOnClickListener(new TabClickListener0(this));
        paperTab2.setOnClickListener(new TabClickListener1(this));
        paperTab3.setOnClickListener(new TabClickListener2(this));
        paperTab4.setOnClickListener(new TabClickListener3(this));
        paperTab5.setOnClickListener(new TabClickListener4(this));
        paperTab6.setOnClickListener(new TabClickListener5(this));
        paperTab7.setOnClickListener(new TabClickListener6(this));
        paperTab8.setOnClickListener(new TabClickListener7(this));
        paperTab9.setOnClickListener(new TabClickListener8(this));
        paperTab10.setOnClickListener(new TabClickListener9(this));

    }

    /**
     * Builds the dialog for the id given to showDialog. The Activity calls this only the first
     * time an id is shown and reuses that dialog afterwards, so setup such as the seek bar's
     * starting value happens once per id. Ids other than 1 to 4 get an empty Dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = new Dialog(this);
        switch (id) {
            case 1:
                dialog.setContentView(R.layout.prodialog);
                dialog.setTitle(R.string.go_pro);
                Button getProButton = (Button) dialog.findViewById(R.id.button1);
                getProButton.setOnClickListener(new GoProClickListener(this));
                break;
            case 2:
                // Cleared each time the font dialog is built, before its listeners are attached.
                fontSizeChanged = false;
                dialog.setContentView(R.layout.fontsize);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.FILL_PARENT;
                dialog.setTitle(R.string.fontsize);
                // A stored value of -1 means no font size was saved, and 13 is shown as the
                // default. A saved value sets both the bar position and the label.
                int currentSize = visitPrefs.getInt("fontsize", -1);
                SeekBar fontSeekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);
                TextView fontSeekBarText = (TextView) dialog.findViewById(R.id.textView1);
                if (currentSize != -1) {
                    fontSeekBar.setProgress(currentSize);
                    fontSeekBarText.setText(currentSize + "");
                } else {
                    fontSeekBar.setProgress(13);
                    fontSeekBarText.setText("13");
                }
                Button fontOKButton = (Button) dialog.findViewById(R.id.button1);
                fontOKButton.setOnClickListener(new FontDialogOkListener(this));
                fontSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, fontSeekBarText));
                break;
            case 3:
                // Id 3 only sets a title and has no content view.
                dialog.setTitle("Exam Over !!!");
                break;
            case 4:
                dialog.setTitle(R.string.ixvaren);
                dialog.setContentView(R.layout.ourappslist);
                WindowManager.LayoutParams appsParams = dialog.getWindow().getAttributes();
                appsParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                TextView cAppText = (TextView) dialog.findViewById(R.id.c);
                TextView cppAppText = (TextView) dialog.findViewById(R.id.cpp);
                TextView javaAppText = (TextView) dialog.findViewById(R.id.java);
                TextView androidAppText = (TextView) dialog.findViewById(R.id.android);
                TextView csharpAppText = (TextView) dialog.findViewById(R.id.csharp);
                TextView mysqlAppText = (TextView) dialog.findViewById(R.id.sql);
                TextView wcfAppText = (TextView) dialog.findViewById(R.id.wcf);
                TextView resumeAppText = (TextView) dialog.findViewById(R.id.resume);
                // Each store entry has its own listener class, named after the entry's key.
                cAppText.setOnClickListener(new CategoryCListener(this));
                cppAppText.setOnClickListener(new CategoryCppListener(this));
                javaAppText.setOnClickListener(new CategoryJavaListener(this));
                androidAppText.setOnClickListener(new CategoryAndroidListener(this));
                csharpAppText.setOnClickListener(new CategoryCSharpListener(this));
                mysqlAppText.setOnClickListener(new CategorySqlListener(this));
                wcfAppText.setOnClickListener(new CategoryWcfListener(this));
                resumeAppText.setOnClickListener(new CategoryResumeListener(this));
                break;

        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mymenu, menu);
        // Kept so that toggleDescriptions can find item2 later.
        optionsMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner's view and then stops and shuts down the speech engine stored in
        // speech, releasing both before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }

        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item2:
                toggleDescriptions();
                break;
            case R.id.item3:
                showDialog(2);
                break;
            case android.R.id.home:
                // Like onBackPressed, sets exiting before the ad call, so an already loaded
                // interstitial may show but no new one is requested, and then closes the screen.
                exiting = true;
                showInterstitialAd();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
