/*
 * Drives a screen where the user decides whether each pending or posted transaction should be paid
 * or returned before a daily turn-off deadline. Summaries come from LcmServiceHandler callbacks
 * and pass through bindSummary, which stores pageData, prunes the kept rows and resets the
 * projected balance. onSubmit and onCountdownFinished then set the read-only flag and restart the
 * deadline timer. Rows report themselves through onRowBound into selectedRowsByKey, each decision
 * recomputes projectedBalance, and onRefresh builds the review summary and posts it. pageData must
 * be bound before nearly every other method runs, because they dereference it without a null
 * check.
 */
package SelvoFen.lowcashmode4;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.analytics.PaymentControl;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.lowcashmode3.DispositionDetails;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.incomingdeposits.IncomingDepositsFragment;
import SelvoFen.paymentcontrol.PaymentControlReviewFragment;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.LowCashPaymentControlRoute;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwactivity.AccountActivityObserver;
import SelvoFen.vwactivity.AccountActivityRequests;
import SelvoFen.vwactivity.RecentTransactionsObserver;
import SelvoFen.VirtualWalletActivity.RecentTransactionsFragment;
import SelvoFen.vwallet.AccountState;

import android.content.Context;
import android.widget.ExpandableListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactions;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactionsByDate;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDeposits;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransaction;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;
import com.sytarix.mbl.functionality.ux.account.transactions.TransactionsFragment;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.ResponseBody;

/**
 * Presenter for the low cash mode payment control screen.
 */
public final class LCMPaymentControlPresenter implements PaymentControlContract.PaymentControlPresenter {

    public static final int INITIAL_INDEX = 0;

    public static final long MIN_TIMER_SECONDS = 1L;
    public static final int INITIAL_COUNT = 0;
    /**
     * Error message indicating that the available balance is invalid
     */
    @NonNull
    public static final String AVAILABLE_BALANCE_INVALID_ERROR = "The available balance is invalid";
    /**
     * Error message indicating that the transactions have expired
     */
    @NonNull
    public static final String DECISIONABLE_EXPIRED_ERROR = "Decisionable transactions have expired";
    public static final int MORNING_CUTOFF_HOUR = 6;
    public static final int EVENING_CUTOFF_HOUR = 22;
    /**
     * Tick interval of the deadline timer. remainingMillis changes only on a tick, so between
     * ticks it keeps the value from the last one.
     */
    public static final long COUNTDOWN_INTERVAL_MS = 60_000L;
    public static final int DEFAULT_STEP = 1;
    public static final int MAX_RETRY_COUNT = 5;
    public static final int MAX_SECONDS = 59;
    public static final int MAX_MINUTES = 59;
    public static final int LATE_HOUR_LIMIT = 22;
    public static final int MIN_OFFSET = 0;
    /**
     * One tracker shared by every presenter instance. It holds no fields, so sharing it carries no
     * per-screen state.
     */
    @NonNull
    public static final PaymentControlTracker trackerInstance = new PaymentControlTracker();
    /**
     * The screen this presenter drives. Every result, dialog and loading-state change goes through
     * it.
     */
    @NonNull
    public final PaymentControlContract.PaymentControlView view;
    /**
     * Created in the constructor, so each presenter owns its own handler. Every summary, review,
     * dashboard and deposit request goes through it.
     */
    @NonNull
    public final LcmServiceHandler repository;
    /**
     * Rows the view has bound, keyed by row identifier. Binding a row whose identifier is already
     * present replaces the value but keeps its original position in the LinkedHashMap. The
     * iteration order therefore follows first binding, and getReviewableTransactions and
     * recalculateSelection build their lists in that order.
     */
    @NonNull
    public Map<String, DecisionableRow> selectedRowsByKey;
    /**
     * Per-row timers handed in through registerCountdown. onDataLoaded cancels and clears them;
     * onStop does not touch them.
     */
    @NonNull
    public List<CountdownTimer> timers;
    /**
     * Null until bindSummary first runs. Calls that read it before then, such as onCollapse,
     * onDecisionsChanged or onSubmit, throw a NullPointerException.
     */
    public LCMPaymentControlSummary pageData;
    /**
     * Snapshot of rows set by setRows. onDecisionChanged fills it from selectedRowsByKey.
     * filterPendingRows nulls it when the new summary holds a transaction the snapshot lacks.
     */
    @Nullable
    public List<DecisionableRow> decisionableRows;
    /**
     * The single deadline timer. startCountdown cancels the previous one before replacing it, so
     * at most one deadline timer started here keeps running.
     */
    @Nullable
    public CountdownTimer countDownTimer;
    /**
     * Read-only flag returned by isReadOnly. onSubmit sets it from the hour of the server time,
     * and onCountdownFinished toggles it at each deadline.
     */
    public boolean offline;
    /**
     * Milliseconds left until the next deadline. The timer's tick listener updates it, and it is
     * copied into the review summary.
     */
    public long remainingMillis;
    /**
     * Set to true by markToBeReturned and returned by isAutoSelectDisabled. Nothing shown here
     * sets it back to false.
     */
    public boolean processing;
    /**
     * Threshold copied from the summary in bindSummary. isPayAllowed compares against it, so it
     * must be non-null whenever that comparison is reached.
     */
    @Nullable
    public BigDecimal smarterPointsThreshold;
    /**
     * Starts as the server's projected available balance on each bind. calculateProjectedBalance
     * replaces it after every decision, and recalculateSelection uses it as the ending balance.
     */
    @Nullable
    public BigDecimal projectedBalance;
    /**
     * Result of the last recalculateSelection. onRefresh reads it to choose between the
     * unable-to-review dialog and the submit call.
     */
    public boolean reviewable;
    /**
     * Rebuilt only when recalculateSelection finds the selection reviewable; otherwise the
     * previous value stays. clearSelections passes whatever it holds to the review page.
     */
    @Nullable
    public LCMPaymentControlReviewSummary reviewSummary;

    /**
     * Only the view is injected. The repository, the selection map and the timer list are created
     * here, so the instance starts with no pageData and no deadline timer.
     */
    public LCMPaymentControlPresenter(@NonNull final PaymentControlContract.PaymentControlView mView) {
        this.view = mView;
        this.repository = new LcmServiceHandler();
        this.selectedRowsByKey = new LinkedHashMap<>();
        this.timers = new ArrayList<>();
    }

