package SelvoFen.accountdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.mortgage5.AccountSyncListener;
import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.stepup2.OtpStepUpContract;
import SelvoFen.stepup2.PasswordInputContract;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.FdrAutoPay;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.ux.account.data.MerchantTileDataModel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Contract for the account detail page
 *
 */
public interface AccountDetailContract {

    /**
     * Interface fields are implicitly public static final. Arrays.asList gives a fixed-size list,
     * so add or remove throws UnsupportedOperationException.
     */
    List<String> loanTypes = Arrays.asList("INSTALLMENT_LOAN",
            "REVOLVING_CREDIT_ACCOUNT",
            "MORTGAGE");

    /**
     * Progress and empty-state hooks shared by the account detail views.
     */
    interface AccountDetailBaseView {
        void showProgress();

        void hideProgress();

        void showEmptyState();
    }

    interface AccountDetailStub {}

    /**
     * Presenter side of the page. It also receives account sync callbacks through
     * AccountSyncListener.
     */
    interface AccountDetailPresenterView extends AccountDetailBaseView, AccountSyncListener {
        void showTitle(@NonNull String title);

        void startOtpFlow(@NonNull OtpHandler otpHandler,
                                 boolean isStepUpFlow);

        void refresh();

        /**
         * The fragment calls this on every flow change, before the toolbar action and the rest of
         * the page teardown.
         */
        void dispose();

        void loadAccountDetail();

        void onResume();

        void hideLoading();

        void setPageData(@NonNull AccountDetailPageData pageData);

        void onDetailsLoaded();

        void onTransactionClicked(@NonNull AccountDetail accountDetail,
                                         @NonNull AccountTransaction transaction);

        void loadMoreTransactions();

        /**
         * refreshRequired receives the fragment's refreshPending flag, which is cleared on each
         * flow change.
         */
        void onPageDataAvailable(@NonNull PageData pageData,
                                        boolean refreshRequired);

        void showAccountType(@NonNull CharSequence accountLabel,
                                    @Nullable VirtualWalletAccount.Type analyticsType);

        void onNicknameChanged(String displayName);

        void showDetailsPage();

        void showBalance(@NonNull CharSequence accountLabel,
                                @NonNull BigDecimal balance);

        void showLoading();
    }

    /**
     * Screen side of the page; LoadableView ties it to the presenter type above.
     */
    interface AccountDetailScreenView extends LoadableView<AccountDetailPresenterView> {
        /** Ends the page's loading state (the presenter and its observers call it when a load finishes). */
        default void hideLoading() {
            setLoading(false);
        }

        void showAccountsSummaryLoading();

        void showBalanceUnavailable();

        void showMortgageIneligibleError();

        void showMortgageServiceUnavailable();

        void openShopPage();

        void showFdrAutoPay(@NonNull FdrAutoPay fdrAutoPay);

        void showTransactions(@NonNull AccountDetail account,
                                     @NonNull List<AccountTransaction> transactions,
                                     boolean firstPage);

        void showNoTransactionsAfterStatement();

        void showOffersCard();

        void setAccountDetails(@NonNull AccountDetailPageData pageData,
                                      boolean refreshPending);

        void showServiceUnavailableTransactions();

        void showAccountTitle(@Nullable String subTitle);

        void showRecentTransactions(@NonNull AccountDetail accountDetail,
                                           @NonNull List<AccountTransaction> transactions,
                                           boolean firstPage);

        void onVirtualWalletBalance(@NonNull Account account,
                                           @NonNull VirtualWalletBalance vwBalance);

        void onShowMore();

        void onShowLess();

        void hideFdrRow();

        void hideFdrAutoPayRow();

        void showPaymentsError(@Nullable PncError pncError);

        void hideTransactionsCard();

        void showFdrAutoPayRowVisible();

        void refreshCashFlowTile();

        void showInfoDialog();

        void showErrorDialog(@NonNull String message);

        void showAclsRow();

        void showAccountNumbers(AccountRoutingInfo accountRoutingInfo,
                                       String errorMessage);

        void openLoanWebView(String loanNicknameUrl);

        void showCashFlowLabel();

        void showErrorMessage(@StringRes int message);

        OtpStepUpContract.StepUpView getOtpStepUpView();

        PasswordInputContract.PasswordInputView getStepUpView();

        void dismissInfoDialog();

        void showMerchantTile(@NonNull MerchantTileDataModel enrollMccModel);

        void showNoTransactions();

        void showTransactionsError();

        void onWalletSelected(@NonNull Account virtualWalletAccount,
                                     @NonNull VirtualWalletBalance vwBalance,
                                     String title);

        void showNoEligiblePaymentDialog();

        boolean isExpanded();

        void showDangerDays(@NonNull VirtualWalletBalance vwBalance);

        void hideOffersCard();

        void onToggleChanged(Boolean toggleState);

        void showCashFlow(@NonNull CashFlowDetailsModel cashFlowModel,
                                 float percentageUsed,
                                 float percentagePredicted);

        void showTransactionsOrEmpty(@NonNull AccountDetail account,
                                            @NonNull List<AccountTransaction> transactions,
                                            boolean firstPage);

        void showCashFlowMessage(int messageId);

        void showPrimaryButton();
    }

}
