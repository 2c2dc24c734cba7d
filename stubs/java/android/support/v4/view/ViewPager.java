// Stand-in for the support library's ViewPager: a plain container that shows the current page's
// fragment and reports page changes. It does not swipe.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.aj;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

	private aj adapter;
	private dm listener;
	private int current = -1;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(aj adapter) {
		this.adapter = adapter;
	}

	public void setOnPageChangeListener(dm listener) {
		this.listener = listener;
	}

	public void setCurrentItem(int item) {
		if (item == current) {
			return;
		}
		current = item;
		adapter.a(getId(), item);
		if (listener != null) {
			listener.a(item);
		}
	}
}
