// Stand-in for the support library's Fragment: hands on to the framework's android.app.Fragment.
package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

	/** The activity this fragment is attached to (getActivity()). */
	public final FragmentActivity g() {
		return (FragmentActivity) getActivity();
	}

	/** getString(id). */
	public final String a(int resId) {
		return getString(resId);
	}

	/** startActivity(intent). */
	public final void a(Intent intent) {
		startActivity(intent);
	}

	/** onCreateView under the support library's name; a page overrides one or the other. */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	/** onDestroy under the support library's name. */
	public void d() {
	}

	@Override
	public void onDestroy() {
		d();
		super.onDestroy();
	}
}
