// Stand-in for the support library's FragmentManager: hands on to the framework's FragmentManager.
package android.support.v4.app;

public class y {

	final android.app.FragmentManager manager;

	y(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** beginTransaction(). */
	public ao a() {
		return new ao(manager.beginTransaction());
	}
}
