package SelvoFen.dayviewbase;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import SelvoFen.activityitems.BaseActivityItem;

/**
 * Base of the day view's summary rows (money in, money out, uncashed checks, unscheduled bills): each gives a
 * colour, a header and an amount, which fill the row's styled text as CreditCardDayViewItem fills it by hand
 * (the header string as text colour res, the colour as text style res, the amount as label).
 */
public abstract class BaseDayViewItem extends BaseActivityItem {

    @ColorRes
    public abstract int getColorRes();

    @StringRes
    public abstract int getHeaderRes();

    public abstract String getAmountText();

    public abstract int getViewType();

    public int getTextColorRes() {
        return getHeaderRes();
    }

    public int getTextStyleRes() {
        return getColorRes();
    }

    public String getLabelText() {
        return getAmountText();
    }

    public int getKind() {
        return getViewType();
    }

    /** Summary rows weigh the same as the day's other activity rows. */
    public int getImportance() {
        return 3;
    }
}
