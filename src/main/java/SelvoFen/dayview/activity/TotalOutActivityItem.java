/*
 * Describes the expandable summary row for outgoing money: an orange color, a header string, an
 * amount label formatted from totalAmount, and a child count taken from a single list of account
 * transactions, with activity type 6.
 */
package SelvoFen.dayview.activity;

import SelvoFen.dayviewbase.BaseDayViewItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.List;

public class TotalOutActivityItem extends BaseDayViewItem implements DayViewItem {

    public List<AccountTransaction> transactions;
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
        // Formats the stored totalAmount. setTotalAmount must be called with the sum, since
        // nothing here adds up the transactions.
        return ModelViewUtil.formatBalanceCurrency(getTotalAmount());
    }

    @Override
    public int getHeaderRes() {
        return R.string.vw_dayview_total_out_header;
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
        // A null transactions list counts as 0 children rather than throwing.
        return transactions != null ? transactions.size() : 0;
    }

    @Override
    public int getActivityType() {
        return 6;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public List<AccountTransaction> getTransactions() {
        return transactions;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactions(List<AccountTransaction> transactions) {
        this.transactions = transactions;
    }
}
