/*
 * Keeps the item view exactly as inflated; nothing is bound or changed.
 */
package SelvoFen.moneybar5;

import javax.annotation.Nonnull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(@Nonnull View itemView) {
        super(itemView);
    }

}
