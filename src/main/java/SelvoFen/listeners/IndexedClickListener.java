package SelvoFen.listeners;

import android.view.View;

/**
 * The OnClickListener that passes along the index of the child that was clicked to the parent handler delegate
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int index;

    public IndexedClickListener(final Callback callback, final int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        // Passes the index fixed at construction, so one callback can serve many child views and
        // still tell them apart.
        callback.onItemClick(index, view);
    }

    public interface Callback {
        void onItemClick(int index, View view);
    }
}
