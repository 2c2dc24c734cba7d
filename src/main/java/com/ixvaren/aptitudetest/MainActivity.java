/*
 * Hosts a tabbed screen where an action-bar tab row and a ViewPager fed by SubjectPagerAdapter are
 * kept in step: choosing a tab moves the pager, and a PageChangeListener is attached for page
 * changes. On creation it stores the current day of the month in shared preferences and resets a
 * stored visit count to 1 whenever that day differs from the saved one. onBackPressed later reads
 * that count and a do-not-show flag to choose between finishing at once and showing an exit
 * dialog. onCreateDialog builds one of three dialogs by numeric id and wires their buttons to
 * separate listener classes that receive this activity.
 */
package com.ixvaren.aptitudetest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Implements TabListener so that every tab added in onCreate reports selection back to this
 * activity.
 */
public class MainActivity extends ActionBarActivity implements
		ActionBar.TabListener {

	/**
	 * Reassigned on every onCreateDialog call, so it refers to the most recently built dialog.
	 */
	Dialog dialog;
	private ImageView resumeBuilderButton;
	ViewPager viewPager;
	Button shareButton;
	Button rateButton;
	Button likeButton;
	Button reportButton;
	Button proButton;
	String reporterName;String reporterEmail;

	String supportEmail = "feedback@mail.example";
	String supportPassword = "YOUR_MAIL_PASSWORD";
	ActionBar actionBar;
	ImageView socialIcon1;
	ImageView socialIcon2;
	ImageView socialIcon3;
	ImageView socialIcon4;
	SubjectPagerAdapter pagerAdapter;
	/**
	 * These three fields stay null until the report dialog (id 2) has been built.
	 */
	EditText reportNameField;
	EditText reportEmailField;
	EditText reportMessageField;
	private AlertDialog.Builder exitDialogBuilder;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Holds only the day of the month (1 to 31), so the same day number in a different month
	 * counts as the same day.
	 */
	int today;
	String reportMessage;
	Calendar calendar;

	@Override
	public void onTabReselected(ActionBar.Tab tab,
			FragmentTransaction ft) {
		
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab,
			FragmentTransaction ft) {
		// Tab positions equal pager page indices because onCreate adds one tab per adapter page in
		// adapter order.
		viewPager.setCurrentItem(tab.getPosition());
		
	}

	/**
	 * Tries the store app's market URI first and falls back to the web page for the same listing
	 * when no app can handle it.
	 */
	public void openResumeApp(String appToOpen) {
		Uri marketUri = null;Uri webUri=null;
		if (appToOpen.equals("resume")) {
			marketUri = Uri
					.parse("market://details?id=com.example.resumebuilderfree");
			webUri = Uri
					.parse("http://play.google.com/store/apps/details?id=com.example.resumebuilderfree");
		} 
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			startActivity(goToMarket);

		} catch (ActivityNotFoundException e) {
			// Runs only when no activity resolves the market intent.
			startActivity(new Intent(Intent.ACTION_VIEW, webUri));
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab,
			FragmentTransaction ft) {
		
	}

	@Override
	public void onBackPressed() {
		// When the stored flag is true the activity closes with no prompt.
		if (prefs.getBoolean("DO_NOT_SHOW", false)) {
			finish();
		} else if (prefs.getInt(getString(R.string.no_of_times), 0) > 4) {
			exitDialogBuilder = new AlertDialog.Builder(this);
			exitDialogBuilder.setTitle(getString(R.string.exit_title));
			// The layout is inflated without a parent, so the checkbox looked up below belongs to
			// this dialog's own view.
			LinearLayout exitDialogLayout = (LinearLayout) (getLayoutInflater()
					.inflate(R.layout.custom_alert_dialog, null));
			exitDialogBuilder.setView(exitDialogLayout);
			exitDialogBuilder.setPositiveButton(getString(R.string.exit),
					new ExitDialogListener(this));
			exitDialogBuilder.setNegativeButton(getString(R.string.rate_us),
					new RateAppListener(this));
			CheckBox doNotShowBox = (CheckBox) exitDialogLayout
					.findViewById(R.id.checkBox1);
			doNotShowBox.setOnCheckedChangeListener(new DoNotShowCheckListener(
					this));
			exitDialogBuilder.show();
		} else {
			finish();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow()
        .setFlags(
        		WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		calendar = Calendar.getInstance();
		// Mode 0 is private mode, so only this app reads these preferences.
		prefs = getSharedPreferences(getString(R.string.papervisited), 0);
		today = calendar.get(Calendar.DAY_OF_MONTH);
		prefsEditor = prefs.edit();
		// The visit counter starts again on the first launch of a new day.
		if (today != prefs.getInt(getString(R.string.date), 0)) {
			prefsEditor.putInt(getString(R.string.no_of_times), 1);
			prefsEditor.putInt(getString(R.string.date), today);
			// commit writes synchronously before the rest of setup continues.
			prefsEditor.commit();
		} else {
			// On the same day the date is rewritten unchanged and the visit count is left as it
			// is.
			prefsEditor.putInt(getString(R.string.date), today);
			prefsEditor.commit();
		}
		shareButton = (Button) findViewById(R.id.share);
		rateButton = (Button) findViewById(R.id.rate);
		likeButton = (Button) findViewById(R.id.like);
		reportButton = (Button) findViewById(R.id.report);
		proButton = (Button) findViewById(R.id.adds);
		resumeBuilderButton = (ImageView) findViewById(R.id.resumebuilder);
		resumeBuilderButton.setOnClickListener(new ResumeClickListener(this));
		
		pagerAdapter = new SubjectPagerAdapter(this, getFragmentManager());
		actionBar = getSupportActionBar();
		
		
        actionBar.setDisplayShowTitleEnabled(false);
        Drawable actionBackground = getResources().getDrawable(R.drawable.action_background);
        actionBar.setBackgroundDrawable(actionBackground);
        View customActionBarView = getLayoutInflater().inflate(R.layout.custom_action, null);
        View webIcon = customActionBarView.findViewById(R.id.imageView1);
        webIcon.setOnClickListener(new OpenWebListener(this));
        actionBar.setCustomView(customActionBarView);
        
        // Setting the options replaces earlier display flags, so the title stays hidden while the
        // custom view and home area show.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        // Tab navigation mode is what makes the tabs added below visible in the action bar.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		viewPager=(ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		
		// Creates one tab per adapter page, titled from the adapter, so tab index i matches page
		// i.
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ActionBar.Tab tab = actionBar.newTab()
            				.setText(pagerAdapter.getPageTitle(i))
            				.setTabListener(this);
            actionBar.addTab(tab);
        }
		
        Bundle bundle = getIntent().getExtras();
		// getInt yields 0 when the key is missing, which selects the first tab.
		int tabIndex = bundle.getInt(getString(R.string.tabindex));
		// Selecting the tab calls onTabSelected, which moves the pager to the matching page.
		actionBar.selectTab(actionBar.getTabAt(tabIndex));
			
		shareButton.setOnClickListener(new ShareClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
		likeButton.setOnClickListener(new ShowSocialDialogClickListener(
				this));
		reportButton.setOnClickListener(new ShowReportDialogClickListener(this) );
		proButton.setOnClickListener(new ShowProDialogClickListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than 1, 2 or 3 leaves this null, so no dialog is created.
		dialog = null;
		if (id == 1) {
			dialog = new Dialog(this);
			dialog.setTitle(R.string.like_us);
			dialog.setContentView(R.layout.socialdialog);
			// The four icons come from the social dialog layout and each opens its own fixed web
			// address.
			socialIcon1 = (ImageView) dialog.findViewById(R.id.imageView1);
			socialIcon2 = (ImageView) dialog.findViewById(R.id.imageView2);
			socialIcon3 = (ImageView) dialog.findViewById(R.id.imageView3);
			socialIcon4 = (ImageView) dialog.findViewById(R.id.imageView4);
			socialIcon1
					.setOnClickListener(new SocialLinkListener(this, "https://www.facebook.com/ixvaren"));
			socialIcon2
					.setOnClickListener(new SocialLinkListener(this, "https://twitter.com/ixvaren"));
			socialIcon3
					.setOnClickListener(new SocialLinkListener(this, "https://plus.google.com/+ixvaren"));
			socialIcon4
					.setOnClickListener(new SocialLinkListener(this, "https://www.linkedin.com/company/ixvaren"));

		} else if (id == 2) {
			dialog = new Dialog(this);
			dialog.setTitle(R.string.report_us);
			dialog.setContentView(R.layout.reportdialog);
			reportNameField = (EditText) dialog.findViewById(R.id.editText1);
			reportEmailField = (EditText) dialog.findViewById(R.id.editText2);
			reportMessageField = (EditText) dialog.findViewById(R.id.editText3);
			Button sendButton = (Button) dialog.findViewById(R.id.button1);
			// The send listener receives the activity, which holds the three report fields found
			// just above.
			sendButton.setOnClickListener(new SendFeedbackListener(this));
		} else if (id == 3) {
			dialog = new Dialog(this);
			dialog.setTitle(R.string.go_pro);
			dialog.setContentView(R.layout.prodialog);
			Button goProButton = (Button) dialog.findViewById(R.id.button1);
			goProButton.setOnClickListener(new GoProClickListener(this));
		}
		return dialog;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
}
