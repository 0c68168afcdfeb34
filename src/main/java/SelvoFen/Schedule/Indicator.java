/*
 * Pairs each indicator kind with the drawable resource id of its icon. The id is fixed per
 * constant and read through getDrawable.
 */
package SelvoFen.Schedule;

import com.sytarix.ecommerce.mobile.R;

public enum Indicator {

    ALERT(R.drawable.ic_danger_day_alert),

    BLUE(R.drawable.ic_saving_goals_reserve_sm),

    HOLLOW_ORANGE(R.drawable.ic_not_scheduled_out_sm),

    HOLLOW_PURPLE(R.drawable.ic_cc_not_scheduled_out_sm_lg),

    GREEN(R.drawable.ic_payday_sm),

    ORANGE(R.drawable.ic_scheduled_out_sm),

    ELLIPSIS(R.drawable.ic_day_view_ellipsis);

    private final int drawable;

    Indicator(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
