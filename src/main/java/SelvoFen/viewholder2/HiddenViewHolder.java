/*
 * Row holder whose view is kept out of accessibility and focus, with both settings applied at
 * construction and again on each bind.
 */
package SelvoFen.viewholder2;

import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;

/**
 * View holder to contain a view that is hidden from accessibility.
 */
public class HiddenViewHolder extends BaseViewHolder<Void> {
    public HiddenViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        itemView.setFocusable(false);
    }

    @Override
    public void bind(@NonNull Void item) {
        itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        itemView.setFocusable(false);
    }
}
