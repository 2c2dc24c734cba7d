/*
 * Runs a contextual action mode on top of ActionBarImpl. Title, subtitle, custom view and the
 * title-optional state are all stored in the bar's contextView and read back from it. This object
 * owns only the MenuBuilder and the client's ActionMode.Callback. The menu reports item selections
 * and mode changes back here through MenuBuilder.Callback, and this object passes them on to the
 * callback. finish() and invalidate() check that actionBar.actionMode still points to this
 * instance before touching shared bar state. finish() then gives the callback its destroy call,
 * now or deferred, clears it, and resets the bar.
 */
package android.support.v7.internal.actionbar;

import android.content.Context;
import android.support.v7.internal.view.SupportMenuInflater;
import android.support.v7.internal.view.menu.MenuBuilder;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

public class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {

	private final MenuBuilder menu;
	private ActionMode.Callback callback;
	private final Context context;
	private WeakReference<View> customView;

	final ActionBarImpl actionBar;

	public ActionModeImpl(ActionBarImpl actionBar, Context context, ActionMode.Callback callback) {
		this.actionBar = actionBar;
		this.context = context;
		this.callback = callback;
		// Items added without their own show-as-action flag default to SHOW_AS_ACTION_IF_ROOM.
		// Registering this object as the menu's callback sends onMenuItemSelected and
		// onMenuModeChange here.
		menu = new MenuBuilder(context).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.setCallback(this);
	}

	@Override
	public MenuInflater getMenuInflater() {
		// A new inflater is built on each call and bound to the context given at construction, not
		// to actionBar.context.
		return new SupportMenuInflater(context);
	}

	@Override
	public void setTitle(int i) {
		// Resolves the resource id through the bar's context, then calls setTitle(CharSequence),
		// so both overloads end in contextView.
		setTitle(actionBar.context.getResources().getString(i));
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		// Once finish() has set callback to null, menu mode changes are ignored. Otherwise the
		// menu is prepared again through invalidate(), and then the context view's killMode is
		// called.
		if (callback != null) {
			invalidate();
			actionBar.contextView.killMode();
		}
	}

	@Override
	public void setCustomView(View view) {
		actionBar.contextView.setCustomView(view);
		// Weak, so this mode does not keep the view alive; getCustomView() returns null once it
		// is collected.
		customView = new WeakReference<View>(view);
	}

	@Override
	public void setSubtitle(CharSequence charsequence) {
		actionBar.contextView.setSubtitle(charsequence);
	}

	@Override
	public void setTitleOptionalHint(boolean flag) {
		super.setTitleOptionalHint(flag);
		actionBar.contextView.setTitleOptional(flag);
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuitem) {
		// After finish() has cleared the callback, every selection reports false, meaning not
		// handled.
		if (callback != null) {
			return callback.onActionItemClicked(this, menuitem);
		} else {
			return false;
		}
	}

	@Override
	public Menu getMenu() {
		return menu;
	}

	@Override
	public void setSubtitle(int i) {
		setSubtitle(actionBar.context.getResources().getString(i));
	}

	@Override
	public void setTitle(CharSequence charsequence) {
		actionBar.contextView.setTitle(charsequence);
	}

	@Override
	public void finish() {
		// Only the mode that the bar still points to may finish it; a stale instance returns
		// without touching shared state.
		if (actionBar.actionMode != this)
			return;
		// When checkShowingFlags(hiddenByApp, hiddenBySystem, false) is false, the callback is
		// parked in the bar's deferred fields instead of being called here.
		if (!ActionBarImpl.checkShowingFlags(actionBar.hiddenByApp, actionBar.hiddenBySystem, false)) {
			actionBar.deferredDestroyActionMode = this;
			actionBar.deferredModeDestroyCallback = callback;
		} else {
			callback.onDestroyActionMode(this);
		}
		// With callback cleared, later menu-mode changes and item selections do nothing.
		callback = null;
		// Shared bar state is torn down in this order: animate out of the mode, close the context
		// view, send the accessibility window-state event, and restore hide-on-scroll from the
		// bar's saved flag. Clearing actionMode last makes any later finish() or invalidate() on
		// this instance return early.
		actionBar.animateToMode(false);
		actionBar.contextView.closeMode();
		actionBar.decorToolbar.getViewGroup().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
		actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
		actionBar.actionMode = null;
	}

	@Override
	public void invalidate() {
		// A stale instance returns here, so it never reaches the callback that finish() has set to
		// null.
		if (actionBar.actionMode != this)
			return;
		menu.stopDispatchingItemsChanged();
		// stopDispatchingItemsChanged() and startDispatchingItemsChanged() bracket the callback;
		// finally makes the second run even when the callback throws.
		try {
			callback.onPrepareActionMode(this, menu);
		} finally {
			menu.startDispatchingItemsChanged();
		}
	}

	/**
	 * Asks the client to fill the menu and returns its boolean to the caller unchanged.
	 * Item-change dispatch is paused while the callback adds items, and finally resumes it even if
	 * the callback throws.
	 */
	public boolean dispatchOnCreate() {
		menu.stopDispatchingItemsChanged();
		boolean flag;
		try {
			flag = callback.onCreateActionMode(this, menu);
		} finally {
			menu.startDispatchingItemsChanged();
		}
		return flag;
	}

	@Override
	public CharSequence getTitle() {
		// Title, subtitle and title-optional are read live from contextView, so they show what the
		// bar displays now.
		return actionBar.contextView.getTitle();
	}

	@Override
	public CharSequence getSubtitle() {
		return actionBar.contextView.getSubtitle();
	}

	@Override
	public boolean isTitleOptional() {
		return actionBar.contextView.isTitleOptional();
	}

	@Override
	public View getCustomView() {
		if (customView != null)
			return customView.get();
		else
			return null;
	}
}
