package SelvoFen.click;

import android.view.View;

/**
 * A {@link View.OnClickListener} that enables the index of the item to be handled by the {@link
 * ItemClickHandler}.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickHandler handler;
    public final int position;

    public IndexedClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index reported is the one captured at construction, not the view's current place, so
        // a listener must be rebuilt whenever items shift position.
        handler.onItemClick(position, v);
    }

    /**
     * An interface that notifies the caller when an item has been clicked.
     */
    public interface ItemClickHandler {
        /**
         * Called when an item has been clicked.
         *
         * @param position The position of the item that has been clicked.
         * @param v        The view that has been clicked.
         */
        void onItemClick(int position, View v);
    }
}
