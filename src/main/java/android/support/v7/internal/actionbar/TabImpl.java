/*
 * Holds the state of one action bar tab: its text, icon, content description, custom view,
 * listener and position in the tab strip. Text changes reach the strip only after setPosition has
 * given the tab a position of zero or more. Selecting the tab is left entirely to the owning
 * ActionBarImpl.
 */
package android.support.v7.internal.actionbar;

import android.support.v7.app.ActionBar;
import android.view.View;

public class TabImpl extends ActionBar.Tab {
	// Position of the tab, -1 until it is set.
	private int position;
	private ActionBar.TabListener callback;
	private android.graphics.drawable.Drawable icon;
	private CharSequence text;
	private CharSequence contentDescription;
	private View customView;

	final ActionBarImpl actionBar;

	public TabImpl(ActionBarImpl actionBar) {
		this.actionBar = actionBar;
		position = -1;
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public ActionBar.Tab setTabListener(ActionBar.TabListener listener) {
		callback = listener;
		return this;
	}

	@Override
	public ActionBar.Tab setText(CharSequence charsequence) {
		text = charsequence;
		// Only a tab with a position asks the tab strip to refresh it; until setPosition runs,
		// position stays -1 and nothing is refreshed.
		if (position >= 0)
			actionBar.tabStrip.updateTab(position);
		return this;
	}

	/**
	 * No range check is made, so any int is stored. A negative value again stops setText from
	 * refreshing the strip.
	 */
	public void setPosition(int i) {
		position = i;
	}

	@Override
	public android.graphics.drawable.Drawable getIcon() {
		return icon;
	}

	@Override
	public CharSequence getText() {
		return text;
	}

	@Override
	public View getCustomView() {
		return customView;
	}

	@Override
	public void select() {
		// The tab keeps no selected flag of its own; the bar decides which tab is current.
		actionBar.selectTab(this);
	}

	@Override
	public CharSequence getContentDescription() {
		return contentDescription;
	}

	public ActionBar.TabListener getCallback() {
		return callback;
	}
}
