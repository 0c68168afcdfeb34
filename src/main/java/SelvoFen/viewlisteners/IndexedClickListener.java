/*
 * Adapts a View click callback to one that also carries a fixed int id, so one
 * IndexedClickCallback can handle clicks from many views.
 */
package SelvoFen.viewlisteners;

import android.view.View;

/**
 * Listener for {@link android.view.View.OnClickListener#onClick(View)} callbacks to enable custom ids.
 *
 */

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int id;

    public IndexedClickListener(final IndexedClickCallback callback, final int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(final View view) {
        // Adds the id given at construction to each click, so one handler can serve many views.
        callback.onIndexedClick(id, view);
    }

    public interface IndexedClickCallback {
        void onIndexedClick(int id, View view);
    }
}
