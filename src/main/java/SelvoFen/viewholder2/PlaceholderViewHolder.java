package SelvoFen.viewholder2;

import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;

public class PlaceholderViewHolder extends BaseViewHolder<Void> {

    /**
     * Holds the same view as itemView, exposed as a public field.
     */
    public View view;

    public PlaceholderViewHolder(@NonNull View itemView) {
        super(itemView);
        view = itemView;
    }

    @Override
    public void bind(@NonNull Void item) {
        // this is just a placeholder for a layout
    }
}
