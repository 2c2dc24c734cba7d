// Stand-in for the support library's SupportMenuInflater: the framework's MenuInflater.
package android.support.v7.internal.view;

import android.content.Context;
import android.view.MenuInflater;

public class SupportMenuInflater extends MenuInflater {

	public SupportMenuInflater(Context context) {
		super(context);
	}
}
