// Stand-in for the support library's FragmentTransaction under its obfuscated name.
package android.support.v4.app;

public class ao extends FragmentTransaction {

	public ao(android.app.FragmentTransaction transaction) {
		super(transaction);
	}
}
