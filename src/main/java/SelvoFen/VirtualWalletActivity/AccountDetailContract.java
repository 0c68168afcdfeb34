/*
 * Declares the two sides of an account detail screen: AccountDetailPresenter receives loaded data,
 * refresh and retry requests, errors and user selections, and AccountDetailView offers the display
 * operations such as loading, content, empty state, balances and transactions. The contract holds
 * only method signatures, so call order and threading are left to implementers. Parameters marked
 * @Nonnull must never be passed null; unannotated ones carry no such promise.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.activity.SpendingBudgetActivity;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.viewhelpers.LoadableView;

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

public interface AccountDetailContract {

    /**
     * Extends LoadableView with AccountDetailView as its type argument, so the presenter is bound
     * to this contract's view type rather than any view.
     */
    public interface AccountDetailPresenter extends LoadableView<AccountDetailView> {
        void showErrorMessage(@Nullable String str);

        void loadAccountDetails();

        void loadActivityPage();

        void onAccountDetailsLoaded(@Nonnull Account account, @Nonnull VirtualWalletBalance virtualWalletBalance, String str);

        void onAccountNameChanged(String str);

        void onAccountTypeChanged(VirtualWalletAccount.Type type);

        void onActivityLoaded(VWAccountActivityResponse vWAccountActivityResponse);

        void onActivityPageLoaded(VWAccountActivityResponse vWAccountActivityResponse);

        void onActivityRefreshed(VWAccountActivityResponse vWAccountActivityResponse);

        void onActivityResponseChanged(VWAccountActivityResponse vWAccountActivityResponse);

        void onActivitySelected(SpendingBudgetActivity spendingBudgetActivity);

        void onAmountChanged(BigDecimal bigDecimal);

        void onBalanceAndLcmLoaded(@Nonnull VirtualWalletBalance virtualWalletBalance, LcmAccount lcmAccount);

        void onBalanceLoaded(VirtualWalletBalance virtualWalletBalance, Account account);

        void onErrorReceived(@Nonnull PncError pncError);

        void onInterestRateLoaded(VWAAInterestRate vWAAInterestRate);

        void onLowCashModeChanged(LcmAccount lcmAccount);

        void onNoActivityFound();

        void onPageDataLoaded(@Nonnull VWAccountDetailPageData vWAccountDetailPageData);

        void onPageDataRefreshed(VWAccountDetailPageData vWAccountDetailPageData);

        void onPageDataUpdated(VWAccountDetailPageData vWAccountDetailPageData);

        void onRefreshRequested();

        void onRetry();

        void onRetryRequested();

        void onRoutingInfoLoaded(AccountRoutingInfo accountRoutingInfo, String str);

        void onScrollEnd();

        void onTitleChanged(@Nonnull String str);

        void onTitleResourceChanged(@StringRes int i);

        void onTransactionsRequested();

        void refreshBalance();

        void setInterceptTouchEvent(boolean z);

        void showAccountOverview(@Nonnull Account account, @Nonnull VirtualWalletBalance virtualWalletBalance);

        void showInterestRateDetails(VWAAInterestRate vWAAInterestRate, String str, boolean z);
    }

    /**
     * Display side of the contract; each method changes what the screen shows and none returns a
     * value.
     */
    public interface AccountDetailView {
        void dispose();

        void hideLoading();

        void hideRecentTransactions();

        void hideRefreshing();

        void showAccountTitle(@Nonnull String str);

        void showActivityItem(@Nonnull OtpHandler otpHandler, boolean z);

        void showAvailableBalance(BigDecimal bigDecimal);

        void showBalance(VirtualWalletBalance virtualWalletBalance);

        void showContent();

        void showEmptyState();

        void showFooter();

        void showLoading();

        void showMessage(@Nonnull PageData pageData);

        void showPageData(VWAccountDetailPageData vWAccountDetailPageData);

        void showRecentTransactions();

        void showSelectedActivity(SpendingBudgetActivity spendingBudgetActivity);
    }
}
