// Stand-in for the decoder that hides the quiz service's credentials. By the owner's rule no
// working decoder is written: it hands back the bytes it is given, unchanged.
package a.a.a.a.a;

public class a_2 {

	public static byte[] a(byte[] bytes) {
		return bytes;
	}
}