    /**
     * Static entry points like this one give the lambdas and anonymous observers below a single
     * way to call back into the presenter.
     */
    public static PaymentControlContract.PaymentControlView getView(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter) {
        return lcmPaymentControlPresenter.view;
    }

    /**
     * Routes virtual-wallet and account-detail failures to handleError. That clears loading and
     * shows the service-unavailable message.
     */
    public static void handleVwError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @Nullable final Throwable throwable) {
        lcmPaymentControlPresenter.handleError(throwable);
    }

    public static void onAccountDetailLoaded(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final AccountDetailPageData accountDetailPageData) {
        lcmPaymentControlPresenter.navigateToAccountDetail(accountDetailPageData);
    }

    public static void fetchVwActivityCallback(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, Account account, CharSequence vwTitle, String accountId, VirtualWalletAccount.Type accountType, VWAccountActivityResponse vwAccountActivityResponse) {
        lcmPaymentControlPresenter.fetchVirtualWalletActivity(account, vwTitle, accountId, accountType, vwAccountActivityResponse);
    }

    public static void onVwTransactionsLoaded(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, final VWRecentTransactions transactions, final String nextPageToken, final CharSequence sequence, final String accountId, final Account account, final VirtualWalletAccount.Type type, final VWAccountActivityResponse vwAccountActivityResponse) {
        lcmPaymentControlPresenter.navigateToVirtualWalletActivity(transactions, nextPageToken, sequence, accountId, account, type, vwAccountActivityResponse);
    }

    public static void setRemainingMillis(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, final long l) {
        lcmPaymentControlPresenter.remainingMillis = l;
    }

    /**
     * Runs when the deadline timer reaches nextDeadline. Each deadline flips the read-only flag:
     * an editable screen becomes read-only and shows the offline popup, and a read-only screen
     * becomes editable.
     */
    public static void onCountdownFinished(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final ZonedDateTime zonedDateTime) {
        // Checked before the flag flips, so the offline popup and event appear only when the
        // screen was editable.
        if (! lcmPaymentControlPresenter.isReadOnly()) {
            PaymentControlTracker.trackOfflineEvent(trackerInstance);
            lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_payment_control_offline_popup_title, R.string.lcm_payment_control_offline_popup_description, null);
        }
        // Example: editable at the deadline gives offline=true; read-only at the deadline gives
        // offline=false.
        lcmPaymentControlPresenter.setOffline(! lcmPaymentControlPresenter.isReadOnly());
        // The next deadline is looked up from one second past the deadline just reached, so
        // the lookup starts beyond that instant.
        final ZonedDateTime nextStart = zonedDateTime.plusSeconds(1L);
        final ZonedDateTime nextDeadline = lcmPaymentControlPresenter.getNextDeadline(nextStart);
        // Runs with the flipped flag, so selections are dropped only when the screen becomes
        // editable again. Decisions made before the previous window closed do not carry into the
        // new one.
        if (! lcmPaymentControlPresenter.isReadOnly()) {
            // remainingMillis is recomputed here.
            lcmPaymentControlPresenter.remainingMillis = Duration.between(nextStart, nextDeadline).toMillis();
            lcmPaymentControlPresenter.selectedRowsByKey.clear();
        }
        // The new timer runs from one second past the old deadline to the next, with nextDeadline
        // as its finish point. The following deadline is then looked up from there.
        lcmPaymentControlPresenter.startCountdown(Duration.between(nextStart, nextDeadline).toMillis(), nextDeadline);
        // onRetry and onNoDecisions run after the flag flips, so the submit and review button
        // states match the new mode.
        lcmPaymentControlPresenter.onRetry();
        lcmPaymentControlPresenter.onNoDecisions();
    }

    /**
     * After the review post succeeds, clearSelections navigates to the review page carrying the
     * reviewSummary built before the post.
     */
    public static void onReviewSuccess(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final ResponseDto responseDto) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.clearSelections();
    }

    /**
     * Reads the HTTP error body to pick a specific popup. A throwable that is not an
     * HttpException, a missing response or a missing body throws inside the try. That sends
     * control to the catch, which shows the generic service-unavailable dialog.
     */
    public static void onReviewError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final Throwable throwable) {
        lcmPaymentControlPresenter.view.setLoading(false);
        try {
            final Response response = ((HttpException) throwable).response();
            Objects.requireNonNull(response);
            final ResponseBody errorBody = response.errorBody();
            Objects.requireNonNull(errorBody);
            lcmPaymentControlPresenter.showErrorPopup(errorBody.string());
        } catch (final Exception ex) {
            // Retrying from this dialog goes through onCollapse, which loads the dashboard summary
            // instead of resubmitting the review.
            lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, (dialog) -> retryReview(lcmPaymentControlPresenter, dialog));
            ex.getLocalizedMessage();
        }
    }

    public static void retryReview(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        lcmPaymentControlPresenter.onCollapse();
    }

    /**
     * The dashboard summary gets the contract id of the bound page before navigation, so the
     * dashboard keeps the same contract.
     */
    public static void onDashboardSummaryLoaded(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final LCMDashboardSummary lcmDashboardSummary) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmDashboardSummary.setMdmContractIdentifier(lcmPaymentControlPresenter.pageData.getMdmContractId());
        lcmPaymentControlPresenter.navigateToDashboard(lcmDashboardSummary);
    }

    /**
     * A dashboard load failure offers a retry that navigates back to the dashboard page without
     * data, rather than fetching again.
     */
    public static void onDashboardError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final Throwable throwable) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, dialog -> retryDashboard(lcmPaymentControlPresenter, dialog));
    }

    public static void retryDashboard(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        lcmPaymentControlPresenter.openDashboard();
    }

    /**
     * Both this and retryAfterExpired reload the payment control summary through
     * onDecisionsChanged, so the user sees fresh transactions.
     */
    public static void retryAfterNewActivity(@NonNull final LCMPaymentControlPresenter LCMPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        LCMPaymentControlPresenter.onDecisionsChanged();
    }

    public static void retryAfterExpired(@NonNull final LCMPaymentControlPresenter LCMPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        LCMPaymentControlPresenter.onDecisionsChanged();
    }

    public static void retryAfterServiceError(@NonNull final LCMPaymentControlPresenter LCMPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        LCMPaymentControlPresenter.onCollapse();
    }

    /**
     * Failure of the summary reload started by onDecisionsChanged. Retrying leaves through
     * onCollapse to the dashboard.
     */
    public static void onPendingError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final Throwable throwable) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, dialog -> retryPending(lcmPaymentControlPresenter, dialog));
    }

    public static void retryPending(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        lcmPaymentControlPresenter.onCollapse();
    }

    /**
     * Result of onDecisionsChanged. pending() and posted() must both be non-null, or
     * requireNonNull throws. When both lists are empty, nothing is left to decide, so the
     * presenter loads the dashboard instead.
     */
    public static void onPaymentControlSummaryLoaded(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final LCMPaymentControlSummary paymentControlSummary) {
        if (Objects.requireNonNull(paymentControlSummary.pending()).isEmpty() && Objects.requireNonNull(paymentControlSummary.posted()).isEmpty()) {
            lcmPaymentControlPresenter.view.setLoading(false);
            lcmPaymentControlPresenter.onCollapse();
            return;
        }
        // Clearing the snapshot first makes filterPendingRows in bindSummary skip its comparison.
        // Selections are cleared too, so rows rebind from scratch.
        lcmPaymentControlPresenter.setRows(null);
        lcmPaymentControlPresenter.selectedRowsByKey.clear();
        // The reloaded summary is given the contract id of the current page before it replaces
        // pageData in bindSummary.
        paymentControlSummary.setMdmContractId(lcmPaymentControlPresenter.pageData.getMdmContractId());
        // Order matters: bindSummary sets pageData, then onSubmit reads its currentTime for the
        // mode and timer, and onRetry and onNoDecisions use the resulting read-only flag.
        lcmPaymentControlPresenter.bindSummary(paymentControlSummary);
        lcmPaymentControlPresenter.onSubmit();
        lcmPaymentControlPresenter.onRetry();
        lcmPaymentControlPresenter.onNoDecisions();
        lcmPaymentControlPresenter.view.setLoading(false);
    }

    /**
     * The raw list is wrapped by LCMIncomingDeposits.create and passed to the deposits page. The
     * tile is made clickable again before navigation.
     */
    public static void onIncomingDepositsLoaded(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final List list) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.setIncomingDepositsLoading(false);
        final LCMIncomingDeposits create = LCMIncomingDeposits.create(list);
        lcmPaymentControlPresenter.navigateToIncomingDeposits(create);
    }

    /**
     * On failure the tile becomes clickable again and an informational dialog with no retry
     * listener is shown.
     */
    public static void onIncomingDepositsError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final Throwable throwable) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.setIncomingDepositsLoading(false);
        lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, null);
    }

    /**
     * Result of showSummary. The first summary is the page passed to showSummary, used only for
     * its contract id; the second is the freshly loaded one that gets bound.
     */
    public static void onPageDataRefreshed(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final LCMPaymentControlSummary lcmPaymentControlSummary, @NonNull final LCMPaymentControlSummary paymentControlSummary) {
        lcmPaymentControlPresenter.view.setLoading(false);
        // A new LinkedHashMap replaces the old one, so selections keep bind order, which sets the
        // order of the reviewable transactions and the paid and returned lists.
        lcmPaymentControlPresenter.selectedRowsByKey = new LinkedHashMap<>();
        // Row timers are cancelled before the list is replaced. Otherwise the timers from the
        // previous binding would keep running with no way to reach them.
        lcmPaymentControlPresenter.onDataLoaded();
        lcmPaymentControlPresenter.timers = new ArrayList<>();
        paymentControlSummary.setMdmContractId(lcmPaymentControlSummary.getMdmContractId());
        lcmPaymentControlPresenter.bindSummary(paymentControlSummary);
        lcmPaymentControlPresenter.onSubmit();
        lcmPaymentControlPresenter.onRetry();
        lcmPaymentControlPresenter.onNoDecisions();
    }

    public static void onPageDataError(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final Throwable throwable) {
        lcmPaymentControlPresenter.view.setLoading(false);
        lcmPaymentControlPresenter.view.showPositiveDialog(R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, dialog -> retryPageData(lcmPaymentControlPresenter, dialog));
    }

    public static void retryPageData(@NonNull final LCMPaymentControlPresenter lcmPaymentControlPresenter, @NonNull final GenericDialog dialog) {
        lcmPaymentControlPresenter.onCollapse();
    }

    /**
     * One ReviewableTransaction per selected row, built from its identifier in selection-map
     * order. An empty selection gives an empty list.
     */
    @NonNull
    public final List<ReviewableTransaction> getReviewableTransactions() {
        List<ReviewableTransaction> list = new ArrayList<>();
        for (Map.Entry<String, DecisionableRow> entry : this.selectedRowsByKey.entrySet()) {
            final ReviewableTransaction create = ReviewableTransaction.create(entry.getValue().getIdentifier());
            list.add(create);
        }
        return list;
    }

    /**
     * True only when the row's resolved disposition is a return and projectedBalance is above
     * zero. Example: a balance of 10.00 gives true, while 0.00 or -5.00 gives false.
     * projectedBalance must be non-null for return rows.
     */
    @Override
    public boolean isReturnAllowed(@NonNull final DecisionableRow lcmDecisionableRow) {
        if (lcmDecisionableRow.resolveDisposition().isReturn()) {
            Objects.requireNonNull(this.projectedBalance);
            if (this.projectedBalance.compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the selected rows into paid and returned lists and decides whether the selection can
     * be reviewed. When it can, the method fills reviewSummary. onRefresh calls it before deciding
     * whether to submit.
     */
    public final void recalculateSelection() {
        BigDecimal projectedAvailableBalance = this.pageData.projectedAvailableBalance();
        this.reviewable = true;
        List<DispositionDetails> paidList = new ArrayList<>();
        List<DispositionDetails> returnedList = new ArrayList<>();
        for (final Map.Entry<String, DecisionableRow> entry : this.selectedRowsByKey.entrySet()) {
            final DecisionableRow decisionableRowEntry = entry.getValue();
            final DispositionDetails dispositionDetails = new DispositionDetails();
            dispositionDetails.setDescription(decisionableRowEntry.getDescription());
            dispositionDetails.setAmount(decisionableRowEntry.getAmount());
            dispositionDetails.setName(decisionableRowEntry.getIdentifier());
            dispositionDetails.setPrimaryDisposition(decisionableRowEntry.resolveDisposition());
            dispositionDetails.setSecondaryDisposition(decisionableRowEntry.getDisposition());
            // A row counts as paid only when the user checked pay on a transaction whose original
            // disposition is a return. Rows left as they were end up in neither list unless their
            // return radio is checked.
            if (decisionableRowEntry.getPayRadio().isChecked() && decisionableRowEntry.getDisposition().isReturn()) {
                paidList.add(dispositionDetails);
            } else if (decisionableRowEntry.getReturnRadio().isChecked()) {
                Objects.requireNonNull(projectedAvailableBalance);
                projectedAvailableBalance = projectedAvailableBalance.add(decisionableRowEntry.getAmount());
                returnedList.add(dispositionDetails);
            }
        }
        // Any returned amount not above projectedBalance blocks review and leaves reviewSummary
        // untouched. Example: balance 30 and return of 20 gives 30 >= 20, so blocked; balance -50
        // and return of 20 stays reviewable. Null amounts are skipped, and projectedBalance must
        // be non-null when the returned list is non-empty.
        for (final DispositionDetails dispositionDetails2 : returnedList) {
            if (dispositionDetails2.getAmount() != null && this.projectedBalance.compareTo(dispositionDetails2.getAmount()) >= 0) {
                this.reviewable = false;
                return;
            }
        }
        // The starting and available balances both take the server's availableBalance, and the
        // ending balance takes the locally recomputed projectedBalance. The return fee is fixed at
        // 0.00.
        if (this.reviewable) {
            (this.reviewSummary = new LCMPaymentControlReviewSummary()).setAvailableBalance(this.pageData.availableBalance());
            this.reviewSummary.setStartingAvailableBalance(this.pageData.availableBalance());
            this.reviewSummary.setMdmContractId(this.pageData.getMdmContractId());
            this.reviewSummary.setEndingAvailableBalance(this.projectedBalance);
            this.reviewSummary.setPaidList(paidList);
            this.reviewSummary.setReturnedList(returnedList);
            this.reviewSummary.setCountDownTimeLeft(this.remainingMillis);
            this.reviewSummary.setReturnFee(new BigDecimal("0.00"));
            this.reviewSummary.setSmarterPointsThreshold(this.pageData.smarterPointsThreshold());
        }
    }

    /**
     * Calls setPageIndex for each index below pageIndex in ascending order. Example: 3 calls it
     * with 0, 1 and 2, while 0 or a negative value calls nothing.
     */
    @Override
    public void onItemSelected(final int pageIndex) {
        for (int i = 0; i < pageIndex; ++i) {
            this.view.setPageIndex(i);
        }
    }

    @Override
    public void setRows(@Nullable final List<DecisionableRow> decisionableRows) {
        this.decisionableRows = decisionableRows;
    }

    /**
     * Cancels every registered row timer, skipping null entries, then empties the list so it can
     * be refilled by registerCountdown.
     */
    @Override
    public void onDataLoaded() {
        final Iterator<CountdownTimer> iterator = this.timers.iterator();
        while (iterator.hasNext()) {
            final CountdownTimer countdownTimer = iterator.next();
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
        this.timers.clear();
    }

    /**
     * Shows loading and posts the request under the bound page's contract id. Success continues in
     * onReviewSuccess and failure in onReviewError; both clear loading.
     */
    public final void submitReviewRequest(final ReviewableTransactionsRequest reviewableTransactionsRequest) {
        this.view.setLoading(true);
        LcmServiceHandler repository = this.repository;
        final String mdmContractId = this.pageData.getMdmContractId();
        repository.subscribeReviewableTransactions(mdmContractId, reviewableTransactionsRequest, (success) -> onReviewSuccess(this, success), (error) -> onReviewError(this, error));
    }

    @Override
    public void selectPay() {
        this.view.showAlert();
    }

    @Override
    public void showLoading() {
        this.view.hideLoading();
    }

    @Override
    public void markToBeReturned() {
        this.setProcessing(true);
    }

    @Override
    @Nullable
    public List<DecisionableRow> getRows() {
        return this.decisionableRows;
    }

    /**
     * The review button is off while read-only. Otherwise it is on when the changed row is a
     * return row or any selected row is one.
     */
    public final boolean shouldEnableReviewButton(final DecisionableRow decisionableRow) {
        if (this.isReadOnly()) {
            return false;
        }
        if (this.isReturnRow(decisionableRow)) {
            return true;
        }
        return this.hasAnyReturnRow();
    }

    /**
     * Drops every selection. The rows snapshot and projectedBalance are left as they are.
     */
    @Override
    public void refresh() {
        this.selectedRowsByKey.clear();
    }

    /**
     * True when not read-only and at least one transaction in either list has a new disposition of
     * RETURN. Null or empty lists and date groups without transactions are skipped, so two empty
     * inputs give false.
     */
    public final boolean hasReturnDisposition(final List<? extends DecisionableTransactionsByDate> list, final List<? extends DecisionableTransactionsByDate> list2) {
        if (this.isReadOnly()) {
            return false;
        }
        final List<DecisionableTransactionsByDate> list3 = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            list3.addAll(list);
        }
        if (list2 != null && !list2.isEmpty()) {
            list3.addAll(list2);
        }
        for (final DecisionableTransactionsByDate transactionsByDate : list3) {
            if (transactionsByDate.transactions() == null) {
                continue;
            }
            final List<DecisionableTransactions> transactions = transactionsByDate.transactions();
            Objects.requireNonNull(transactions);
            for (final DecisionableTransactions decisionableTransactions : transactions) {
                if (NewDisposition.RETURN == decisionableTransactions.newDisposition()) {
                    // The read-only flag was already found false at the top, so this yields true
                    // on the first RETURN found.
                    return ! this.isReadOnly();
                }
            }
        }
        return false;
    }

    /**
     * Navigates forward to the review page with reviewSummary as its data. It runs after a
     * successful review post.
     */
    @Override
    public void clearSelections() {
        NavigationEngine.newAction().forward().withAnimation(true).withData(this.reviewSummary).toPage(PaymentControlReviewFragment.class).start();
    }

    /**
     * Adapter for the pending groups of the bound page; createAdapter below builds the one for
     * posted groups.
     */
    @NonNull
    @Override
    public ExpandableListAdapter getExpandableAdapter() {
        return this.view.createAdapter(this.pageData.pending());
    }

    /**
     * Called as each row binds. Later decisions read the row's radio state through this map, so a
     * row that never binds is ignored in balance and review math.
     */
    @Override
    public void onRowBound(@NonNull final DecisionableRow row) {
        this.selectedRowsByKey.put(row.getIdentifier(), row);
    }

    /**
     * pageData is assigned first because filterPendingRows reads its pending and posted lists.
     * projectedBalance is then reset to the server value, which replaces any locally recomputed
     * balance.
     */
    @Override
    public void bindSummary(@NonNull final LCMPaymentControlSummary pageData) {
        this.pageData = pageData;
        this.filterPendingRows();
        this.smarterPointsThreshold = pageData.smarterPointsThreshold();
        this.showProjectedBalance(this.projectedBalance = pageData.projectedAvailableBalance());
    }

    /**
     * Second step of the virtual-wallet path, after fetchActivity returns an activity. An empty
     * page token is passed for the first request, and type must be non-null.
     */
    public final void fetchVirtualWalletActivity(final Account account, final CharSequence sequence, final String s, final VirtualWalletAccount.Type type, final VWAccountActivityResponse vwAccountActivityResponse) {
        Objects.requireNonNull(type);
        AccountActivityRequests.fetchRecentTransactions(s, account.getVirtualWalletAccount(type).contractId(), "", type, new RecentTransactionsObserver() {
            @Override
            public void onFailure(@NonNull final Throwable error) {
                handleVwError(LCMPaymentControlPresenter.this, error);
            }

            @Override
            public void onSuccess(@NonNull final VWRecentTransactionsResponse response) {
                LCMPaymentControlPresenter.getView(LCMPaymentControlPresenter.this).setLoading(false);
                final String nextPageToken = response.nextPageToken();
                // Credit wallets read the credit-card transaction list; every other type reads the
                // regular list.
                final VWRecentTransactions transactions = (type == VirtualWalletAccount.Type.CREDIT) ? response.creditCardTransactions() : response.transactions();
                onVwTransactionsLoaded(LCMPaymentControlPresenter.this, transactions, nextPageToken, sequence, s, account, type, vwAccountActivityResponse);
            }
        });
    }

    /**
     * Opens the account behind the bound contract. Non-wallet accounts use their own id with a
     * null type, and wallets use their spend sub-account with type SPEND. A wallet without a spend
     * account returns before loading starts. The account must exist, or requireNonNull throws.
     */
    @Override
    public void onAllDecisionsComplete() {
        final Account account = AccountUtils.findAccountByMdmContract(this.pageData.getMdmContractId());
        Objects.requireNonNull(account);
        final String vwTitle;
        final String accountId;
        final VirtualWalletAccount.Type type;
        if (! account.isVirtualWallet()) {
            accountId = account.id();
            vwTitle = ModelViewUtil.getAccountNameAndSecondary(account);
            type = null;
        } else if (account.spend() != null) {
            VirtualWalletAccount spend = account.spend();
            Objects.requireNonNull(spend);
            accountId = spend.id();
            type = VirtualWalletAccount.Type.SPEND;
            vwTitle = ModelViewUtil.getVirtualWalletTitle(type, account);
        } else {
            type = null;
            vwTitle = null;
            accountId = null;
        }
        final String s = accountId;
        if (s == null) {
            return;
        }
        this.view.setLoading(true);
        // Wallets go through the activity requests only when the feature flag is on. Otherwise,
        // and for non-wallet accounts, the account detail repository is used instead.
        if (Feature.VIRTUAL_WALLET_ACCOUNT_ACTIVITY.isEnabled() && account.isVirtualWallet()) {
            fetchActivity(account, vwTitle, s, type);
        } else {
            Single just = Single.just(Boolean.FALSE);
            // Results are observed on the Android main thread, so the view calls in the observer
            // run on the UI thread.
            new AccountDetailRepositoryImpl(ApiClient.getInstance()).accountDetail(s, account.contractId(), 44, just, account.route()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<AccountDetailTxnAclsEligible>() {
                @Override
                public void onSuccess(@NonNull AccountDetailTxnAclsEligible t) {
                    LCMPaymentControlPresenter.this.view.setLoading(false);
                    // Page data is built with the resolved title and type; for a non-wallet
                    // account the type is null.
                    AccountDetailPageData createVirtualWallet = AccountDetailPageData.createVirtualWallet(account, t.getAccountDetail(), t.getAccountTransactions(), vwTitle, type, null, null, null, null, t.getPayAclsEligible());
                    LCMPaymentControlPresenter.onAccountDetailLoaded(LCMPaymentControlPresenter.this, createVirtualWallet);
                }

                @Override
                public void onError(@NonNull Throwable th) {
                    LCMPaymentControlPresenter.handleVwError(LCMPaymentControlPresenter.this, th);
                }
            });
        }
    }

    /**
     * First step of the virtual-wallet path: loads the account activity, then hands a non-null
     * result to fetchVirtualWalletActivity.
     */
    public final void fetchActivity(Account account, CharSequence vwTitle, String accountId, VirtualWalletAccount.Type accountType) {
        AccountActivityRequests.fetchAccountActivity(accountId, account.contractId(), accountType, new AccountActivityObserver() {
            @Override
            public void onFailure(@NonNull final Throwable error) {
                handleVwError(LCMPaymentControlPresenter.this, error);
            }

            @Override
            public void onSuccess(@NonNull final VWAccountActivity response) {
                // Credit wallets read the credit-card activity and every other type the account
                // activity. A null result goes to handleError with no throwable, which shows the
                // service-unavailable message with a null text.
                final VWAccountActivityResponse vwAccountActivityResponse = (accountType == VirtualWalletAccount.Type.CREDIT) ? response.creditCardActivity() : response.accountActivity();
                if (vwAccountActivityResponse != null) {
                    fetchVwActivityCallback(LCMPaymentControlPresenter.this, account, vwTitle, accountId, accountType, vwAccountActivityResponse);
                } else {
                    handleVwError(LCMPaymentControlPresenter.this, null);
                }
            }
        });
    }

    /**
     * Builds the wallet page data and stores the title and data in the AccountState singleton
     * before navigation. The recent transactions page can then read them from there as well as
     * from the passed data.
     */
    public final void navigateToVirtualWalletActivity(final VWRecentTransactions transactions, final String nextPageToken, final CharSequence sequence, final String accountId, final Account account, final VirtualWalletAccount.Type type, final VWAccountActivityResponse vwAccountActivityResponse) {
        final CharSequence formattedAccountNumberGroup = ModelViewUtil.formatAccountNumberGroup(sequence);
        final VWAccountDetailPageData create = VWAccountDetailPageData.create(accountId, account, formattedAccountNumberGroup, type, vwAccountActivityResponse, transactions, vwAccountActivityResponse, nextPageToken, "0");
        AccountState.getInstance().setTitle(formattedAccountNumberGroup);
        AccountState.getInstance().setPageData(create);
        PaymentControlTracker.trackPageView(LCMPaymentControlPresenter.trackerInstance);
        NavigationEngine.newAction().forward().withData(create).toPage(RecentTransactionsFragment.class).withAnimation(true).start();
    }

    /**
     * Formats the balance as currency and pushes it to the view. bindSummary and onDecisionChanged
     * both call it.
     */
    public final void showProjectedBalance(final BigDecimal bigDecimal) {
        this.view.setProjectedAvailableBalance(ModelViewUtil.formatBalanceCurrency(bigDecimal));
    }

    @Override
    public void onExpirationInfoClicked(@NonNull final String s) {
        this.view.showErrorMessage(s);
    }

    @Override
    public boolean isReadOnly() {
        return this.offline;
    }

    /**
     * The deadline comes from the turn-off schedule entry that applies to the given time.
     */
    public final ZonedDateTime getNextDeadline(final ZonedDateTime zonedDateTime) {
        return TurnOffSchedule.Companion.forTime(zonedDateTime).getTurnOffTime();
    }

    /**
     * True only for a row resolved to pay while projectedBalance is negative and its magnitude
     * exceeds the threshold. Example: threshold 100 and balance -120 gives 120 > 100, so true. A
     * balance of -80 or any positive balance gives false.
     */
    @Override
    public boolean isPayAllowed(@NonNull final DecisionableRow lcmDecisionableRow) {
        if (lcmDecisionableRow.resolveDisposition().isPay()) {
            Objects.requireNonNull(this.projectedBalance);
            if (this.projectedBalance.compareTo(BigDecimal.ZERO) < 0) {
                Objects.requireNonNull(this.projectedBalance);
                if (this.projectedBalance.abs().compareTo(this.smarterPointsThreshold) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A non-null throwable is logged and mapped to a message. Null skips both, so the view gets a
     * null message. Loading is cleared in either case.
     */
    public final void handleError(@Nullable final Throwable t) {
        String localizedMessage = null;
        if (t != null) {
            UndeliverableErrorLogger.logUndeliverable(t);
            localizedMessage = ErrorMapper.fromThrowableDefaultContext(t).getMessage();
        }
        this.view.setLoading(false);
        this.view.showServiceUnavailable(localizedMessage);
    }

    /**
     * Reloads the payment control summary for the bound contract. Success continues in
     * onPaymentControlSummaryLoaded and failure in onPendingError.
     */
    @Override
    public void onDecisionsChanged() {
        this.view.setLoading(true);
        LcmServiceHandler repository = this.repository;
        final String mdmContractId = this.pageData.getMdmContractId();
        repository.subscribePaymentControlSummary(mdmContractId, "", (summary) -> onPaymentControlSummaryLoaded(this, summary), (error) -> onPendingError(this, error));
    }

    /**
     * Starts the incoming-deposits request and locks the deposits tile while it runs. Both result
     * handlers unlock it.
     */
    @Override
    public void onDestroy() {
        this.view.setLoading(true);
        this.setIncomingDepositsLoading(true);
        LcmServiceHandler repository = this.repository;
        final String mdmContractId = this.pageData.getMdmContractId();
        repository.subscribeIncomingDeposits(mdmContractId, (response) -> onIncomingDepositsLoaded(this, response), (error) -> onIncomingDepositsError(this, error));
    }

    /**
     * The spinner and the tile's clickability are always opposite, so the tile cannot be tapped
     * while a deposits request is loading.
     */
    public final void setIncomingDepositsLoading(final boolean incomingDepositsLoading) {
        this.view.setLoadingVisible(incomingDepositsLoading);
        this.view.setIncomingDepositsTileClickability(! incomingDepositsLoading);
    }

    /**
     * Shows each container only when its list is non-null and non-empty, then enables review when
     * either list holds a RETURN disposition and the screen is not read-only.
     */
    @Override
    public void onNoDecisions() {
        final List<DecisionableTransactionsByDate> pending = this.pageData.pending();
        if (pending != null && ! pending.isEmpty()) {
            this.view.setPendingContainerVisibility(true);
            this.view.hideEmptyState();
        } else {
            this.view.setPendingContainerVisibility(false);
        }
        final List<DecisionableTransactionsByDate> posted = this.pageData.posted();
        if (posted != null && ! posted.isEmpty()) {
            this.view.setPostedContainerVisibility(true);
            this.view.showDecisionsError();
        } else {
            this.view.setPostedContainerVisibility(false);
        }
        this.view.setReviewButtonState(this.hasReturnDisposition(this.pageData.posted(), this.pageData.pending()));
    }

    /**
     * Opens a fixed external web page in a custom browser tab using the given context.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        CustomBrowserTabs.openUrl(context, "https://www.bank.example/en/personal-banking.html?lnksrc=moba");
    }

    @NonNull
    @Override
    public ExpandableListAdapter createAdapter() {
        return this.view.createAdapter(this.pageData.posted());
    }

    /**
     * True when the row's original or resolved disposition is a return. A null row throws.
     */
    public final boolean isReturnRow(final DecisionableRow decisionableRow) {
        Objects.requireNonNull(decisionableRow);
        return decisionableRow.getDisposition().isReturn() || decisionableRow.resolveDisposition().isReturn();
    }

    /**
     * Adds a per-row timer so onDataLoaded can cancel it on the next refresh.
     */
    @Override
    public void registerCountdown(@NonNull final CountdownTimer timer) {
        this.timers.add(timer);
    }

    /**
     * Goes back to the dashboard page without data; navigateToDashboard below passes the loaded
     * summary.
     */
    public final void openDashboard() {
        NavigationEngine.newAction().back().toPage(LCMDashboardFragment.class).start();
    }

    public final void navigateToDashboard(final LCMDashboardSummary lcmDashboardSummary) {
        NavigationEngine.newAction().back().toPage(LCMDashboardFragment.class).withAnimation(true).withData(lcmDashboardSummary).start();
    }

    /**
     * Reports the processing flag set by markToBeReturned.
     */
    @Override
    public boolean isAutoSelectDisabled() {
        return this.processing;
    }

    public final void navigateToIncomingDeposits(final LCMIncomingDeposits deposits) {
        NavigationEngine.newAction().forward().withAnimation(true).withData(deposits).toPage(IncomingDepositsFragment.class).start();
    }

    /**
     * The title is upper-cased with the default locale and set on the plugin-provided fragment
     * before that same instance is navigated to. A null title leaves the fragment's title
     * untouched.
     */
    public final void navigateToAccountDetail(final AccountDetailPageData accountDetailPageData) {
        final TransactionsFragment fragment = PluginRegistry.getPlugin(TransactionsFragment.class);
        if (accountDetailPageData.getAccountTitle() != null) {
            final String title = String.valueOf(accountDetailPageData.getAccountTitle());
            final String upperCaseTitle = title.toUpperCase(Locale.getDefault());
            fragment.setTitleText(upperCaseTitle);
        }
        PaymentControlTracker.trackPageView(trackerInstance);
        NavigationEngine.newAction().forward().withData(accountDetailPageData).toPageInstance(fragment).start();
    }

    // Picks the popup for a failed review submission from the service's error body.
    public final void showErrorPopup(final String s) {
        // The checks run in order, so a body containing both messages gets the new-activity popup.
        // Both known messages retry by reloading the summary, while any other body retries by
        // loading the dashboard.
        Objects.requireNonNull(s);
        PaymentControlContract.PaymentControlView paymentControlView;
        GenericDialog.PositiveButtonListener listener;
        int n;
        int n2;
        if (s.contains(LCMPaymentControlPresenter.AVAILABLE_BALANCE_INVALID_ERROR)) {
            paymentControlView = this.view;
            listener = (dialog) -> retryAfterNewActivity(this, dialog);
            n = R.string.lcm_payment_control_popup_new_activity_occurred_title;
            n2 = R.string.lcm_payment_control_popup_new_activity_occurred_description;
        } else if (s.contains(LCMPaymentControlPresenter.DECISIONABLE_EXPIRED_ERROR)) {
            paymentControlView = this.view;
            listener = (dialog) -> retryAfterExpired(this, dialog);
            n = R.string.lcm_payment_control_popup_decisions_expired_title;
            n2 = R.string.lcm_payment_control_popup_decisions_expired_description;
        } else {
            paymentControlView = this.view;
            listener = (dialog) -> retryAfterServiceError(this, dialog);
            n = R.string.lcm_service_unavailable_title;
            n2 = R.string.lcm_service_unavailable_body;
        }
        paymentControlView.showPositiveDialog(n, n2, listener);
    }

    // Decisions are read-only before 6:00 and from 22:00; a timer runs until the next turn-off deadline.
    @Override
    public void onSubmit() {
        // A null currentTime makes the page read-only and starts no new timer. The hour is read
        // from the parsed UTC time, so 5 and 22 give read-only while 6 and 21 give editable.
        // remainingMillis and the timer use the same duration up to nextDeadline.
        final String currentTime = this.pageData.currentTime();
        if (currentTime != null) {
            final ZonedDateTime utcDateTime = TurnOffSchedule.Companion.parseUtcDateTime(currentTime);
            final int hour = utcDateTime.getHour();
            this.setOffline(hour < MORNING_CUTOFF_HOUR || hour >= EVENING_CUTOFF_HOUR);
            final ZonedDateTime nextDeadline = this.getNextDeadline(utcDateTime);
            final Duration between = Duration.between(utcDateTime, nextDeadline);
            this.remainingMillis = between.toMillis();
            this.startCountdown(between.toMillis(), nextDeadline);
        } else {
            this.setOffline(true);
            this.onRetry();
            this.onNoDecisions();
        }
    }

    /**
     * Shows the return warning as an informational dialog with no listener, so dismissing it
     * changes nothing here.
     */
    @Override
    public void selectReturn() {
        PaymentControlContract.PaymentControlView paymentControlView = this.view;
        paymentControlView.showPositiveDialog(R.string.lcm_payment_control_popup_warning_title, R.string.lcm_payment_control_popup_warning_description, null);
    }

    /**
     * Calls setCount for each index below n in ascending order. Example: 2 calls it with 0 and 1,
     * while 0 calls nothing.
     */
    @Override
    public void setTabPosition(final int n) {
        for (int i = 0; i < n; ++i) {
            this.view.setCount(i);
        }
    }

    /**
     * Reloads the summary for the given page's contract and hands both the given and loaded
     * summaries to onPageDataRefreshed.
     */
    @Override
    public void showSummary(@NonNull final LCMPaymentControlSummary pageData) {
        this.view.setLoading(true);
        final LcmServiceHandler repository = this.repository;
        final String mdmContractId = pageData.getMdmContractId();
        repository.subscribePaymentControlSummary(mdmContractId, "", (summary) -> onPageDataRefreshed(this, pageData, summary), (error) -> onPageDataError(this, error));
    }

    @Override
    public void onExpand() {
        this.view.showExpandedList();
    }

    /**
     * Loads the dashboard summary for the bound contract. Several error dialogs use this as their
     * retry path, so those retries leave the screen for the dashboard.
     */
    @Override
    public void onCollapse() {
        this.view.setLoading(true);
        LcmServiceHandler repository = this.repository;
        final String mdmContractId = this.pageData.getMdmContractId();
        repository.subscribeDashboardSummary(mdmContractId, (summary) -> onDashboardSummaryLoaded(this, summary), (error) -> onDashboardError(this, error));
    }

    /**
     * recalculateSelection must run first because it sets reviewable and reviewSummary. The
     * request then carries the server's available balance and the selected transaction ids in
     * selection order.
     */
    @Override
    public void onRefresh() {
        this.recalculateSelection();
        if (! this.reviewable) {
            this.view.showPositiveDialog(R.string.lcm_payment_control_popup_unable_to_review_title, R.string.lcm_payment_control_popup_unable_to_review_description, null);
        } else {
            final ReviewableTransactionsRequest create = ReviewableTransactionsRequest.create(this.pageData.availableBalance(), this.getReviewableTransactions());
            Objects.requireNonNull(create);
            this.submitReviewRequest(create);
        }
    }

    /**
     * The submit control's enabled state is set to the read-only flag itself, so it is enabled
     * exactly when isReadOnly is true.
     */
    @Override
    public void onRetry() {
        this.view.setSubmitEnabled(this.isReadOnly());
    }

    /**
     * Scans the selection map in order and stops at the first return row. An empty map gives
     * false.
     */
    public final boolean hasAnyReturnRow() {
        boolean b = false;
        if (! this.selectedRowsByKey.isEmpty()) {
            final Iterator<Map.Entry<String, DecisionableRow>> iterator = this.selectedRowsByKey.entrySet().iterator();
            while (true) {
                if (! iterator.hasNext()) {
                    break;
                }
                if (this.isReturnRow(iterator.next().getValue())) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * Order matters: the balance is recomputed from every selected row first, then the event is
     * tracked and the rows snapshot is refreshed. The new balance is displayed, and the review
     * button is set from the changed row.
     */
    @Override
    public void onDecisionChanged(@NonNull final DecisionableRow lcmDecisionableRow) {
        this.projectedBalance = this.calculateProjectedBalance();
        if (lcmDecisionableRow.resolveDisposition().isReturn()) {
            PaymentControlTracker.trackReturnEvent(LCMPaymentControlPresenter.trackerInstance);
        } else {
            PaymentControlTracker.trackRowEvent(LCMPaymentControlPresenter.trackerInstance);
        }
        this.setRows(new ArrayList<>(this.selectedRowsByKey.values()));
        this.showProjectedBalance(this.projectedBalance);
        this.view.setReviewButtonState(this.shouldEnableReviewButton(lcmDecisionableRow));
    }

    /**
     * Starts from the server projection and adjusts only rows whose choice differs from the
     * original disposition. Example: base -100, a row paid despite an original return of 40 gives
     * -140. A row returned despite an original pay of 25 then gives -115. The base must be
     * non-null once any row adjusts it.
     */
    public final BigDecimal calculateProjectedBalance() {
        BigDecimal bigDecimal = this.pageData.projectedAvailableBalance();
        for (final Map.Entry<String, DecisionableRow> entry : this.selectedRowsByKey.entrySet()) {
            final DecisionableRow decisionableRowEntry = entry.getValue();
            if (decisionableRowEntry.getPayRadio().isChecked() && decisionableRowEntry.getDisposition().isReturn()) {
                Objects.requireNonNull(bigDecimal);
                bigDecimal = bigDecimal.subtract(decisionableRowEntry.getAmount());
            } else {
                if (! decisionableRowEntry.getReturnRadio().isChecked() || ! decisionableRowEntry.getDisposition().isPay()) {
                    continue;
                }
                Objects.requireNonNull(bigDecimal);
                bigDecimal = bigDecimal.add(decisionableRowEntry.getAmount());
            }
        }
        return bigDecimal;
    }

    /**
     * The only setter of processing shown here; markToBeReturned passes true.
     */
    public void setProcessing(final boolean processing) {
        this.processing = processing;
    }

    /**
     * Stops only the deadline timer; row timers in the list keep running until onDataLoaded clears
     * them.
     */
    @Override
    public void onStop() {
        final CountdownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setOffline(final boolean offline) {
        this.offline = offline;
    }

    /**
     * Cancels the previous deadline timer first, so only one timer started here can fire
     * onCountdownFinished. Each tick stores the remaining time, and finishing passes the deadline
     * on for the next cycle.
     */
    private void startCountdown(final long millisInFuture, final ZonedDateTime nextDeadline) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        final CountdownTimer timer = CountdownTimer.builder().setMillisInFuture(millisInFuture).setCountDownInterval(COUNTDOWN_INTERVAL_MS).setTickListener((millis) -> setRemainingMillis(this, millis)).setFinishListener(() -> onCountdownFinished(this, nextDeadline)).build();
        timer.start();
        this.countDownTimer = timer;
    }

    // Drops the kept rows when a transaction in the new summary is not among them.
    public final void filterPendingRows() {
        // A null snapshot is left as it is. Snapshot ids missing from the summary do not clear it;
        // only summary transactions missing from the snapshot do.
        if (this.getRows() != null) {
            final List<DecisionableRow> rows = this.getRows();
            Objects.requireNonNull(rows);
            final List<String> rowIds = rows.stream()
                    .map(row -> Objects.requireNonNull(row).getIdentifier())
                    .collect(Collectors.toList());
            // pending() and posted() must both be non-null, or requireNonNull throws. Null date
            // groups and groups without transactions are skipped. Example: snapshot ids A and B
            // against summary transactions A and C clears the snapshot because C is absent.
            final List<DecisionableTransactions> transactions = Stream.of(this.pageData.pending(), this.pageData.posted())
                    .flatMap(list -> Objects.requireNonNull(list).stream())
                    .filter(date -> (date != null ? date.transactions() : null) != null)
                    .flatMap(date -> Objects.requireNonNull(Objects.requireNonNull(date).transactions()).stream())
                    .collect(Collectors.toList());
            for (final DecisionableTransactions decisionableTransactions : transactions) {
                if (! rowIds.contains(decisionableTransactions != null ? decisionableTransactions.transactionIdentifier() : null)) {
                    this.setRows(null);
                    return;
                }
            }
        }
    }

    /**
     * Analytics wrapper: each static method delegates to the instance send method of the same
     * kind. Each send method records one action or page state with a null argument.
     */
    public static final class PaymentControlTracker
    {
        public static void trackOfflineEvent(@NonNull final PaymentControlTracker PaymentControlTracker) {
            PaymentControlTracker.sendOfflineEvent();
        }

        public static void trackPageView(@NonNull final PaymentControlTracker PaymentControlTracker) {
            PaymentControlTracker.sendPageViewEvent();
        }

        public static void trackRowEvent(@NonNull final PaymentControlTracker PaymentControlTracker) {
            PaymentControlTracker.sendRowEvent();
        }

        public static void trackReturnEvent(@NonNull final PaymentControlTracker PaymentControlTracker) {
            PaymentControlTracker.sendReturnEvent();
        }

        public final void sendOfflineEvent() {
            AdobeAnalytics.trackAction(PaymentControl.offline(null));
        }

        public final void sendPageViewEvent() {
            AdobeAnalytics.trackState(LowCashPaymentControlRoute.recentTransactions(null));
        }

        public final void sendRowEvent() {
            AdobeAnalytics.trackAction(PaymentControl.togglePay(null));
        }

        public final void sendReturnEvent() {
            AdobeAnalytics.trackAction(PaymentControl.toggleReturn(null));
        }
    }
}
