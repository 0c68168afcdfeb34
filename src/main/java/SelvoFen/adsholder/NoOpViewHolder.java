package SelvoFen.adsholder;

import SelvoFen.adapter.BaseViewHolder;
import javax.annotation.Nonnull;

import android.view.View;

/**
 * No-Op ViewHolder.
 */

public class NoOpViewHolder extends BaseViewHolder<Void> {
    /**
     * Constructor.
     *
     * @param view The view to use.
     */
    public NoOpViewHolder(@Nonnull View view) {
        super(view);
    }

    /**
     * Binds nothing, so the view keeps whatever content it already has.
     */
    @Override
    public void bind(@Nonnull Void item) {
        // no-op.
    }
}
