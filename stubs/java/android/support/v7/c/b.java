// Stand-in for the support library's ActionMode.Callback.
package android.support.v7.c;

import android.view.Menu;
import android.view.MenuItem;

public interface b {

	/** onCreateActionMode. */
	boolean a(a_2 mode, Menu menu);

	/** onPrepareActionMode. */
	boolean b(a_2 mode, Menu menu);

	/** onActionItemClicked. */
	boolean a(a_2 mode, MenuItem item);

	/** onDestroyActionMode. */
	void a(a_2 mode);
}
