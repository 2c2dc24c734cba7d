package android.support.v7.internal.actionbar;

import android.view.View;

public class l extends android.support.v7.app.e {
	// Position of the tab, -1 until it is set.
	private int f;
	private android.support.v7.app.f b;
	private android.graphics.drawable.Drawable c;
	private CharSequence d;
	private CharSequence e;
	private View g_2;

	final g a;

	public l(g actionBar) {
		a = actionBar;
		f = -1;
	}

	@Override
	public int a() {
		return f;
	}

	@Override
	public android.support.v7.app.e a(android.support.v7.app.f listener) {
		b = listener;
		return this;
	}

	@Override
	public android.support.v7.app.e a(CharSequence charsequence) {
		d = charsequence;
		// Only a tab with a position asks a.u to refresh it; until a(int) runs, f stays -1 and
		// nothing is refreshed.
		if (f >= 0)
			a.u.b(f);
		return this;
	}

	public void a(int i) {
		f = i;
	}

	@Override
	public android.graphics.drawable.Drawable b() {
		return c;
	}

	@Override
	public CharSequence c() {
		return d;
	}

	@Override
	public View d() {
		return g_2;
	}

	@Override
	public void e() {
		a.b(this);
	}

	@Override
	public CharSequence f() {
		return e;
	}

	public android.support.v7.app.f g() {
		return b;
	}
}
