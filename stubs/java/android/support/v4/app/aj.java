// Stand-in for the support library's FragmentPagerAdapter: the pages that ViewPager shows.
package android.support.v4.app;

public abstract class aj {

	final y manager;

	public aj(y manager) {
		this.manager = manager;
	}

	/** The fragment of page i. */
	public abstract Fragment a(int i);

	/** The page count. */
	public abstract int b();

	/** The title of page i. */
	public CharSequence c(int i) {
		return null;
	}

	/** Shows page i in the container with the given id. */
	public void a(int containerId, int i) {
		manager.a().transaction.replace(containerId, a(i)).commit();
	}
}
