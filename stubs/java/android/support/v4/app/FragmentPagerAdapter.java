// Stand-in for the support library's FragmentPagerAdapter: the pages that ViewPager shows, as
// framework fragments.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentPagerAdapter {

	final FragmentManager manager;

	public FragmentPagerAdapter(FragmentManager manager) {
		this.manager = manager;
	}

	public abstract Fragment getItem(int position);

	public abstract int getCount();

	public CharSequence getPageTitle(int position) {
		return null;
	}

	/** Shows page position in the container with the given id. */
	public void showPage(int containerId, int position) {
		// Replaces each time; the library adapter reattaches kept fragments.
		manager.beginTransaction().replace(containerId, getItem(position)).commit();
	}
}
