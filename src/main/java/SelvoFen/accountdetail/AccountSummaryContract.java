/*
 * Declares the model-view-presenter pair for the account summary screen. It has a presenter
 * interface with loading, navigation, dialog and balance methods, and a view interface holding the
 * display calls a presenter can make. The two are tied by type, because the view is a LoadableView
 * of this presenter, and each also takes on other contracts through the interfaces it extends. Two
 * nested callback types carry results back to callers: BalanceCallback is driven per account by
 * the balance observer, and InvestmentCallback reports a choice from the account menu. Nullability
 * annotations on the parameters mark which arguments callers may leave out.
 */
package SelvoFen.accountdetail;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.AnyRes;
import SelvoFen.supplier.ValueSupplier;
import SelvoFen.Common.Consumer2;
import SelvoFen.accountsummary.MobileAcceptAccountSummaryFactory;
import SelvoFen.accountsummary.MobileAcceptAccountSummaryView;
import SelvoFen.digitalmessaging.DigitalMessagingAccountSummaryView;
import SelvoFen.digitalmessaging.DigitalMessagingSource;
import SelvoFen.lowcashmode2.LcmContract;
import SelvoFen.navigation.PageData;
import SelvoFen.offers3.AemAdModel;
import SelvoFen.deeplink3.DelayedDeeplinkData;
import SelvoFen.network.ApiResponse;
import SelvoFen.binding3.IncludedLayoutBinding;
import SelvoFen.sorting.AccountSorter;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.vwallet.tiles.TileWidgetHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Contract for the model-view-presenter pattern for the Account Summary Screen
 */
public interface AccountSummaryContract {

    /**
     * Besides its own methods, an implementation must also satisfy
     * MobileAcceptAccountSummaryFactory and DigitalMessagingSource, so a single object serves all
     * three contracts.
     */
    interface AccountSummaryPresenter extends MobileAcceptAccountSummaryFactory, DigitalMessagingSource {

        void dismissAll();

        /**
         * Both callbacks are nullable, so a caller may send the offer request without handling its
         * result or its error.
         */
        void requestOffer(String tagId, @Nullable  Consumer2<ApiResponse<Void>> onComplete, @Nullable  Consumer2<Throwable> onError);

        boolean hasPendingRequest();

        void attachActivity(MainActivity activity);

        void launchOffer(Context context, AemAdModel model);

        void resetState();

        /**
         * The account id and the callback must be non-null, while the observables list is not
         * annotated. waitForObservables takes the same list type.
         */
        void updateBalanceCallback(@Nonnull String accountId, @Nonnull AccountSummaryView.BalanceCallback callback, List<Observable<Boolean>> observables);

        /**
         * Only the title is required; details and link address may be null.
         */
        void showAlert(@Nonnull String title, @Nullable String details, @Nullable String linkAddress);

        void waitForObservables(List<Observable<Boolean>> observable);

        void showTitle(@Nonnull String title);

        /**
         * The completion and error callbacks are both optional, and the completion carries a
         * ResponseDto with no payload.
         */
        void fetchPersonalInfo(Context context, @Nullable final Consumer2<ResponseDto<Void>> onComplete, @Nullable final Consumer2<Throwable> onError);

        /**
         * The callback must be non-null. It later receives either the selected InvestmentAccount
         * or a dismissal.
         */
        void showAccountMenu(@Nonnull final AccountSummaryView.InvestmentCallback callback);

        void showDialog(final Context context, final String title, final String message);

        void dispose();

        void showAccountDetails(@Nonnull final Account selected);

        void setLoadingEnabled(boolean loadingEnabled);

        /**
         * Accepts null, which attachTodoView passes through unchanged when there is no drawer.
         */
        void setTodoNotificationsView(@Nullable TodoNotificationsView todoNotificationsView);

        /**
         * The page hands over its to-do drawer; null when balances are hidden and the page shows
         * no drawer.
         */
        default void attachTodoView(@Nullable TodoNotificationsView todoView) {
            // Forwards to setTodoNotificationsView, so implementations need only provide that one
            // method.
            setTodoNotificationsView(todoView);
        }

