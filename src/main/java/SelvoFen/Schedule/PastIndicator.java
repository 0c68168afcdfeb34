/*
 * Built like Indicator, with one drawable resource id per constant read through getDrawable. It
 * adds PURPLE, and GREEN and ORANGE point to their own past-day drawables, while the other
 * constants share Indicator's resources.
 */
package SelvoFen.Schedule;

import com.sytarix.ecommerce.mobile.R;

public enum PastIndicator {

    ALERT(R.drawable.ic_danger_day_alert),

    BLUE(R.drawable.ic_saving_goals_reserve_sm),

    HOLLOW_ORANGE(R.drawable.ic_not_scheduled_out_sm),

    HOLLOW_PURPLE(R.drawable.ic_cc_not_scheduled_out_sm_lg),

    GREEN(R.drawable.ic_payday_past),

    ORANGE(R.drawable.ic_transaction_out_past),

    PURPLE(R.drawable.ic_cc_transaction_past),

    ELLIPSIS(R.drawable.ic_day_view_ellipsis);

    private final int drawable;

    PastIndicator(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
