/*
 * Declares the two sides of the account-activity screen. View2 receives loading, empty and error
 * states, the category-edit request and the built list of activity rows. Presenter is driven by
 * account-detail loads, transaction edits and paging requests, and it exposes the current page
 * data and whether another page exists. Each side also takes on a SpendingContract interface, so
 * it carries those spending callbacks as well.
 */
package com.sytarix.mbl.vwallet.ui.accountactivity;

import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import SelvoFen.VirtualWalletActivity.ActivityItem;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransaction;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import java.util.List;

public interface AccountActivityContract {

    interface View2 extends SpendingContract.SpendingListener {

        void showLoadError();

        void showEmptyState();

        /**
         * message is an Android string resource id; the presenter passes R.string values here.
         */
        void showErrorMessage(int message);

        void showLoading();

        void hideLoading();

        void showEditCategory(CategoryPickerArgs args);

        void setAccountRecentTransactions(List<ActivityItem> activityItems);

    }

    interface Presenter extends SpendingContract.SpendingView {

        void initialize(String date, String yodleeId, String accountNumber);

        void updatePageData(VWAccountDetailPageData pageData);

        void onAccountDetailLoaded(VWAccountDetailPageData accountDetailPageData, boolean enableScroll);

        void onTransactionEdited(SpendingBudgetActivity spendingBudgetCategory, PostedTransactionItem item, boolean enableScroll);

        void showRecentTransactions(List<VWAAPendingTransaction> pendingTransactions, VWAAPostedTransaction postedTransactions, boolean enableScroll);

        /**
         * An empty token makes the presenter replace, not extend, the accumulated transactions
         * unless an external vendor is in use.
         */
        void loadNextPage(String token);

        VWAccountDetailPageData getPageData();

        boolean isHasNextPage();

    }
}
