// Stand-in for the support library's FragmentTransaction: wraps the framework's transaction.
package android.support.v4.app;

public class FragmentTransaction {

	final android.app.FragmentTransaction transaction;

	public FragmentTransaction(android.app.FragmentTransaction transaction) {
		this.transaction = transaction;
	}
}
