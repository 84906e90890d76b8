// Stand-in for the support library's Fragment, which no registry here serves: hands all the work
// on to the platform's Fragment, so an Activity hosts it with getFragmentManager().
package android.support.v4.app;

/**
 * Unlike the support Fragment, this extends the platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
