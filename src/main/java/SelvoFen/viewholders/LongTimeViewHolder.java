/*
 * Adds only a constructor that passes the view to RelativeTimeViewHolder.
 */
package SelvoFen.viewholders;

import android.view.View;

public abstract class LongTimeViewHolder extends RelativeTimeViewHolder {
    public LongTimeViewHolder(View view) {
        super(view);
    }
}
