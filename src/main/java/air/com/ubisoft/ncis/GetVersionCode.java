/*
 * Prints a fixed version string to standard output when run as a program.
 */
package air.com.ubisoft.ncis;

public class GetVersionCode {
	public static void main(String args[]) {
		System.out.println("2.0.4");
	}
}
