// Stand-in for the support library's ActionBarContextView: the framework's own, under the
// short names that the action mode k calls.
package android.support.v7.internal.widget;

import android.content.Context;

public class ActionBarContextView extends com.android.internal.widget.ActionBarContextView {

	public ActionBarContextView(Context context) {
		super(context);
	}

	/** killMode. */
	public void a() {
		killMode();
	}

	/** closeMode. */
	public void b() {
		closeMode();
	}

	/** isTitleOptional. */
	public boolean d() {
		return isTitleOptional();
	}
}
