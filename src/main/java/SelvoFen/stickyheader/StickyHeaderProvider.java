/*
 * Two queries a sticky-header helper answers for a given RecyclerView.
 */
package SelvoFen.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderProvider {

    int findFirstVisiblePosition(RecyclerView recyclerView);

    boolean findLastVisiblePosition(RecyclerView recyclerView);
}
