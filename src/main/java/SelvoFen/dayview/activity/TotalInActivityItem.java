/*
 * Describes one expandable summary row for incoming money: a fixed green color, a header string,
 * an amount label formatted from totalAmount, and a child count drawn from six separate activity
 * lists. Callers fill the lists and the total through the public fields or setters. Nothing here
 * derives the total from the lists, so both must be set and kept in agreement by the caller. The
 * row reports view type 3, as the other summary rows here do, and activity type 5, which differs
 * from row to row.
 */
package SelvoFen.dayview.activity;

import SelvoFen.dayviewbase.BaseDayViewItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.List;

public class TotalInActivityItem extends BaseDayViewItem implements DayViewItem {

    /**
     * Each list may stay null: getItemCount treats a null list as empty, so an unset source adds
     * nothing to the count.
     */
    public List<AccountTransaction> accountTransactions;
    public List<VWExternalTransfer> externalTransfers;
    public List<InternalTransferActivityResponse.InternalTransfer> internalTransfers;
    public List<VWPaydayDetails> paydays;
    public List<PopMoney> popMoneys;
    public List<VWInvestmentDetails> investments;
    public BigDecimal totalAmount;

    @Override
    public int getColorRes() {
        // The same color is returned for every instance, whatever the total is.
        return R.color.green_dark_medium;
    }

    @Override
    public int getIconRes() {
        // Returns 0 instead of a drawable id, so this row supplies no icon.
        return 0;
    }
    @Override
    public String getAmountText() {
        // Formats whatever totalAmount holds when called, with no recomputation from the lists, so
        // it has to be set before the row is shown.
        return ModelViewUtil.formatBalanceCurrency(getTotalAmount());
    }

    @Override
    public int getHeaderRes() {
        return R.string.vw_dayview_total_in_header;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public int getItemCount() {
        // Sums the sizes of all six lists, counting a null list as zero. For example, 2 paydays,
        // null investments and 3 account transactions give 5. An entry placed in two lists is
        // counted twice.
        int result = 0;
        if (paydays != null) {
            result += paydays.size();
        }
        if (investments != null)
        {
            result += investments.size();
        }
        if (accountTransactions != null) {
            result += accountTransactions.size();
        }
        if (internalTransfers != null) {
            result += internalTransfers.size();
        }
        if (externalTransfers != null) {
            result += externalTransfers.size();
        }
        if (popMoneys != null) {
            result += popMoneys.size();
        }
        return result;
    }
    @Override
    public boolean isExpandable() {
        // Always reports expandable, even when getItemCount returns 0.
        return true;
    }

    @Override
    public int getActivityType() {
        return 5;
    }

    /**
     * Each getter returns the stored list itself, not a copy, so changes made through it reach
     * this item.
     */
    public List<AccountTransaction> getAccountTransactions() {
        return accountTransactions;
    }

    public List<VWExternalTransfer> getExternalTransfers() {
        return externalTransfers;
    }

    public List<InternalTransferActivityResponse.InternalTransfer> getInternalTransfers() {
        return internalTransfers;
    }

    public List<VWPaydayDetails> getPaydays() {
        return paydays;
    }

    public List<PopMoney> getPopMoneys() {
        return popMoneys;
    }

    public List<VWInvestmentDetails> getInvestments() {
        return investments;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setAccountTransactions(List<AccountTransaction> accountTransactions) {
        this.accountTransactions = accountTransactions;
    }

    public void setExternalTransfers(List<VWExternalTransfer> externalTransfers) {
        this.externalTransfers = externalTransfers;
    }

    public void setInternalTransfers(List<InternalTransferActivityResponse.InternalTransfer> internalTransfers) {
        this.internalTransfers = internalTransfers;
    }

    public void setPaydays(List<VWPaydayDetails> paydays) {
        this.paydays = paydays;
    }

    public void setPopMoneys(List<PopMoney> popMoneys) {
        this.popMoneys = popMoneys;
    }

    public void setInvestments(List<VWInvestmentDetails> investments) {
        this.investments = investments;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
