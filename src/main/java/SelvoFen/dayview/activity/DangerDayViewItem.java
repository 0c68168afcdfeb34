/*
 * Describes a fixed day view row with a danger icon and a header string, and no label, child rows
 * or expansion. The wallet balance it carries is only stored and returned; none of the display
 * methods read it.
 */
package SelvoFen.dayview.activity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import SelvoFen.activityitems.BaseActivityItem;

public class DangerDayViewItem extends BaseActivityItem implements DayViewItem {

    public VirtualWalletBalance balance;

    @Override
    public int getIconRes() {
        return R.drawable.ic_danger_day_white;
    }

    @Override
    public int getTextStyleRes() {
        return R.color.red_dark;
    }

    @Override
    public String getLabelText() {
        return null;
    }

    @Override
    public int getTextColorRes() {
        return R.string.vw_dayview_danger_day_header;
    }

    @Override
    public int getImportance() {
        return 3;
    }

    @Override
    public int getActivityType() {
        return 4;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    /**
     * Ignores the request, so isExpanded stays false even if a caller tries to expand this row.
     */
    @Override
    public void setExpanded(boolean expanded) {}

    public VirtualWalletBalance getBalance() {
        return balance;
    }

    public void setBalance(VirtualWalletBalance balance) {
        this.balance = balance;
    }

}
