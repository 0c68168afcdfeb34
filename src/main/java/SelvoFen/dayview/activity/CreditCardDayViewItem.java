/*
 * Holds one day's credit card transactions and their amount as an expandable day view row. The
 * label is the amount formatted as a balance currency, and the child count is the size of the
 * transaction list. Both fields are public and set from outside, directly or through the setters.
 */
package SelvoFen.dayview.activity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import SelvoFen.activityitems.BaseActivityItem;

import java.math.BigDecimal;
import java.util.List;

public class CreditCardDayViewItem extends BaseActivityItem implements DayViewItem {

    public List<AccountTransaction> transactions;
    public BigDecimal amount;

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getTextStyleRes() {
        return R.color.purple;
    }

    /**
     * Formats amount, not the transaction list, so the label keeps its old value if transactions
     * are replaced without also setting amount.
     */
    @Override
    public String getLabelText() {
        return ModelViewUtil.formatBalanceCurrency(getAmount());
    }

    @Override
    public int getTextColorRes() {
        return R.string.vw_dayview_credit_card_header;
    }

    @Override
    public int getImportance() {
        return 3;
    }

    @Override
    public int getActivityType() {
        return 7;
    }

    /**
     * A null list counts as zero rows; a list of three transactions gives 3.
     */
    @Override
    public int getItemCount() {
        return transactions != null ? transactions.size() : 0;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    public List<AccountTransaction> getTransactions() {
        return transactions;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setTransactions(List<AccountTransaction> transactions) {
        this.transactions = transactions;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
