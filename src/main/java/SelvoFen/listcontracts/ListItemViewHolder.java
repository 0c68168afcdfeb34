package SelvoFen.listcontracts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes itself to ViewBinder as the ViewListener, so it must implement that interface.
 */
public class ListItemViewHolder extends RecyclerView.ViewHolder implements ViewContracts.ViewListener {
    public ListItemViewHolder(View itemView) {
        super(itemView);
        // Creates the binder for this view holder
        new ViewBinder(this);
    }
}
