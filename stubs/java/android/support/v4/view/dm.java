// Stand-in for the support library's SimpleOnPageChangeListener.
package android.support.v4.view;

public class dm {

	/** A page was selected. */
	public void a(int position) {
	}
}
