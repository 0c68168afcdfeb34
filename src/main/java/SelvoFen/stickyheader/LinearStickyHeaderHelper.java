/*
 * Implements StickyHeaderProvider for a RecyclerView laid out by a LinearLayoutManager. Both
 * methods fetch the view's layout manager and pass it through checkLayoutManager before casting
 * it, then return a setting read from that manager.
 */
package SelvoFen.stickyheader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearStickyHeaderHelper implements StickyHeaderProvider {

    @Override
    public int findFirstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override
    public boolean findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /**
     * Throws IllegalStateException for any other layout manager, including null, because
     * instanceof is false for null. This way the cast in each caller cannot fail with a
     * ClassCastException.
     */
    public final void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException(
                    "StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
