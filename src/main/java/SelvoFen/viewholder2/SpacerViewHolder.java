package SelvoFen.viewholder2;

import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;

/**
 * View holder for a spacing view.
 */

public class SpacerViewHolder extends BaseViewHolder<Void>{

    /**
     * The view is kept as given. No accessibility or focus settings are changed.
     */
    public SpacerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull Void item) {
        // A spacing view has nothing to bind.
    }
}
