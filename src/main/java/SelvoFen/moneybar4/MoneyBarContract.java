/*
 * Declares the operations a money bar presenter offers and the callbacks the money bar view must
 * implement. The presenter uses the view callbacks to show loading, the disabled or empty state,
 * the full or balance-only layout, the danger-day alert, scheduled transactions, savings goals,
 * and full or partial error states.
 */
package SelvoFen.moneybar4;

import SelvoFen.PageBase.LoadingDialogHost;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

public interface MoneyBarContract {

    interface BasePresenter {
        void loadMoneyBar();

        void cancelLoading();

        void selectAccount(String accountId);
    }

    /**
     * showLoading and hideLoading, which the presenter calls on this view, come from
     * LoadingDialogHost.
     */
    interface MoneyBarView2 extends LoadingDialogHost {

        void showEmptyState();

        void showScheduledTransactions(VWScheduledTransactionsResponse data);

        /**
         * Receives a single text that the presenter has already assembled from localized strings,
         * not the raw service error objects.
         */
        void showPartialErrors(String errorMessages);

        void showFullBalance();

        void showDangerDayAlert(@Nonnull VirtualWalletBalance balance, String accountId);

        void showErrorState();

        void hideDangerDayAlert();

        void showRefreshing();

        void showSavingsGoalsError();

        void showSavingsGoals(VWSavingsGoalsResponse savingsGoalsData);

        void showFeatureDisabled();

        void showBalanceOnly();
    }

}
