// Stand-in for the support library's ActionBarContextView: the framework's own.
package android.support.v7.internal.widget;

import android.content.Context;

public class ActionBarContextView extends com.android.internal.widget.ActionBarContextView {

	public ActionBarContextView(Context context) {
		super(context);
	}
}