        String formatBalance(Account account, VirtualWalletBalance balance);

        boolean cancel();

        void clearSelection();

        void scrollToTop();

        void showError();

        void hideAccount();

        void showSuccess();

        void openWebContext(Context context);

        void setSelectedAccount(Account account);

        /**
         * Only id, accountId and account are required. HysAccountBinder passes an empty string as
         * id, the account's type as path and null for the last four arguments.
         */
        void navigateToAccount(@Nonnull String id, @Nonnull String accountId, @Nonnull Account account, @Nullable CharSequence name, @Nullable String path, @Nullable VirtualWalletAccount.Type type, @Nullable String transactionId, @Nullable String urgency, @Nullable String plan);

        int getPosition();

        void updateWalletBalance(VirtualWalletBalance virtualWalletBalance, Account account);

        void showLoading();

        /**
         * accountType must be one of the values allowed by TileWidgetHelper.TileIndex, and the
         * account must be non-null.
         */
        void setAccountType(@TileWidgetHelper.TileIndex int accountType, @Nonnull Account account);

        void hideLoading();

        void showInvestmentAccount(InvestmentAccount account);

        void refreshData();

        boolean isLoadingEnabled();

        String getAccountTitle();

        void showMessageText(String message);

        void showEmptyState();

        boolean isEnabled();

        void showAccountBalance(Account account);

        /**
         * The Context arrives through a ValueSupplier rather than as a direct argument, next to
         * the page data and the refresh flag.
         */
        void loadAccount(PageData pageData, boolean refresh, ValueSupplier<Context> contextSupplier);

        boolean hasData();

        void showMessage(String message);

        void hideError();

        /**
         * positiveAction may be null, and the two button labels are passed as plain strings.
         */
        void showConfirmation(String title, String message, String positiveText, String negativeText, @Nullable Runnable positiveAction);

        void showBanner(@Nonnull DelayedDeeplinkData deepLinkToAcceptAccountSummary);

        /**
         * expiryDate is the only nullable argument, and callback is a Runnable supplied by the
         * caller.
         */
        void showRewardOffer(String offerDetails, String offerTitle, @Nullable String expiryDate, RewardOfferResponse selectedOffer, Bitmap imageBitmap, Runnable callback);
    }

    /**
     * Views are LoadableView instances typed to AccountSummaryPresenter. They must also meet
     * LcmContract.LcmView and the mobile accept and digital messaging summary view contracts.
     */
    interface AccountSummaryView extends LoadableView<AccountSummaryPresenter>, LcmContract.LcmView, MobileAcceptAccountSummaryView, DigitalMessagingAccountSummaryView {

        /**
         * type must be an Android resource id, as AnyRes requires; setMessageRes follows the same
         * rule.
         */
        void setTitleRes(@AnyRes int type);

        void setInterceptTouchEvent(boolean enabled);

        void showSubtitle(String message);

        void showSortedAccounts(List<Account> filteredAccounts, AccountSorter.SortOption sortOption);

        void hideDetails();

        void showBillPayError(String message);

        void showDualButtonDialog(int numberPadding, String contentDescription, String selectedRunner, View.OnClickListener listener, View.OnClickListener onClickListener);

        void showContactInfo(String accountName, String oobAddress, String custPhoneNumber, String custEmail);

        /**
         * Called from HysAccountBinder.fundAccount when the action button on an HYS card is
         * tapped; the account must be non-null.
         */
        void onFundButtonClick(@Nonnull Account account);

        void openActivityWithTitle(MainActivity activity, String accountNumber);

        void refreshOffers();

        void showPromoMessage(@Nullable String promotion, @Nonnull String header);

        void setVisibleState(boolean visible);

        void showPncpayChecklist(PncpayOnboardingCheckListData data);

        void openDetails();

        void showAmount(@Nonnull String accountName, @Nonnull BigDecimal availableCash);

        void setSwipeEnabled(boolean isEnabled);

        void openMainActivity(MainActivity createMainActivity, String transferFrom);

