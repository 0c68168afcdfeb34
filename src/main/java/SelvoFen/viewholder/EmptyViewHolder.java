/*
 * Wraps the given view as a RecyclerView view holder and adds no fields or behaviour.
 */
package SelvoFen.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
