// Stand-in for the support library's DialogFragment: hands on to the framework's android.app.DialogFragment.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {

	/** The activity this dialog fragment is attached to (getActivity()). */
	public final FragmentActivity g() {
		return (FragmentActivity) getActivity();
	}

	/** onCreateDialog under the support library's name; a dialog overrides one or the other. */
	public Dialog c(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return c(savedInstanceState);
	}

	public int show(FragmentTransaction transaction, String tag) {
		return show(transaction.transaction, tag);
	}

	/** show(transaction, tag). */
	public void a(ao transaction, String tag) {
		show(transaction, tag);
	}
}
