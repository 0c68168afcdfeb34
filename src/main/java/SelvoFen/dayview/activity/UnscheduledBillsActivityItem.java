/*
 * Describes the expandable summary row for bills. It uses the same orange color as the total-out
 * row, a dash-prefixed amount from totalAmount, and a child count summed over unscheduled payees,
 * other payees and bill pay reminders. It reports activity type 10.
 */
package SelvoFen.dayview.activity;

import SelvoFen.dayviewbase.BaseDayViewItem;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.List;

public class UnscheduledBillsActivityItem extends BaseDayViewItem implements DayViewItem {

    /**
     * Both payee lists hold EBillPayPayee. A payee placed in both lists is counted in both by
     * getItemCount.
     */
    public List<EBillPayPayee> unscheduledPayees;
    public List<EBillPayPayee> otherPayees;
    public List<BillPayReminder> reminders;

    public BigDecimal totalAmount;

    @Override
    public int getColorRes() {
        return R.color.orange_medium_dark;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getAmountText() {
        // Uses the same formatting path as the uncashed checks row: currency text from
        // totalAmount, then the dash prefix.
        return WalletUtils.withDashPrefix(ModelViewUtil.formatBalanceCurrency(getTotalAmount()));
    }

    @Override
    public int getHeaderRes() {
        return R.string.vw_dayview_unscheduled_bills_header;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Null lists count as 0. For example, 4 unscheduled payees, null other payees and 1
        // reminder give 5.
        int result = 0;
        if (unscheduledPayees != null) {
            result += unscheduledPayees.size();
        }
        if (otherPayees != null) {
            result += otherPayees.size();
        }
        if (reminders != null) {
            result += reminders.size();
        }
        return result;
    }

    @Override
    public int getActivityType() {
        return 10;
    }

    public List<EBillPayPayee> getUnscheduledPayees() { return unscheduledPayees; }

    public List<EBillPayPayee> getOtherPayees() {
        return otherPayees;
    }

    public List<BillPayReminder> getReminders() { return reminders; }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setUnscheduledPayees(List<EBillPayPayee> unscheduledPayees) {
        this.unscheduledPayees = unscheduledPayees;
    }

    public void setOtherPayees(List<EBillPayPayee> otherPayees) {
        this.otherPayees = otherPayees;
    }

    public void setReminders(List<BillPayReminder> reminders) {
        this.reminders = reminders;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
