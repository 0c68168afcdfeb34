/*
 * Adds only a constructor that passes the view to RelativeTimeViewHolder.
 */
package SelvoFen.viewholders;

import android.view.View;

public abstract class ShortTimeViewHolder extends RelativeTimeViewHolder {
    public ShortTimeViewHolder(View view) {
        super(view);
    }
}
