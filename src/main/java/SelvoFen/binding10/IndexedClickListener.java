/*
 * Turns a view click into a ClickListener call that carries the index given at construction, so
 * one handler can serve several views. The index is final, so a view bound to a new index needs a
 * fresh listener.
 */
package SelvoFen.binding10;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickListener listener;
    public final int position;

    public interface ClickListener {
        void onIndexedClick(int index, View view);
    }

    public IndexedClickListener(ClickListener clickListener, int position) {
        this.listener = clickListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onIndexedClick(this.position, view);
    }
}
