// Stand-in for the support library's action bar implementation: hands on to the activity's
// framework ActionBar. Its tabs are the app's own TabImpl; it holds the fields that the app's
// ActionModeImpl and AnimationEndListener use. Nothing in this app starts an action mode, so
// those stay unset.
package android.support.v7.internal.actionbar;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.internal.widget.ActionBarContextView;
import android.support.v7.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.android.internal.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public class ActionBarImpl extends ActionBar {

	/** The bar's decor toolbar, as ActionModeImpl reads it. */
	public interface DecorToolbar {
		View getViewGroup();
	}

	/** Refreshes a tab's text on the framework bar. */
	final class TabStrip {
		void updateTab(int position) {
			bar.getTabAt(position).setText(tabs.get(position).getText());
		}
	}

	final Context context;
	final android.app.ActionBar bar;
	final ArrayList<TabImpl> tabs = new ArrayList<TabImpl>();
	final TabStrip tabStrip = new TabStrip();
	ActionModeImpl actionMode;
	ActionMode deferredDestroyActionMode;
	ActionMode.Callback deferredModeDestroyCallback;
	boolean hideOnContentScroll, hiddenByApp, hiddenBySystem;
	Object currentShowAnimation;
	ActionBarOverlayLayout overlayLayout;
	ViewGroup containerView;
	DecorToolbar decorToolbar;
	ActionBarContextView contextView;

	public ActionBarImpl(Activity activity) {
		context = activity;
		bar = activity.getActionBar();
	}

	/** Whether the bar shows: always for an action mode, else unless hidden by the app or the system. */
	static boolean checkShowingFlags(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForMode) {
		return showingForMode || !(hiddenByApp || hiddenBySystem);
	}

	/** Moves the bar into or out of action mode. */
	void animateToMode(boolean toActionMode) {
		// Only flips the context view's visibility at once; the library version animates the decor
		// toolbar and context view into or out of view.
		contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setDisplayHomeAsUpEnabled(boolean enabled) {
		bar.setDisplayHomeAsUpEnabled(enabled);
	}

	@Override
	public void setDisplayShowTitleEnabled(boolean enabled) {
		bar.setDisplayShowTitleEnabled(enabled);
	}

	@Override
	public void setDisplayShowHomeEnabled(boolean enabled) {
		bar.setDisplayShowHomeEnabled(enabled);
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		bar.setBackgroundDrawable(background);
	}

	@Override
	public void setCustomView(View view) {
		bar.setCustomView(view);
	}

	@Override
	public void setDisplayOptions(int options) {
		bar.setDisplayOptions(options);
	}

	@Override
	public void setNavigationMode(int mode) {
		bar.setNavigationMode(mode);
	}

	@Override
	public void setSelectedNavigationItem(int position) {
		bar.setSelectedNavigationItem(position);
	}

	@Override
	public Tab newTab() {
		return new TabImpl(this);
	}

	@Override
	public void addTab(Tab tab) {
		final TabImpl own = (TabImpl) tab;
		own.setPosition(tabs.size());
		tabs.add(own);
		// The library bar draws and tracks its own tabs; here each tab is mirrored onto a
		// framework tab whose listener forwards to the app tab's callback.
		bar.addTab(bar.newTab().setText(own.getText()).setTabListener(new android.app.ActionBar.TabListener() {
			@Override
			public void onTabSelected(android.app.ActionBar.Tab t, FragmentTransaction ft) {
				own.getCallback().onTabSelected(own, ft);
			}

			@Override
			public void onTabUnselected(android.app.ActionBar.Tab t, FragmentTransaction ft) {
				own.getCallback().onTabUnselected(own, ft);
			}

			@Override
			public void onTabReselected(android.app.ActionBar.Tab t, FragmentTransaction ft) {
				own.getCallback().onTabReselected(own, ft);
			}
		}));
	}

	@Override
	public void selectTab(Tab tab) {
		bar.selectTab(bar.getTabAt(tab.getPosition()));
	}

	@Override
	public Tab getTabAt(int index) {
		return tabs.get(index);
	}

	@Override
	public Context getThemedContext() {
		return bar.getThemedContext();
	}

	@Override
	public void setListNavigationCallbacks(SpinnerAdapter adapter, final OnNavigationListener callback) {
		bar.setListNavigationCallbacks(adapter, new android.app.ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int position, long itemId) {
				return callback.onNavigationItemSelected(position, itemId);
			}
		});
	}
}
