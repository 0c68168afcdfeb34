package SelvoFen.VirtualWalletActivity;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.viewhelpers.LoadableView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import java.math.BigDecimal;

/**
 * Contract of the virtual wallet account page: VirtualWalletAccountDetailPresenter drives
 * VirtualWalletAccountDetailView.
 */
public interface VirtualWalletDetailContract {

    /**
     * What the page asks of its presenter.
     */
    interface AccountDetailPresenter {
        /** Reloads the activity of the shown account. */
        void showContent();

        /** Shows or hides the low cash mode banner from the spend account's status alone. */
        void hideRecentTransactions();

        /** Shows the danger day / low cash mode alerts that the loaded free balance calls for. */
        void showBalanceAlerts(VirtualWalletBalance balance);

        /** Opens the account numbers of the shown sub-account. */
        void showRecentTransactions();

        /** Fetches the recent transactions again. */
        void hideRefreshing();

        /** Takes the page's data (a VWAccountDetailPageData) and starts loading it. */
        void showMessage(@NonNull PageData pageData);

        /** Shows the spend balance of the given page data again. */
        void showPageData(VWAccountDetailPageData pageData);

        /** Opens the full list of recent transactions. */
        void showFooter();

        /** Loads the routing info once the one-time passcode gave a transaction id. */
        void showAccountTitle(@NonNull String transactionId);

        /** A spending category picked on another page. */
        void showSelectedActivity(SpendingBudgetActivity activity);

        /** Starts the one-time passcode check that guards the account numbers. */
        void showActivityItem(@NonNull OtpHandler otpHandler, boolean isBbvaAccount);

        /** Loads the offers, then opens them. */
        void hideLoading();

        /** Opens the payment history once the contract is known. */
        void showLoading();

        void dispose();

        /** Starts the payment flow. */
        void showEmptyState();

        /** Loads the spend free balance; the given balance is shown if that fails. */
        void showAvailableBalance(BigDecimal availableBalance);
    }

    /**
     * What the presenter asks of the page.
     */
    interface AccountDetailView extends LoadableView<AccountDetailPresenter> {
        void showAccountsLoading();

        void showAvailableBalance(BigDecimal freeBalance);

        void showNoEligiblePaymentAccount();

        void showDefaultInterestDescription();

        void showAccountErrorDialog(@StringRes int titleResId);

        void showReserveAccountActivity(VWAccountActivityResponse accountActivityResponse);

        void showSpendAccountActivity(VWAccountActivityResponse accountActivityResponse);

        void showGrowthAccountActivity(VWAccountActivityResponse accountActivityResponse);

        void showCreditAccountActivity(VWAccountActivityResponse accountActivityResponse);

        void navigateToShop();

        void showProgressDialog(@Nullable String message);

        void hideProgressDialog();

        void setupAccountActions(VirtualWalletAccount.Type accountType);

        void openFreeBalanceModal(@NonNull Account account, @NonNull VirtualWalletBalance freeBalance, String freeBalanceOrigin);

        void showFreeBalance(@NonNull Account account, @NonNull VirtualWalletBalance freeBalance);

        void showDangerDayTile(@NonNull VirtualWalletBalance freeBalance, Account account);

        void showLowCashModeTile(LcmAccount lowCashModeAccount);

        void showLowCashModeBalanceTile(@NonNull VirtualWalletBalance freeBalance, LcmAccount lowCashModeAccount);

        void hideAlertTiles();

        void showWidgetBar(VWAccountDetailPageData accountDetailPageData);

        void showTransactionDetail(SpendingBudgetActivity activity);

        void showRecentTransactions(@NonNull VWAccountDetailPageData accountDetailPageData);

        void showTransfersLayout();

        void showMessageDialog(@NonNull String message);

        void showError(@Nullable PncError error);

        void showProgress();

        void showAccountNumbers(AccountRoutingInfo accountRoutingInfo, String accountDisplayId);

        void showInterestUnavailable(String accountNumber);

        void showInterestRate(VWAAInterestRate interestRate, String accountNumber, boolean isAccountOpenedWithinDays);

        void showStandardInterestRate(VWAAInterestRate interestRate);

        void showTransfersUnavailable();

        void showTransfersRemaining(VWAccountDetailPageData accountDetails);

        void setInterceptTouchEvent(boolean intercept);
    }
}
