// Stand-in for the support library's RecyclerView, which no registry here serves: only named as a field type.
package android.support.v7.widget;

/**
 * Unlike the real one, not a view.
 */
public class RecyclerView {

    public static class LayoutManager {
    }
}
