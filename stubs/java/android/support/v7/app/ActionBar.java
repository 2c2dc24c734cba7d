// Stand-in for the support library's ActionBar: the calls that the app makes on its bar.
package android.support.v7.app;

import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SpinnerAdapter;

public abstract class ActionBar {

	public static final int NAVIGATION_MODE_LIST = android.app.ActionBar.NAVIGATION_MODE_LIST;
	public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;
	public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
	public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

	public interface OnNavigationListener {

		boolean onNavigationItemSelected(int position, long itemId);
	}

	public interface TabListener {

		void onTabSelected(Tab tab, FragmentTransaction transaction);

		void onTabUnselected(Tab tab, FragmentTransaction transaction);

		void onTabReselected(Tab tab, FragmentTransaction transaction);
	}

	public abstract static class Tab {

		public abstract int getPosition();

		public abstract Tab setTabListener(TabListener listener);

		public abstract Tab setText(CharSequence text);

		public abstract Drawable getIcon();

		public abstract CharSequence getText();

		public abstract View getCustomView();

		public abstract void select();

		public abstract CharSequence getContentDescription();
	}

	public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

	public abstract void setDisplayShowTitleEnabled(boolean enabled);

	public abstract void setDisplayShowHomeEnabled(boolean enabled);

	public abstract void setBackgroundDrawable(Drawable background);

	public abstract void setCustomView(View view);

	public abstract void setDisplayOptions(int options);

	public abstract void setNavigationMode(int mode);

	public abstract void setSelectedNavigationItem(int position);

	public abstract Tab newTab();

	public abstract void addTab(Tab tab);

	public abstract void selectTab(Tab tab);

	public abstract Tab getTabAt(int index);

	public abstract Context getThemedContext();

	public abstract void setListNavigationCallbacks(SpinnerAdapter adapter, OnNavigationListener callback);
}
