/*
 * Presenter that feeds a spending-budget tile and a Zelle send or split flow for a virtual wallet
 * account, passing every result to a BudgetActions.BudgetView. On the budget side, showLastUpdated
 * stores the category id and date and calls loadData, onDetailsLoaded caches per-month spending
 * and asks for the selected month, and onOverviewLoaded merges budget and spending data, looks up
 * the category and sets the tile. On the Zelle side, showAccount runs the eligibility check,
 * handleZelleEnrollment checks limits and terms, and sendZelleTransaction enriches the transaction
 * before opening recipient selection. The mutable fields are written by one callback and read by
 * later ones, so onOverviewLoaded and submitCategoryEdit rely on showLastUpdated having set date
 * and categoryId first.
 */
package SelvoFen.accountactivity;

import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.analytics.ActivityLink;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle8.ZelleEligibilityChecker;
import SelvoFen.zelle8.ZelleHubState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VwZelleSplitPresenter extends SpendingPresenter implements BudgetActions.BudgetAccountCallbacks {

    /**
     * Compared case-insensitively with a currency value by hasAccount, so "c" or "C" makes
     * resolveTransactionType return SEND, and any other value, null included, gives SPLIT.
     */
    public static final String SEND_CODE = "C";

    public final BudgetActions.BudgetView view;
    public SpendingBudgetApi dataService;
    /**
     * Written by showLastUpdated and set to 0 when no budget id is given; matched against
     * yodleeCategoryId in submitCategoryEdit and passed to the category lookup in
     * onOverviewLoaded.
     */
    public Integer categoryId;
    /**
     * Holds the last category found by onOverviewLoaded and stays unchanged when a later lookup
     * finds nothing; submitCategoryEdit and isCurrentMonthBudget read it.
     */
    public VWSpendingAndBudgetsCategory category;
    public LocalDate date;
    public String groupId;
    /**
     * Recomputed only when onOverviewLoaded finds a category; getAmount reports null as zero.
     */
    public BigDecimal totalAmount;
    /**
     * Recorded as a side effect of isValidForType and read by submitCategoryEdit to choose between
     * "checking" and "creditcard".
     */
    public VirtualWalletAccount.Type accountType;
    /**
     * Stays null until the first successful fetch in showMessage, then serves as a cache so later
     * edits skip the network call.
     */
    public List<VWSpendingAndBudgetsCategory> categories = null;
    /**
     * Per-month spending keyed the same way as the budget detail map; onDetailsLoaded replaces it
     * as a whole, and only when the response carries spendDetails.
     */
    public final Map<String, VWSpendingDetails> spendingDetails = new HashMap<>();

    /**
     * The same dataService goes to the superclass and is also kept here for the getCategories call
     * in showMessage.
     */
    public VwZelleSplitPresenter(final BudgetActions.BudgetView view, final boolean autoRefresh, final String accountName, final SpendingBudgetApi dataService) {
        super(autoRefresh, accountName, dataService);
        this.view = view;
        this.dataService = dataService;
    }

    /**
     * Both the feature flag and a SPEND or CREDIT type are needed; either one failing disables
     * spending.
     */
    private boolean isVwSpendingEnabled(final VirtualWalletAccount.Type accountType) {
        return Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled() && supportsType(accountType);
    }

    /**
     * Builds the category picker arguments and hands them to the view; a missing list, an empty
     * list or a null requestId clears the view's fields instead.
     */
    private void submitCategoryEdit(List<VWSpendingAndBudgetsCategory> cats, String requestId) {
        if (cats == null || cats.isEmpty() || requestId == null) {
            view.clearFields();
            return;
        }
        CategoryPickerArgs args = buildCategoryList(cats);
        // Marks as selected the first item whose yodleeCategoryId equals categoryId, then stops;
        // items lacking a category or an id are skipped, and a null categoryId selects nothing.
        for (final CategorySelectionItem item : args.getItems()) {
            if (item == null || item.getCategory() == null || item.getCategory().getCategory().yodleeCategoryId() == null) {
                continue;
            }
            if (item.getCategory().getCategory().yodleeCategoryId().equals(this.categoryId)) {
                final int index = args.getItems().indexOf(item);
                if (index != -1) {
                    args.getItems().get(index).setSelected(true);
                }
                break;
            }
        }

        // The tile and remaining budget come from the category field set by onOverviewLoaded, not
        // from the list passed in, so an edit opened before any overview has loaded works with
        // null.
        final SpendingBudgetActivity tile = new SpendingBudgetActivity(category);
        final String accountName = SelectionCache.getInstance().getSecondaryId();
        args.setAction("edit category");
        args.setTotalSpent(this.totalAmount);
        args.setCategory(tile);
        args.setBudgetAmount(remainingAmount(category));
        // requestId must be a decimal number, since parseLong throws NumberFormatException
        // otherwise and nothing in this method catches it.
        args.setRequestId(Long.parseLong(requestId));
        args.setAccountId(AccountState.getInstance().getSpendAccountIdentifier());
        args.setAccountName(accountName);
        args.setTag(groupId);
        args.setDate(date);
        args.setAccountType(WalletUtils.isSpendType(accountType) ? "checking" : "creditcard");

        view.bindCategory(args);
    }

    /**
     * A details failure hides loading and clears the tile, the same outcome as onOverviewError.
     */
    @Override
    public void onDetailsError(final Throwable throwable) {
        view.dismissLoading();
        view.setBudgetTile(null, false);
    }

    /**
     * Starts the eligibility check with the transaction type derived from the currency; the result
     * arrives through handleZelleEnrollment. For SPLIT the analytics action is tracked right away,
     * without waiting for that result.
     */
    @Override
    public void showAccount(final WalletAccountDetails details) {
        view.showSuccess();
        ZelleEligibilityChecker.checkEligibility(
                AppSessionState.getInstance(),
                resolveTransactionType(details.getCurrency()),
                zelleHubState -> handleZelleEnrollment(details, zelleHubState));
        if ("SPLIT".equalsIgnoreCase(resolveTransactionType(details.getCurrency()))) {
            navigateToSplit();
        }
    }

    @Override
    public void showLastUpdated(final String budgetId, final OffsetDateTime date) {
        view.showSuccess();
        // A null budget id becomes 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        this.categoryId = budgetId != null ? Integer.parseInt(budgetId) : 0;
        // A missing timestamp falls back to today's date, which later decides the month that
        // isCurrentMonthBudget and onDetailsLoaded use.
        this.date = date != null ? date.toLocalDate() : LocalDate.now();
        loadData();
    }

    @Override
    public boolean hasAccount(final String accountId) {
        // Despite its parameter name, this receives the currency value from resolveTransactionType
        // and only tests it against SEND_CODE.
        return SEND_CODE.equalsIgnoreCase(accountId);
    }

    @Override
    public boolean isValidForType(final String tag, final VirtualWalletAccount.Type type) {
        // The type is stored even when the method goes on to return false.
        this.accountType = type;
        return isVwSpendingEnabled(type) && tag != null;
    }

    @Override
    public BigDecimal getAmount() {
        return this.totalAmount == null ? BigDecimal.ZERO : this.totalAmount;
    }

    @Override
    public boolean supportsType(final VirtualWalletAccount.Type type) {
        // Only SPEND and CREDIT qualify; null and every other type are rejected.
        return type != null && (type == VirtualWalletAccount.Type.SPEND || type == VirtualWalletAccount.Type.CREDIT);
    }

    @Override
    public void hideLoading() {
        // Instead of changing any loading state, this opens ZellePreferenceFragment with animation
        // 7.
        NavigationEngine.newAction().forward().toPage(ZellePreferenceFragment.class).withAnimation(7).start();

    }

    public final void navigateToHub() {
        //Remove the recipient page if it is still on the stack
        if (NavigationEngine.getInstance().hasPageInStack(ZelleSelectRecipientFragment.class))
            NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment.class);
        // Goes back to the hub page, after the recipient page has been dropped from the stack if
        // it was there.
        NavigationEngine.newAction().back().toPage(ZelleHubFragment.class).start();
    }

    /**
     * Maps the currency to the flow name: SEND when it matches SEND_CODE, otherwise SPLIT.
     */
    public final String resolveTransactionType(final String currency) {
        return hasAccount(currency) ? "SEND" : "SPLIT";
    }

    /**
     * Callback handed to the recipient and terms pages. Three of its hooks simply return to the
     * hub. onContinue starts sendZelleTransaction again with the same data and this same callback,
     * and hasRecoverableError shows a service-unavailable dialog whose action also returns to the
     * hub without looking at the error. Every hook returns true.
     */
    public final ZelleEligibility createZelleCallback(final ZelleTransactionData data) {
        return new ZelleEligibility() {
            @Override
            public boolean isEnrolled() {
                navigateToHub();
                return true;
            }

            @Override
            public boolean isBlocked() {
                navigateToHub();
                return true;
            }

            @Override
            public boolean getRecipientName() {
                navigateToHub();
                return true;
            }

            @Override
            public boolean onContinue() {
                sendZelleTransaction(data, this);
                return true;
            }

            @Override
            public boolean hasRecoverableError(final PncError error) {
                view.showOptions(R.string.mbl_zelle_general_service_unavailable, g -> onRetry(g));
                return true;
            }

            private void onRetry(final GenericDialog dialog) {
                navigateToHub();
            }
        };
    }

    /**
     * True only when a category with a non-null remaining amount exists and the stored date lies
     * in the current month. Both sides are reduced to the first day of their month, so the 17th
     * and the 2nd of the same month compare equal.
     */
    public final boolean isCurrentMonthBudget() {
        if (category != null && category.amountRemaining() != null && date != null) {
            //only the current month's budget is shown
            LocalDate now = LocalDate.now();
            return now.withDayOfMonth(1).equals(date.withDayOfMonth(1));
        }
        return false;
    }

    @Override
    public void onOverviewLoaded(final VWSpendingAndBudgetsResponse response) {
        view.dismissLoading();
        // A fresh map is used, so merging here never changes the response's own map.
        Map<String, VWSpendingAndBudgetsDetails> details = new HashMap<>();
        if (response != null) {
            // groupId changes only when a response is present and is later sent as the tag in
            // submitCategoryEdit.
            groupId = response.groupId();
            if (response.spendBudgetDetails() != null) {
                details.putAll(response.spendBudgetDetails());
            }
        }
        //Months missing from spendBudgetDetails are filled from spendDetails
        if (!spendingDetails.isEmpty()) {
            for (Map.Entry<String, VWSpendingDetails> entry : spendingDetails.entrySet()) {
                // Months already present in the budget details keep their entries; spending-only
                // data fills just the months that are absent.
                if (!details.containsKey(entry.getKey())) {
                    details.put(entry.getKey(), VWSpendingAndBudgetsDetails.create(
                            entry.getValue().totalSpending(), entry.getValue().categories()));
                }
            }
        }
        fillMissingMonths(details, this.startMonth, this.today);
        // This local variable shadows the field; the field is only overwritten below when a
        // category is found.
        VWSpendingAndBudgetsCategory category = findByYodleeCategory(details, date, categoryId);

        if (category != null) {
            this.category = category;
            final SpendingBudgetActivity tile = new SpendingBudgetActivity(category);
            this.totalAmount = averageSpendOver(details, category, 6);
            view.setBudgetTile(tile, isCurrentMonthBudget());
        } else {
            // When no category matches, the tile is cleared, but the earlier category and
            // totalAmount fields remain.
            view.setBudgetTile(null, false);
        }
    }

    /**
     * Matches the doOnSubscribe consumer used in sendZelleTransaction; it calls view.showSuccess
     * and does not use the disposable.
     */
    public final void showProgress(Disposable disposable) throws Throwable {
        view.showSuccess();
    }

    /**
     * Used as the doFinally action in sendZelleTransaction, so loading is dismissed after both
     * success and error.
     */
    public final void hideProgress() throws Throwable {
        view.dismissLoading();
    }

    @Override
    public void showMessage(String requestId, String sellers) {
        // Categories are fetched only while the cache is empty; two calls made before the first
        // response arrives each start their own fetch.
        if (this.categories == null) {
            view.showSuccess();

            final DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> observer = new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    // On failure the cache stays null, so the next call tries the fetch again.
                    view.dismissLoading();
                    view.clearFields();
                }

                @Override
                public void onSuccess(@NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> categoryResponse) {
                    view.dismissLoading();
                    // A null data field leaves the cache empty, so submitCategoryEdit clears the
                    // fields and the next call fetches again.
                    categories = categoryResponse.data;
                    // refresh category edit with categories
                    submitCategoryEdit(categories, requestId);
                }
            };

            // The sellers argument is passed through to getCategories; the fetch runs on the io
            // scheduler and the observer is called on the main thread.
            dataService.getCategories(sellers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            submitCategoryEdit(this.categories, requestId);
        }
    }

    public final void handleZelleEnrollment(final WalletAccountDetails details, final ZelleHubState zelleHubState) {
        view.dismissLoading();
        switch (zelleHubState.getStatus()) {
            case CUSTOMER_ENROLLED:
                final ZelleTransactionData data = new ZelleTransactionData(
                        resolveTransactionType(details.getCurrency()),
                        SessionStorageKt.getSessionStorage().isTokenRefreshing());
                // The transfer amount is the absolute balance rounded half-up to two places, so a
                // balance of -12.345 gives 12.35.
                data.setTransferAmount(details.getBalance().abs().setScale(2, BigDecimal.ROUND_HALF_UP));

                final ZelleEligibility callback = createZelleCallback(data);
                final ZelleData zelleData = (ZelleData) zelleHubState.getZelleData();
                final ZellePaymentLimit paymentLimit = zelleHubState.getPaymentLimit();
                // Limits are checked before terms. A daily limit that has been reached wins over a
                // monthly one, and either ends the flow with a message. The limit is attached to
                // the send data only when neither has been reached.
                if (paymentLimit != null) {
                    if (paymentLimit.isDailyAmountReached()) {
                        view.updateRange(R.string.zelle_limit_error_daily_title, R.string.zelle_hub_limit_error_daily_message);
                        return;
                    } else if (paymentLimit.isMonthlyAmountReached()) {
                        view.updateRange(R.string.zelle_limit_error_monthly_title, R.string.zelle_hub_limit_error_monthly_message);
                        return;
                    }
                    data.getZelleSendPaymentData().setPaymentLimit(paymentLimit);
                }

                // With terms accepted, the transaction is prepared at once; otherwise the terms
                // page opens, and its callback's onContinue starts the send later.
                if (zelleData.customerStatus().termsAccepted()) {
                    sendZelleTransaction(data, callback);
                } else {
                    showZelleTerms(zelleData.terms(), callback);
                }
                break;
            // These error branches read getError().getMessage(), so the hub state must carry an
            // error for these statuses.
            case INVALID_TOKEN_COUNT:
            case NO_ACCOUNT_IDS:
                view.showToast(zelleHubState.getError().getMessage());
                break;
            case CUSTOMER_INVALID:
                view.showErrorDialog(PncError.create("", zelleHubState.getError().getMessage()));
                break;
            case CUSTOMER_BLOCKED:
            case CUSTOMER_WATCHED:
            case INVALID_BANK_ACCOUNTS:
            case UNKNOWN:
            case ZELLE_LANDING_DATA_ERROR:
                view.showAlert(zelleHubState.getError().getMessage(), null);
                break;
            default:
                // Any status not listed opens the Zelle landing page, with the accounts summary
                // set as its root.
                NavigationEngine.newAction().withRoot(AccountsSummaryFragment.class).forward().toPage(ZelleLandingFragment.class).withAnimation(7).start();
                break;
        }
    }

    @Override
    public void onOverviewError(final Throwable throwable) {
        view.dismissLoading();
        view.setBudgetTile(null, false);
    }

    @Override
    public void addAccount(final WalletAccountDetails details) {
        // Only an active flag that is exactly Boolean.TRUE shows the image; null or false leaves
        // the view as it is and never hides it.
        if (details != null && Boolean.TRUE.equals(details.getActive())) {
            view.setViewImageVisible(true);
        }
    }

    public final void sendZelleTransaction(
            @NonNull final ZelleTransactionData data,
            @Nullable final ZelleEligibility callback) {
        // Prepares the data, then adds send-flow limits, then request-flow limits, all on the io
        // scheduler; the result is handled on the main thread with progress shown on subscribe and
        // hidden afterwards.
        ZelleTransactionDataUseCase.prepareZelleTransactionData(data)
                .flatMap(ZelleTransactionDataUseCase::includeSendFlowLimits)
                .flatMap(ZelleTransactionDataUseCase::includeRequestFlowLimits)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .subscribe(new DisposableSingleObserver<ZelleTransactionData>() {
                    @Override
                    public void onSuccess(@NonNull final ZelleTransactionData transactionData) {
                        final ZelleSelectRecipientFragment recipientPlugin = PluginRegistry.getPlugin(ZelleSelectRecipientFragment.class);
                        // The recipient page receives the callback as given, which may be null.
                        recipientPlugin.setTransaction(callback);

                        transactionData.setComingHereForZelleCreditCardSplit(true);

                        // These checks read paymentLimit from the prepared data without a null
                        // check, so preparation is expected to fill it. Daily again wins over
                        // monthly, and these messages are the request-limit variants.
                        if (transactionData.getZelleSendPaymentData().paymentLimit.isDailyAmountReached()) {
                            view.updateRange(R.string.zelle_limit_error_daily_title, R.string.zelle_hub_request_limit_error_daily);
                        } else if (transactionData.getZelleSendPaymentData().paymentLimit.isMonthlyAmountReached()) {
                            view.updateRange(R.string.zelle_limit_error_monthly_title, R.string.zelle_hub_request_limit_error_monthly);
                        } else if (!ZelleUtils.hasActiveToken(transactionData.getZelleUserTokens())) {
                            // Passing null as the action means the dialog offers no retry step.
                            view.showOptions(R.string.mbl_zelle_general_service_unavailable, null);
                        } else {
                            (NavigationEngine.getInstance().getCurrentPageController()
                                    instanceof ZelleTermsPage
                                    ? NavigationEngine.newAction().replacing()
                                    : NavigationEngine.newAction())
                                    .forward().toPage(ZelleSelectRecipientFragment.class).withAnimation(7).withData(transactionData).start();
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable error) {
                        // The error is logged before being mapped to a dialog error for the
                        // default context.
                        UndeliverableErrorLogger.logUndeliverable(error);
                        view.showErrorDialog(ErrorMapper.fromThrowableDefaultContext(error));
                    }
                });
    }

    public final void showZelleTerms(final ZelleTerms terms, final ZelleEligibility callback) {
        ZelleTermsPage termsFragment =
                PluginRegistry.getPlugin(ZelleTermsPage.class);
        // Once the terms page has the callback, accepting the terms leads through onContinue to
        // sendZelleTransaction.
        termsFragment.setEligibility(callback);

        NavigationEngine.newAction().forward().toPageInstance(termsFragment).withAnimation(7).withData(terms).start();
    }

    public final void navigateToSplit() {
        // Only an analytics action is tracked here; there is no navigation.
        AdobeAnalytics.trackAction(ActivityLink.zelleSplit(null));
    }

    @Override
    public void onDetailsLoaded(final VWSpendingDetailsResponse response) {
        // A null response hides loading and clears the tile, while a response without spendDetails
        // keeps the earlier cache.
        if (response != null) {
            if (response.spendDetails() != null) {
                spendingDetails.clear();
                spendingDetails.putAll(response.spendDetails());
            }
            LocalDate selectedDate = date;
            if (selectedDate != null) {
                // request the whole selected month
                loadSpendingRange(selectedDate.withDayOfMonth(selectedDate.lengthOfMonth()), date.withDayOfMonth(1));
            }
        } else {
            view.dismissLoading();
            view.setBudgetTile(null, false);
        }
    }
}
