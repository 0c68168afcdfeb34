/*
 * Adds only a constructor that passes the view to RelativeTimeViewHolder.
 */
package SelvoFen.viewholders;

import android.view.View;

public abstract class PlainTimeViewHolder extends RelativeTimeViewHolder {
    public PlainTimeViewHolder(View view) {
        super(view);
    }
}
