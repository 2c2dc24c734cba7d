// Stand-in for the support library's ActionBarImpl: hands on to the activity's framework ActionBar.
// Its tabs are the app's own class l; it holds the fields that the app's action mode k and
// animation listener i use. Nothing in this app starts an action mode, so those stay unset.
package android.support.v7.internal.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ao;
import android.support.v7.app.d;
import android.support.v7.app.e;
import android.support.v7.internal.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.android.internal.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public class g extends android.support.v7.app.a_2 {

	/** The bar's decor toolbar, as k reads it. */
	public interface Toolbar {
		View a();
	}

	/** Refreshes a tab's text on the framework bar. */
	final class TabStrip {
		void b(int position) {
			bar.getTabAt(position).setText(tabs.get(position).c());
		}
	}

	final Context l_2;
	final ActionBar bar;
	final ArrayList<l> tabs = new ArrayList<l>();
	final TabStrip u = new TabStrip();
	k a;
	android.support.v7.c.a_2 b_3;
	android.support.v7.c.b c;
	boolean d, E, F;
	Object I;
	ActionBarOverlayLayout p;
	ViewGroup q;
	Toolbar r;
	ActionBarContextView s;

	public g(Activity activity) {
		l_2 = activity;
		bar = activity.getActionBar();
	}

	/** Whether the bar shows: always for an action mode, else unless hidden by the app or the system. */
	static boolean b(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForMode) {
		return showingForMode || !(hiddenByApp || hiddenBySystem);
	}

	/** Moves the bar into or out of action mode. */
	void k(boolean toActionMode) {
		s.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
	}

	@Override
	public void a(boolean enabled) {
		bar.setDisplayHomeAsUpEnabled(enabled);
	}

	@Override
	public void b(boolean enabled) {
		bar.setDisplayShowTitleEnabled(enabled);
	}

	@Override
	public void c(boolean enabled) {
		bar.setDisplayShowHomeEnabled(enabled);
	}

	@Override
	public void a(Drawable background) {
		bar.setBackgroundDrawable(background);
	}

	@Override
	public void a(View view) {
		bar.setCustomView(view);
	}

	@Override
	public void b(int options) {
		bar.setDisplayOptions(options);
	}

	@Override
	public void c(int mode) {
		bar.setNavigationMode(mode);
	}

	@Override
	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}

	@Override
	public e b() {
		return new l(this);
	}

	@Override
	public void a(e tab) {
		final l own = (l) tab;
		own.a(tabs.size());
		tabs.add(own);
		bar.addTab(bar.newTab().setText(own.c()).setTabListener(new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab t, android.app.FragmentTransaction ft) {
				own.g().a(own, new ao(ft));
			}

			@Override
			public void onTabUnselected(ActionBar.Tab t, android.app.FragmentTransaction ft) {
				own.g().b(own, new ao(ft));
			}

			@Override
			public void onTabReselected(ActionBar.Tab t, android.app.FragmentTransaction ft) {
				own.g().c(own, new ao(ft));
			}
		}));
	}

	@Override
	public void b(e tab) {
		bar.selectTab(bar.getTabAt(tab.a()));
	}

	@Override
	public e d(int index) {
		return tabs.get(index);
	}

	@Override
	public Context c() {
		return bar.getThemedContext();
	}

	@Override
	public void a(SpinnerAdapter adapter, final d callback) {
		bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int position, long itemId) {
				return callback.a(position, itemId);
			}
		});
	}
}
