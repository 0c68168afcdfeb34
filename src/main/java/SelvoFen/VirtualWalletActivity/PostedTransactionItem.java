/*
 * Activity list row for one posted transaction, with view type 3 and activity type 6, carrying the
 * flags that decide whether its divider and more options menu are shown.
 */
package SelvoFen.VirtualWalletActivity;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;

public class PostedTransactionItem extends ActivityItem {
    public String categoryName;
    public final boolean showDivider;
    /**
     * Read by bindMoreOptions to show or hide the menu icon; unlike showDivider, it can be changed
     * after construction.
     */
    public boolean showMoreOptions;
    /**
     * Replaceable through setTransaction; the view holder reads it without a null check, so it
     * must be non-null when bound.
     */
    public VWAAPostedTransactionDetail transaction;

    public PostedTransactionItem(VWAAPostedTransactionDetail vWAAPostedTransactionDetail, String str, boolean showMoreOptions, boolean showDivider) {
        this.transaction = vWAAPostedTransactionDetail;
        this.categoryName = str;
        this.showMoreOptions = showMoreOptions;
        this.showDivider = showDivider;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public VWAAPostedTransactionDetail getTransaction() {
        return this.transaction;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    public boolean isShowMoreOptions() {
        return this.showMoreOptions;
    }

    public void setCategoryName(String str) {
        this.categoryName = str;
    }

    public void setShowMoreOptions(boolean showMoreOptions) {
        this.showMoreOptions = showMoreOptions;
    }

    public void setTransaction(VWAAPostedTransactionDetail vWAAPostedTransactionDetail) {
        this.transaction = vWAAPostedTransactionDetail;
    }

    @Override
    public int getKind() {
        return ViewTypeConstants.postedViewType;
    }

    @Override
    public int getActivityType() {
        return ActivityTypeConstants.postedType;
    }
}
