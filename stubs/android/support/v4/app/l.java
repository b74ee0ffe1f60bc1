package android.support.v4.app;

/**
 * Stand-in for the support library's fragment, under the shrunk name that the app calls.
 */
public class l {
}
