/*
 * Holds one row view for a campus list, with no extra fields or binding logic.
 */
package SelvoFen.recyclerholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CampusViewHolder extends RecyclerView.ViewHolder {

    public CampusViewHolder(View itemView) {
        super(itemView);
    }

}
