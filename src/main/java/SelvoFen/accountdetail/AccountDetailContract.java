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
    interface AccountDetailPresenterView extends AccountSyncListener {
        /**
         * The fragment calls this on every flow change, before the toolbar action and the rest of
         * the page teardown.
         */
        void dispose();

        /**
         * The page data arrived; initialPage receives the fragment's refreshPending flag, which is
         * cleared on each flow change.
         */
        void setPageData(@NonNull PageData pageData, boolean initialPage);

        /** Routing details: loans pass a step-up first, other accounts open the account numbers page. */
        void checkStatementsAccess(@NonNull CharSequence title, @NonNull BigDecimal amount);

        void openMakePayment();

        void openAclsPaymentFlow();

        void loadAclsPaymentHistory();

        void loadExternalAccounts();

        void loadCashFlow();

        void loadMyOffers();

        /** Keeps the card's contract for its payment history pages, then opens them. */
        void initializeMdmContract();

        void refreshDetail();

        void refreshVirtualWalletBalance();

        void openTransactionDetail(@NonNull AccountDetail accountDetail,
                                   @NonNull AccountTransaction transaction);

        void openTransactions(@NonNull CharSequence title,
                              @Nullable VirtualWalletAccount.Type balanceSelection);

        void verifyOtp(@NonNull OtpHandler otpHandler, boolean inApp);

        void fetchRoutingInfo(@NonNull String transactionId);

        /** Opens the merchant services web page under the given title. */
        void openDocuments(String title);

        void openCfoEndpoint(@NonNull AccountDetailPageData pageData);

        void observePayeeStatus();

        /** Shows the detail rows when they are folded, folds them otherwise. */
        void showDetailsPage();

        /** Hands the account to the sync listener (the mortgage payment starts from it). */
        void syncAccount(@NonNull Account account);

        @Override
        default void updateAccount(@NonNull Account account) {
            syncAccount(account);
        }

        /** The sync is done: the payment continues once the payee's status is known. */
        @Override
        default void finish() {
            observePayeeStatus();
        }

        // The names the fragment and the page view call these by.

        /** setPageData. */
        default void onPageDataAvailable(@NonNull PageData pageData, boolean refreshRequired) {
            setPageData(pageData, refreshRequired);
        }

        /** verifyOtp. */
        default void startOtpFlow(@NonNull OtpHandler otpHandler, boolean isStepUpFlow) {
            verifyOtp(otpHandler, isStepUpFlow);
        }

        /** refreshDetail. */
        default void refresh() {
            refreshDetail();
        }

        /** openTransactionDetail. */
        default void onTransactionClicked(@NonNull AccountDetail accountDetail,
                                          @NonNull AccountTransaction transaction) {
            openTransactionDetail(accountDetail, transaction);
        }

        /** openTransactions. */
        default void showAccountType(@NonNull CharSequence accountLabel,
                                     @Nullable VirtualWalletAccount.Type analyticsType) {
            openTransactions(accountLabel, analyticsType);
        }

        /** checkStatementsAccess. */
        default void showBalance(@NonNull CharSequence accountLabel, @NonNull BigDecimal balance) {
            checkStatementsAccess(accountLabel, balance);
        }

        /** checkStatementsAccess: the account actions open with the routing details. */
        default void openAccountActions(@NonNull CharSequence title, @NonNull BigDecimal balance) {
            checkStatementsAccess(title, balance);
        }

        /** showDetailsPage. */
        default void toggleDetails() {
            showDetailsPage();
        }

        /** openCfoEndpoint. */
        default void openAccountInsights(@NonNull AccountDetailPageData pageData) {
            openCfoEndpoint(pageData);
        }

        /** loadMyOffers. */
        default void loadShopOffers() {
            loadMyOffers();
        }

        /** refreshVirtualWalletBalance. */
        default void loadVirtualWalletBalance() {
            refreshVirtualWalletBalance();
        }

        /**
         * refreshDetail: the wallet tiles call back when one of them moved money (a savings rule,
         * punch the pig), so the detail behind the widget bar is fetched again, as the wallet's
         * own detail page refreshes its page data then.
         */
        default void loadWidgetBar() {
            refreshDetail();
        }

        /** openMakePayment: a credit card is paid through the card payment flow. */
        default void makeCreditCardPayment() {
            openMakePayment();
        }

        /** openAclsPaymentFlow: a loan is paid through the loan payment flow. */
        default void makePayment() {
            openAclsPaymentFlow();
        }

        /** syncAccount: the mortgage payment starts from the synced account. */
        default void makeMortgagePayment(@NonNull Account account) {
            syncAccount(account);
        }

        /** initializeMdmContract: the card's payment history reads the contract it keeps. */
        default void openCreditCardPaymentHistory() {
            initializeMdmContract();
        }

        /** loadAclsPaymentHistory. */
        default void openLoanPaymentHistory() {
            loadAclsPaymentHistory();
        }

        /** loadExternalAccounts: the external accounts page opens with them. */
        default void openManageExternalAccounts() {
            loadExternalAccounts();
        }

        /** openDocuments. */
        default void openMerchantServices(String title) {
            openDocuments(title);
        }
    }

    /**
     * Screen side of the page; LoadableView ties it to the presenter type above.
     */
    interface AccountDetailScreenView extends LoadableView<AccountDetailPresenterView> {
        /**
         * Ends the page's loading state and closes the progress dialog (the presenter and its
         * observers call it when a load finishes).
         */
        default void hideLoading() {
            setLoading(false);
            dismissLoadingDialog();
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

        /** A notice in place of the account title's subtitle (e.g. while the summary loads). */
        void setNotice(@Nullable String message);

        void showRecentTransactions(@NonNull AccountDetail accountDetail,
                                           @NonNull List<AccountTransaction> transactions,
                                           boolean firstPage);

        void onVirtualWalletBalance(@NonNull Account account,
                                           @NonNull VirtualWalletBalance vwBalance);

        void onShowMore();

        void onShowLess();

        void hideFdrRow();

        void showMerchantServiceTile();

        void hideMerchantServiceTile();

        void showPaymentsError(@Nullable PncError pncError);

        void hideTransactionsCard();

        void showCashFlowEmptyState();

        void hideCashFlowLoading();

        void showInfoDialog();

        void dismissLoadingDialog();

        void showErrorDialog(@NonNull String message);

        void showAclsRow();

        void showAccountNumbers(AccountRoutingInfo accountRoutingInfo,
                                       String errorMessage);

        void openLoanWebView(String loanNicknameUrl);

        void showCashFlowLabel();

        void showGeneralError(@StringRes int messageId);

        OtpStepUpContract.StepUpView getOtpStepUpView();

        PasswordInputContract.PasswordInputView getStepUpView();

        void showMerchantTile(@NonNull MerchantTileDataModel enrollMccModel);

        void showNoTransactions();

        void showTransactionsUnavailable();

        void openVirtualWalletBalance(@NonNull Account virtualWalletAccount,
                                      @NonNull VirtualWalletBalance vwBalance,
                                      String title);

        void showNoEligiblePaymentAccount();

        boolean isDetailsExpanded();

        void showDangerDays(@NonNull VirtualWalletBalance vwBalance);

        void hideOffersCard();

        /** Shows (true) or closes the page's progress dialog. */
        void showBanner(Boolean show);

        void showCashFlow(@NonNull CashFlowDetailsModel cashFlowModel,
                                 float percentageUsed,
                                 float percentagePredicted);

        void showTransactionList(@NonNull AccountDetail account,
                                 @NonNull List<AccountTransaction> transactions,
                                 boolean isPendingTransactions);

        void showCashFlowMessage(int messageId);

        void showPrimaryButton();

        // Other names the same members are called by.

        /** dismissLoadingDialog. */
        default void dismissInfoDialog() {
            dismissLoadingDialog();
        }

        /** hideMerchantServiceTile. */
        default void hideFdrAutoPayRow() {
            hideMerchantServiceTile();
        }

        /** isDetailsExpanded. */
        default boolean isExpanded() {
            return isDetailsExpanded();
        }

        /** showBanner. */
        default void onToggleChanged(Boolean toggleState) {
            showBanner(toggleState);
        }

        /** openVirtualWalletBalance. */
        default void onWalletSelected(@NonNull Account virtualWalletAccount,
                                      @NonNull VirtualWalletBalance vwBalance,
                                      String title) {
            openVirtualWalletBalance(virtualWalletAccount, vwBalance, title);
        }

        /** showCashFlowEmptyState. */
        default void refreshCashFlowTile() {
            showCashFlowEmptyState();
        }

        /** setNotice. */
        default void showAccountTitle(@Nullable String subTitle) {
            setNotice(subTitle);
        }

        /** showGeneralError. */
        default void showErrorMessage(@StringRes int message) {
            showGeneralError(message);
        }

        /** showMerchantServiceTile. */
        default void showFdrAutoPayRowVisible() {
            showMerchantServiceTile();
        }

        /** showNoEligiblePaymentAccount. */
        default void showNoEligiblePaymentDialog() {
            showNoEligiblePaymentAccount();
        }

        /** showTransactionsUnavailable. */
        default void showTransactionsError() {
            showTransactionsUnavailable();
        }

        /** showTransactions. */
        default void showTransactionsOrEmpty(@NonNull AccountDetail account,
                                             @NonNull List<AccountTransaction> transactions,
                                             boolean firstPage) {
            showTransactions(account, transactions, firstPage);
        }

        // The names the presenter calls these by.

        /** The page's loading state while a request runs (the message is not shown). */
        default void showLoading(@Nullable String message) {
            setLoading(true);
        }

        /** The detail is being fetched again. */
        default void showDetailLoading() {
            setLoading(true);
        }

        /** setAccountDetails. */
        default void bindAccountDetail(@NonNull AccountDetailPageData pageData, boolean freeBalanceEnabled) {
            setAccountDetails(pageData, freeBalanceEnabled);
        }

        /** showTransactionList. */
        default void showAccountTransactions(@NonNull AccountDetail account,
                                             @NonNull List<AccountTransaction> transactions,
                                             boolean showPostedStatus) {
            showTransactionList(account, transactions, showPostedStatus);
        }

        /** A commitment account shows its credit line rows and no transactions card. */
        default void showCommitmentAccount() {
            hideTransactionsCard();
        }

        /** showFdrAutoPay. */
        default void showAutoPay(@NonNull FdrAutoPay fdrAutoPay) {
            showFdrAutoPay(fdrAutoPay);
        }

        /** hideFdrRow. */
        default void hideAutoPay() {
            hideFdrRow();
        }

        /** showMerchantServiceTile. */
        default void showMerchantTile() {
            showMerchantServiceTile();
        }

        /** hideMerchantServiceTile. */
        default void hideMerchantTile() {
            hideMerchantServiceTile();
        }

        /** showMerchantTile with the target tile's data. */
        default void showMerchantTileData(@NonNull MerchantTileDataModel merchantTileDataModel) {
            showMerchantTile(merchantTileDataModel);
        }

        /** The business card's spend analysis: the insights card (it opens the CFO page). */
        default void showCfoSpendAnalysis() {
            showOffersCard();
        }

        /** The business card's enrollment: the same insights card, whose page offers the enrollment. */
        default void showCfoEnrollment() {
            showOffersCard();
        }

        /** showPaymentsError. */
        default void showError(@Nullable PncError error) {
            showPaymentsError(error);
        }

        /** showNoEligiblePaymentAccount. */
        default void showNoPaymentAccounts() {
            showNoEligiblePaymentAccount();
        }

        /** showCashFlowLabel (the no-network message). */
        default void showCashFlowError() {
            showCashFlowLabel();
        }

        /** showCashFlowMessage. */
        default void showCashFlowEmpty(@StringRes int messageId) {
            showCashFlowMessage(messageId);
        }

        /** showRecentTransactions. */
        default void showOnyxTransactions(@NonNull AccountDetail account,
                                          @NonNull List<AccountTransaction> transactions,
                                          boolean seePreviousActivity) {
            showRecentTransactions(account, transactions, seePreviousActivity);
        }

        /** showNoTransactionsAfterStatement. */
        default void showNoOnyxTransactions() {
            showNoTransactionsAfterStatement();
        }

        /** showServiceUnavailableTransactions. */
        default void showOnyxTransactionsError() {
            showServiceUnavailableTransactions();
        }

        /** showInfoDialog (a progress dialog while the routing details load). */
        default void showRoutingLoading() {
            showInfoDialog();
        }

        /** showAccountNumbers. */
        default void showRoutingInfo(AccountRoutingInfo routingInfo, @Nullable String title) {
            showAccountNumbers(routingInfo, title);
        }

        /** showErrorDialog. */
        default void showRoutingError(@NonNull String message) {
            showErrorDialog(message);
        }

        /** openShopPage. */
        default void showMyOffers() {
            openShopPage();
        }

        /** openLoanWebView: the CFO page in the documents web view. */
        default void openCfoPage(String url) {
            openLoanWebView(url);
        }

        /** openVirtualWalletBalance. */
        default void showPncpaySpotlight(@NonNull Account account,
                                         @NonNull VirtualWalletBalance balance,
                                         String line1Text) {
            openVirtualWalletBalance(account, balance, line1Text);
        }

        /** onVirtualWalletBalance. */
        default void showBalance(@NonNull Account account, @NonNull VirtualWalletBalance balance) {
            onVirtualWalletBalance(account, balance);
        }

        /** showBalanceUnavailable. */
        default void showBalanceError() {
            showBalanceUnavailable();
        }

        /** isDetailsExpanded. */
        default boolean isDetailsVisible() {
            return isDetailsExpanded();
        }

        /** onShowMore. */
        default void showDetails() {
            onShowMore();
        }

        /** onShowLess. */
        default void hideDetails() {
            onShowLess();
        }

        /** showBanner: the progress dialog the mortgage payment flow shows while the payee's status loads. */
        default void setPayeeLoading(Boolean loading) {
            showBanner(loading);
        }

        /** showMortgageServiceUnavailable. */
        default void showPayeeError() {
            showMortgageServiceUnavailable();
        }

        /** showMortgageIneligibleError. */
        default void showPayeeUnavailable() {
            showMortgageIneligibleError();
        }
    }

}
