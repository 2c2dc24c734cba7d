package android.support.v7.internal.actionbar;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public class k extends android.support.v7.c.a_2 implements android.support.v7.internal.view.menu.j {

	private final android.support.v7.internal.view.menu.i c;
	private android.support.v7.c.b d;
	private final Context b;
	private WeakReference e;

	final g a;

	public k(g actionBar, Context context, android.support.v7.c.b callback) {
		a = actionBar;
		this.b = context;
		this.d = callback;
		c = (new android.support.v7.internal.view.menu.i(context)).a(1);
		c.a(this);
	}

	@Override
	public MenuInflater a() {
		return new android.support.v7.internal.view.f(b);
	}

	@Override
	public void a(int i) {
		b(a.l_2.getResources().getString(i));
	}

	@Override
	public void a(android.support.v7.internal.view.menu.i menu) {
		if (d != null) {
			d();
			a.s.a();
		}
	}

	@Override
	public void a(View view) {
		a.s.setCustomView(view);
		// Weak, so this mode does not keep the view alive; i() returns null once it is collected.
		e = new WeakReference(view);
	}

	@Override
	public void a(CharSequence charsequence) {
		a.s.setSubtitle(charsequence);
	}

	@Override
	public void a(boolean flag) {
		super.a(flag);
		a.s.setTitleOptional(flag);
	}

	@Override
	public boolean a(android.support.v7.internal.view.menu.i menu, MenuItem menuitem) {
		if (d != null) {
			return d.a(this, menuitem);
		} else {
			return false;
		}
	}

	@Override
	public Menu b() {
		return c;
	}

	@Override
	public void b(int i) {
		a(a.l_2.getResources().getString(i));
	}

	@Override
	public void b(CharSequence charsequence) {
		a.s.setTitle(charsequence);
	}

	@Override
	public void c() {
		// Only the mode that a still points to may finish it; a stale instance returns without
		// touching shared state.
		if (a.a != this)
			return;
		// When g.b(E, F, false) is false, the callback is parked in a.b_3 and a.c instead of being
		// called here.
		if (!g.b(a.E, a.F, false)) {
			a.b_3 = this;
			a.c = d;
		} else {
			d.a(this);
		}
		// With d cleared, later calls to a(menu) and a(menu, item) do nothing.
		d = null;
		a.k(false);
		a.s.b();
		a.r.a().sendAccessibilityEvent(32);
		a.p.setHideOnContentScrollEnabled(a.d);
		a.a = null;
	}

	@Override
	public void d() {
		if (a.a != this)
			return;
		c.g();
		// c.g() and c.h() bracket the callback; finally makes h run even when the callback throws.
		try {
			d.b(this, c);
		} finally {
			c.h();
		}
	}

	public boolean e() {
		c.g();
		boolean flag;
		try {
			flag = d.a(this, c);
		} finally {
			c.h();
		}
		return flag;
	}

	@Override
	public CharSequence f() {
		return a.s.getTitle();
	}

	@Override
	public CharSequence g() {
		return a.s.getSubtitle();
	}

	@Override
	public boolean h() {
		return a.s.d();
	}

	@Override
	public View i() {
		if (e != null)
			return (View) e.get();
		else
			return null;
	}
}
