// Stand-in for the support library's ActionBar.OnNavigationListener.
package android.support.v7.app;

public interface d {

	/** onNavigationItemSelected. */
	boolean a(int position, long itemId);
}
