// Stand-in for the support library's ViewPager: a plain container that shows the current page's
// fragment and reports page changes. It does not swipe.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

	/** Stand-in for ViewPager.SimpleOnPageChangeListener. */
	public static class SimpleOnPageChangeListener {

		public void onPageSelected(int position) {
		}
	}

	private FragmentPagerAdapter adapter;
	private SimpleOnPageChangeListener listener;
	private int current = -1;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		// Shows no page yet; the library ViewPager shows page 0 once given an adapter.
		this.adapter = adapter;
	}

	public void setOnPageChangeListener(SimpleOnPageChangeListener listener) {
		this.listener = listener;
	}

	public void setCurrentItem(int item) {
		if (item == current) {
			return;
		}
		current = item;
		adapter.showPage(getId(), item);
		if (listener != null) {
			listener.onPageSelected(item);
		}
	}
}
