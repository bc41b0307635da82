// Stand-in for the Android support library's ContextCompat (served only as an AAR, which Maven
// can't put on a class path). The code uses it only as a field type.
package android.support.v4.content;

public class ContextCompat {
}
