/*
 * RecyclerView view holder that only wraps the given item view, adding no fields or binding.
 */
package SelvoFen.viewholder;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DayViewHolder extends RecyclerView.ViewHolder {

    public DayViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
