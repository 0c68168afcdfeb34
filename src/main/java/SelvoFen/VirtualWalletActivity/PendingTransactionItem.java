/*
 * Activity list row for one pending transaction, with view type 1 and activity type 4, read by
 * PendingTransactionViewHolder.
 */
package SelvoFen.VirtualWalletActivity;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;

public class PendingTransactionItem extends ActivityItem {
    /**
     * Fixed at construction; the transaction can be replaced through setTransaction, but the
     * divider flag cannot.
     */
    public final boolean showDivider;
    public VWAAPendingTransaction transaction;

    /**
     * The transaction is stored as given; the view holder calls methods on it without a null
     * check, so a null transaction fails at bind time.
     */
    public PendingTransactionItem(VWAAPendingTransaction vWAAPendingTransaction, boolean showDivider) {
        this.transaction = vWAAPendingTransaction;
        this.showDivider = showDivider;
    }

    public VWAAPendingTransaction getTransaction() {
        return this.transaction;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    public void setTransaction(VWAAPendingTransaction vWAAPendingTransaction) {
        this.transaction = vWAAPendingTransaction;
    }

    @Override
    public int getKind() {
        return ViewTypeConstants.pendingViewType;
    }

    @Override
    public int getActivityType() {
        return ActivityTypeConstants.pendingType;
    }
}