        void showTransferForm(String partnerName, String productName, String amount, String transferOutFromLabel, String accountNumber, String transferOutLabel, String T, String accountName);

        void showPayeeName(String payeeName);

        void showUnavailable();

        void showPendingState();

        void showBalanceHidden();

        void showLowCashAccount(LcmAccount lcmAccount);

        AppCompatActivity getActivity();

        /**
         * sortMode is limited to the same TileWidgetHelper.TileIndex values as the presenter's
         * setAccountType.
         */
        void setSortMode(@TileWidgetHelper.TileIndex int sortMode);

        void showLoadError();

        void showRetry();

        /**
         * The reward offer is required, but the bitmap may be null.
         */
        void showRewardImage(@Nonnull RewardOfferResponse firstRewardOfferIfPresent, @Nullable Bitmap rewardImageBytes);

        void setMessageRes(@AnyRes int accountType);

        void showSpinner();

        void showDetails();

        void hideSpinner();

        void hideOfferBanner();

        void hidePending();

        void showLcmBalance(LcmAccount lcmAccount, VirtualWalletBalance virtualWalletBalance);

        boolean isAccountLocked();

        void showNavigationTarget(AemAdModel model);

        void showTextWithFlag(@Nonnull String text, boolean hasBcTxtMsg);

        void showAtmAccessCode(CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo);

        void showBillPayments(List<BillPayPayment> billPaymentStatusPayments);

        void setRefreshing(boolean isRefreshing);

        void setPaybackOfferTitle(String message);

        void showOffers();

        void showEquityOffers();

        void showNegativeBalanceWarning();

        void hideOffers();

        void hideBillPay();

        void showOfferBanner();

        void showHeader(@Nonnull String accountName);

        void showRewardDetails(String brandName, String productName, @Nullable String shortInstructions, RewardOfferResponse brandId, String imageUrl, boolean requestOffersEnabled, boolean isOfferActivated);

        void showEmptyMessage();

        void showNoOffers();

        void showNewOffers(TopNewOffersMappedData topOffers, Map<String, String> productKeyNameMap);

        void showSummaryState(IncludedLayoutBinding binding);

        void clearAlerts();

        void showWalletSummary(Account account, VirtualWalletBalance virtualWalletBalance);

        void showFailure();

        void showGuidance();

        void showNoAccounts();

        /**
         * PairObserver calls this with true and the two strings of its pair. Its error path calls
         * showFailure instead.
         */
        void showFundResult(boolean success, String accountName, String name);

        void showChecklist();

        void showProgress();

        void showEquityPurchase();

        void setIconRes(int iconRes);

        void hideSubtitle();

        /**
         * The account list must be non-null; the map of custom message data keyed by string may be
         * null.
         */
        void showAccountList(@Nonnull List<Account> accountList, @Nullable Map<String, CustomAccountMessageData> customAccountMessageDataMap);

        void setActivity(AppCompatActivity activity);

        boolean isLoading();

        void showNewBadge();

        void hideNewBadge();

        /**
         * Passed to the presenter's showAccountMenu. One method receives the chosen investment
         * account and the other reports a dismissal.
         */
        interface InvestmentCallback {
            void onInvestmentSelected(@Nonnull InvestmentAccount selected);

            void onInvestmentDismissed();
        }

        /**
         * Per-account balance listener. On success VirtualWalletBalanceCallback calls
         * onBalanceLoaded and then onBalanceUpdated, plus onBalanceWithMessage when a pending name
         * is found. On failure it calls onBalanceEmpty and then onBalanceComplete.
         */
        interface BalanceCallback {

            void onBalanceLoaded(@Nonnull VirtualWalletBalance virtualWalletBalance);

            void onBalanceUpdated(@Nonnull VirtualWalletBalance virtualWalletBalance);

            void onBalanceComplete();

            /**
             * Receives the same balance together with a pending account name, which the caller
             * supplies only when it is non-null.
             */
            void onBalanceWithMessage(@Nonnull VirtualWalletBalance virtualWalletBalance, String pendingAccountName);

            void onBalanceEmpty();
        }
    }
}
