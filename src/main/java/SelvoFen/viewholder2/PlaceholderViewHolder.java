package SelvoFen.viewholder2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class PlaceholderViewHolder extends BaseViewHolder<Void> {

    /**
     * Holds the same view as itemView, exposed as a public field.
     */
    public View view;

    /** The row's divider (R.id.divider), or null when the layout has none. */
    @Nullable
    public View dividerView;

    public PlaceholderViewHolder(@NonNull View itemView) {
        super(itemView);
        view = itemView;
        dividerView = itemView.findViewById(R.id.divider);
    }

    @Override
    public void bind(@NonNull Void item) {
        // this is just a placeholder for a layout
    }
}
