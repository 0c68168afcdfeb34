/*
 * Drives an account activity screen. onItemSelected takes an account model, shows its
 * interest-rate tiers as standard and higher groups, then shows a loading dialog and fetches a
 * summary. fetchActivities takes either a repository path or an interactor path depending on
 * session storage, and both end in handleSummary or handleSummaryError on the main thread.
 * handleSummary stores the summary, and updateTransactions rebuilds the view for the current
 * tabIndex (1 or 2), reading different summary fields per tab. Each list shows at most three
 * newest transactions, while the full sorted lists stay in primaryItems and directDepositItems for
 * onFilterClicked and onClearFilter.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.accounts2.RelationshipRatesRepositoryFactory;
import SelvoFen.api2.ApiClient;
import SelvoFen.interestslab.HeaderRow;
import SelvoFen.interestslab.RateRow;
import SelvoFen.interestslab.SlabAdapter;
import SelvoFen.session.SessionStorageKt;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.mbl.android.module.accounts.model.InterestSummaryResult;
import com.sytarix.mbl.android.module.models.account.InterestRateSummary;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesCCACCTransactionHistory;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesDDADCATransactionHistory;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.interactor.VWAccountActivityInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class InterestSummaryPresenter implements ActivityContract.ActivityPresenter, ListItem.ClickHandler {

    /**
     * Descriptions are trimmed and each run of whitespace is collapsed to one space, so "  COFFEE
     * SHOP " becomes "COFFEE SHOP".
     */
    public static final String WHITESPACE_REGEX = "\\s+";

    /**
     * Caps the preview rows per list. Longer lists are still stored in full in the list fields,
     * and their size sets the view flags.
     */
    public static final int MAX_VISIBLE_ITEMS = 3;

    public final ActivityContract.ActivityView view;

    /**
     * Full month name plus two-digit day, in the default locale, for the date header rows.
     */
    public final DateTimeFormatter dateFormatter;

    /**
     * The currently selected tab.
     */
    public int tabIndex;

    /**
     * Flipped by onSortClicked and reset by onRetry, and its value is mirrored into
     * view.setSwipeEnabled each time.
     */
    public boolean showAll;

    /**
     * Last non-null summary given to handleSummary. While it is null, updateTransactions only
     * shows an error.
     */
    public InterestRateSummary summary;

    /**
     * Set by updateTransactions from the summary's debit card; it keeps its old value when the
     * summary has none.
     */
    public String accountNumber;

    /**
     * Set from the first linked credit card only; it keeps its old value when the summary lists
     * none.
     */
    public String cardIdentifier;

    /**
     * Set by onItemSelected. getFilterText, getSortOrder and fetchActivities all dereference it,
     * so they need that call first.
     */
    public GrowthInterestModel summaryModel;

    /**
     * Full sorted debit and credit transactions from the last update, not just the three-row
     * preview.
     */
    public final List<Transaction2> primaryItems;
    
    /**
     * Full sorted direct-deposit transactions from the last update, shown whole by onClearFilter.
     */
    public final List<Transaction2> directDepositItems;

    /**
     * Constructor.
     *
     * @param view Activity view.
     */
    public InterestSummaryPresenter(final ActivityContract.ActivityView view) {
        this.dateFormatter = DateTimeFormatter.ofPattern("MMMM dd");
        this.showAll = false;
        this.primaryItems = new ArrayList<>();
        this.directDepositItems = new ArrayList<>();
        this.view = view;
        // Starting at 1 means the first summary to arrive is rendered with the tab-1 fields.
        this.tabIndex = 1;
    }

    /**
     * Static forwarders let the anonymous observers route results to the presenter passed to them
     * explicitly.
     */
    public static void onSummarySuccess(InterestSummaryPresenter presenter, InterestRateSummary summary) {
        presenter.handleSummary(summary);
    }

    public static void onSummaryFailure(InterestSummaryPresenter presenter) {
        presenter.handleSummaryError();
    }

    /**
     * Orders transactions newest first by their posted date.
     */
    public static int compareByDate(Transaction2 first, Transaction2 second) {
        // ISO_LOCAL_DATE needs the dashed form that formatDate produces. The arguments are
        // compared in reverse, so a later day sorts first: comparing day 5 with day 9 of one month
        // returns a positive value, placing day 9 ahead.
        LocalDate localDate1 = LocalDate.parse(first.getCategory(), DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate localDate2 = LocalDate.parse(second.getCategory(), DateTimeFormatter.ISO_LOCAL_DATE);
        return localDate2.compareTo(localDate1);
    }

    /**
     * Switches to tab 1 and refreshes the transactions.
     */
    @Override
    public void onBackPressed() {
        // Only re-renders the stored summary without fetching, so before any summary arrives this
        // just shows an error.
        tabIndex = 1;
        updateTransactions(tabIndex);
        view.showCount(tabIndex);
    }

    /**
     * Switches to tab 2, resets the show-all state and refreshes the transactions.
     */
    @Override
    public void onRetry() {
        tabIndex = 2;
        // Renders tab 2 from the stored summary before showAll is reset, and no new fetch happens
        // here either.
        updateTransactions(tabIndex);
        showAll = false;
        view.setSwipeEnabled(showAll);
        view.showCount(tabIndex);
    }

    /**
     * Shows all primary transactions.
     */
    @Override
    public void onFilterClicked() {
        // Passes the complete list rather than the three-row preview.
        view.showTransactions(primaryItems);
    }

    /**
     * Shows the details of a single transaction.
     *
     * @param transaction The selected transaction.
     */
    @Override
    public void onClick(final Transaction2 transaction) {
        view.showDetail(transaction);
    }

    /**
     * Passes the account's nickname and number to the view.
     */
    @Override
    public void onSearchClicked() {
        // Both values come from summaryModel, so this needs onItemSelected to have run.
        view.showDateRange(getFilterText(), getSortOrder());
    }

    /**
     * Gets the account's nickname.
     *
     * @return The account's nickname.
     */
    @Override
    @androidx.annotation.NonNull
    public String getFilterText() {
        return summaryModel.getNickname();
    }

    /**
     * Shows all direct deposit transactions.
     */
    @Override
    public void onClearFilter() {
        // Passes the complete direct-deposit list rather than the preview.
        view.showSelectedItems(directDepositItems);
    }

    /**
     * Gets the account number.
     *
     * @return The account number.
     */
    @Override
    @androidx.annotation.NonNull
    public String getSortOrder() {
        return summaryModel.getAccountNumber();
    }

    /**
     * Toggles the show-all state and updates the view.
     */
    @Override
    public void onSortClicked() {
        showAll = !showAll;
        view.setSwipeEnabled(showAll);
    }

    /**
     * Shows the interest rate tiers of the given account and loads its activity for the previous month.
     */
    @Override
    public void onItemSelected(@androidx.annotation.NonNull GrowthInterestModel growthInterestModel) {
        // Stored before the checks below, so a null or incomplete model is kept while nothing is
        // shown or fetched.
        summaryModel = growthInterestModel;

        // Raw list because it mixes HeaderRow and RateRow entries for SlabAdapter.
        List items = new ArrayList<>();
        List<RateRow> standardRows = new ArrayList<>();
        List<RateRow> higherRows = new ArrayList<>();

        // Tiers, titles and the fetch all need a balance and at least one rate; without them the
        // method ends after storing the model.
        if (summaryModel != null && summaryModel.getBalance() != null && summaryModel.getInterestRates() != null && !summaryModel.getInterestRates().isEmpty()) {
            for (VWAAInterestRate rate : summaryModel.getInterestRates()) {
                // A tier lacking either bound or the standard rate is skipped entirely, including
                // its higher rate.
                if (rate.getLowerLimitBalance() != null && rate.getUpperLimitBalance() != null && rate.getStdInterestRate() != null) {
                    final String lowerLimit = ModelViewUtil.formatBalanceCurrency(rate.getLowerLimitBalance());
                    final String upperLimit = ModelViewUtil.formatBalanceCurrency(rate.getUpperLimitBalance());
                    // Both bounds are inclusive. For example, a balance of 1000 selects a tier
                    // running from 1000 to 4999.99.
                    final boolean selected = summaryModel.getBalance().compareTo(rate.getLowerLimitBalance()) >= 0
                            && summaryModel.getBalance().compareTo(rate.getUpperLimitBalance()) <= 0;
                    // A selected tier is highlighted in the standard group only when the account's
                    // rate name is "STANDARD"; the higher group checks "HIGHER".
                    final boolean standardSelected = selected && summaryModel.getRateName().equals("STANDARD");
                    // Locale.US keeps a dot as the decimal separator on any device locale, so a
                    // rate of 1.5 becomes "1.50".
                    String value = String.format(Locale.US, "%.2f", rate.getStdInterestRate());
                    RateRow row;
                    // The model's last tier gets a null upper limit so that it reads as
                    // open-ended.
                    if (summaryModel.getInterestRates().get(summaryModel.getInterestRates().size() - 1).equals(rate)) {
                        row = new RateRow(lowerLimit, null, value, standardSelected);
                    } else {
                        row = new RateRow(lowerLimit, upperLimit, value, standardSelected);
                    }
                    standardRows.add(row);
                    if (standardSelected) {
                        // Each highlighted row is also handed to the view on its own.
                        view.showFilter(row);
                    }
                    // Higher rows exist only for tiers that carry a higher rate, so this group can
                    // be shorter than the standard one or missing.
                    if (rate.getHigherInterestRate() != null) {
                        final boolean higherSelected = selected && summaryModel.getRateName().equals("HIGHER");
                        value = String.format(Locale.US, "%.2f", rate.getHigherInterestRate());
                        if (summaryModel.getInterestRates().get(summaryModel.getInterestRates().size() - 1).equals(rate)) {
                            row = new RateRow(lowerLimit, null, value, higherSelected);
                        } else {
                            row = new RateRow(lowerLimit, upperLimit, value, higherSelected);
                        }
                        higherRows.add(row);
                        if (higherSelected) {
                            view.showFilter(row);
                        }
                    }
                }
            }
            if (!standardRows.isEmpty()) {
                // Header 0 heads the standard group and header 1 the higher group. Only the last
                // row of each group has clearNote called on it before the rows are added.
                items.add(new HeaderRow(0));
                standardRows.get(standardRows.size() - 1).clearNote();
                items.addAll(standardRows);
            }
            if (!higherRows.isEmpty()) {
                items.add(new HeaderRow(1));
                higherRows.get(higherRows.size() - 1).clearNote();
                items.addAll(higherRows);
            }
            // With no usable tiers no adapter is set, and the view keeps whatever it showed
            // before.
            if (!items.isEmpty()) {
                view.showSummary(new SlabAdapter(items));
            }
            if (summaryModel.getCurrencyCode() != null) {
                view.showTitle(summaryModel.getCurrencyCode());
            }
            if (summaryModel.getNickname() != null) {
                view.showMessage(summaryModel.getNickname());
            }
            if (summaryModel.getAccountNumber() != null) {
                view.showAccountName(summaryModel.getAccountNumber());
            }
            // Both handleSummary and handleSummaryError hide this dialog, so each fetch outcome
            // clears it.
            view.showLoadingDialog();
            // Covers the previous calendar month: the first day at the current time of day through
            // its last day at that same time. lengthOfMonth picks 28, 29, 30 or 31, so a 30-day
            // month ends on day 30. The local clock time is tagged as UTC with a Z offset, not
            // converted.
            final LocalDateTime initialDate = LocalDateTime.now().minusMonths(1).withDayOfMonth(1);
            final LocalDateTime endDate = initialDate.withDayOfMonth(initialDate.toLocalDate().lengthOfMonth());
            final String iso8601StartDate = initialDate.atOffset(ZoneOffset.UTC).toString();
            final String iso8601EndDate = endDate.atOffset(ZoneOffset.UTC).toString();
            // The start and end dates are used only on the interactor path below.
            fetchActivities(iso8601StartDate, iso8601EndDate);
        }
    }

    /**
     * Inserts dashes into a compact date to get an ISO local date.
     */
    public final String formatDate(String postedDate) {
        StringBuilder stringBuilder = new StringBuilder(postedDate);
        return stringBuilder.insert(4, "-").insert(7, "-").toString();
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getCardIdentifier() {
        return this.cardIdentifier;
    }

    /**
     * The direct deposits made this month, from the last summary; zero when unknown.
     */
    public BigDecimal getCurrentBalance() {
        return summary != null && summary.getCurrDirectDepositAmount() != null ? summary.getCurrDirectDepositAmount() : BigDecimal.ZERO;
    }

    /**
     * The direct deposits the higher rate asks for, from the last summary; zero when unknown.
     */
    public BigDecimal getTargetBalance() {
        return summary != null && summary.getRequiredDirectDepositAmount() != null ? summary.getRequiredDirectDepositAmount() : BigDecimal.ZERO;
    }

    public final void fetchActivities(final String startDate, final String endDate) {
        // With session storage enabled, the repository is asked for the summary by
        // summaryModel.getStatus(), and the date range plays no part.
        if (SessionStorageKt.getSessionStorage().isEnabled()) {
            RelationshipRatesRepositoryFactory
                    .create(ApiClient.getInstance())
                    .relationshipRatesSummary(summaryModel.getStatus())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<InterestSummaryResult>() {
                        @Override
                        public void onSuccess(@NonNull InterestSummaryResult interestSummaryResult) {
                            // Only a Success result carries data; any other result type is handled
                            // as a failure.
                            if (interestSummaryResult instanceof InterestSummaryResult.Success) {
                                onSummarySuccess(InterestSummaryPresenter.this, ((InterestSummaryResult.Success) interestSummaryResult).getData());
                            } else {
                                onSummaryFailure(InterestSummaryPresenter.this);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            onSummaryFailure(InterestSummaryPresenter.this);
                        }
                    });
        } else {
            final VWAccountActivityInteractor interactor = VWAccountActivityInteractor.getInstance();
            // The main-thread scheduler is passed as the last argument to the interactor.
            interactor.getGrowthAccountActivitiesData(startDate,
                    endDate, new DisposableSingleObserver<VWBaseResponse<VWGrowthAccountActivitiesResponse>>() {
                        @Override
                        public void onError(@androidx.annotation.NonNull Throwable throwable) {
                            onSummaryFailure(InterestSummaryPresenter.this);

                        }

                        @Override
                        public void onSuccess(@androidx.annotation.NonNull VWBaseResponse<VWGrowthAccountActivitiesResponse> baseResponse) {
                            // A null data field reaches handleSummary, which then shows the error.
                            onSummarySuccess(InterestSummaryPresenter.this, baseResponse.data);
                        }
                    }, AndroidSchedulers.mainThread());
        }
    }

    public final void handleSummary(InterestRateSummary summary) {
        // The loading dialog goes on both paths. A null summary keeps the previously stored summary
        // rather than clearing it.
        view.hideLoadingDialog();
        if (summary != null) {
            this.summary = summary;
            updateTransactions(tabIndex);
        } else {
            view.showError();
        }
    }

    /**
     * Leaves the stored summary untouched, so switching tabs later can still render the earlier
     * data.
     */
    public final void handleSummaryError() {
        view.hideLoadingDialog();
        view.showError();
    }

    /**
     * Updates the view based upon the state assigned to the current account.
     */
    public final void updateTransactions(final int tabIndex) {
        // Every branch below reads the summary, so nothing is rendered without one.
        if (this.summary == null) {
            view.showError();
            return;
        }
        Integer activityLevel;
        Integer required;
        BigDecimal directDeposit;
        BigDecimal activityLevelDeposit;
        // Tab 2 reads the current-period fields and the dca, cca and ddp transaction lists, while
        // tab 1 reads the history counts, history amount and history lists.
        switch (tabIndex) {
            case 2:
                activityLevel = summary.getRequiredActivityCount();
                activityLevelDeposit = summary.getCurrDirectDepositAmount() != null ? summary.getCurrDirectDepositAmount() : BigDecimal.ZERO;
                directDeposit = summary.getRequiredDirectDepositAmount() != null ? summary.getRequiredDirectDepositAmount() : BigDecimal.ZERO;
                required = summary.getActivityCount();
                // Here required holds the activity count and activityLevel holds the required
                // count. For example, 5 activities against 4 required enables the item, but equal
                // counts enable it only when the current deposits are at least the required
                // deposits, such as 500 against 500.
                view.setItemEnabled(2, required > activityLevel || activityLevelDeposit.compareTo(directDeposit) >= 0);
                if (!CollectionUtils.isEmpty(summary.getLinkedCreditCardAccounts())) {
                    cardIdentifier = summary.getLinkedCreditCardAccounts().get(0).cardIdentifier();
                }
                if (summary.getDebitCard() != null) {
                    accountNumber = summary.getDebitCard().getAccountNumber();
                }
                List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaList = summary.getDcaTransactions();
                List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaList = summary.getCcaTransactions();
                List<ListItem> primaryItems = new ArrayList<>();
                final List<Transaction2> transactions = new ArrayList<>();
                // Entries with a null description are dropped from the list.
                if (!CollectionUtils.isEmpty(dcaList)) {
                    for (VWGrowthAccountActivitiesDDADCATransactionHistory historyObject : dcaList) {
                        if (historyObject.description() != null) {
                            final String description = historyObject.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            // Debit rows are tagged 1 and credit-card rows 2, and each posted date
                            // goes through formatDate first.
                            transactions.add(new Transaction2(description, historyObject.amount(),
                                    null, historyObject.transactionCode(), historyObject.referenceNumber(), formatDate(historyObject.postedDate()), 1, this));
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(ccaList)) {
                    for (VWGrowthAccountActivitiesCCACCTransactionHistory historyObject : ccaList) {
                        if (historyObject.description() != null) {
                            final String description = historyObject.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            transactions.add(new Transaction2(description, historyObject.amount(),
                                    null, null, null, formatDate(historyObject.postedDate()), 2, this));
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(transactions)) {
                    // Merging before sorting interleaves debit and credit rows by date.
                    // Collections.sort is stable, so on an equal date debit rows stay ahead of
                    // credit rows.
                    sortByDate(transactions);
                }
                LocalDate previous = null;
                int rows = 0;
                // The field holds the full sorted list, while the local primaryItems shadowing it
                // holds only the preview with headers.
                this.primaryItems.clear();
                this.primaryItems.addAll(transactions);
                // Five transactions give true and a three-row preview; three or fewer give false.
                view.setRefreshing(transactions.size() > MAX_VISIBLE_ITEMS);
                // Rows past the third are walked but ignored. For sorted dates X, X, Y, Z the
                // preview is header X, item (unselected), item (selected), header Y, item
                // (unselected), and Z is left out.
                for (Transaction2 item : transactions) {
                    if (rows < MAX_VISIBLE_ITEMS) {
                        rows++;
                        final LocalDate current = LocalDate.parse(item.getCategory());
                        if (previous != null && previous.equals(current)) {
                            item.setSelected(true);
                        } else {
                            primaryItems.add(new HeaderItem(dateFormatter.format(current)));
                            item.setSelected(false);
                            previous = current;
                        }
                        primaryItems.add(item);
                    }
                }
                // Passes the summary's activity count first and the required count second, the
                // same order the tab-1 branch uses.
                view.showRange(required, activityLevel);
                if (!CollectionUtils.isEmpty(primaryItems)) {
                    view.showItems(primaryItems);
                } else {
                    // With no preview rows the refreshing flag set above is cleared again.
                    view.hideKeyboard();
                    view.setRefreshing(false);
                }
                List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpList = summary.getDdpTransactions();
                List<ListItem> directDepositItems = new ArrayList<>();
                List<Transaction2> directDepositTransactions = new ArrayList<>();
                if (!CollectionUtils.isEmpty(ddpList)) {
                    for (VWGrowthAccountActivitiesDDADCATransactionHistory historyObject : ddpList) {
                        if (historyObject.description() != null) {
                            final String description = historyObject.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            // Direct-deposit rows are tagged 0 and carry "Paycheck" as their third
                            // argument.
                            directDepositTransactions.add(new Transaction2(description, historyObject.amount(),
                                    "Paycheck", historyObject.transactionCode(), historyObject.referenceNumber(), formatDate(historyObject.postedDate()), 0, this));
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(directDepositTransactions)) {
                    sortByDate(directDepositTransactions);
                }
                previous = null;
                rows = 0;
                this.directDepositItems.clear();
                this.directDepositItems.addAll(directDepositTransactions);
                // Enabled only when there are more than three direct deposits.
                view.setButtonEnabled(directDepositTransactions.size() > MAX_VISIBLE_ITEMS);
                for (Transaction2 item : directDepositTransactions) {
                    if (rows < MAX_VISIBLE_ITEMS) {
                        rows++;
                        final LocalDate current = LocalDate.parse(item.getCategory());
                        if (previous != null && previous.equals(current)) {
                            item.setSelected(true);
                        } else {
                            directDepositItems.add(new HeaderItem(dateFormatter.format(current)));
                            item.setSelected(false);
                            previous = current;
                        }
                        directDepositItems.add(item);
                    }
                }
                // Passes the current deposit amount first and the required amount second.
                view.showTotals(activityLevelDeposit, directDeposit);
                if (!CollectionUtils.isEmpty(directDepositItems)) {
                    view.appendItems(directDepositItems);
                    // Returning here means the empty state appears only when the direct-deposit
                    // preview is empty; an empty debit and credit preview alone does not trigger
                    // it.
                    return;
                }
                break;
            case 1:
                int creditCardCount = summary.getCreditCardAccountTransactionsHistoryCount();
                int debitCardCount = summary.getDebitCardAccountTransactionsHistoryCount();
                // Tab 1 compares the deposit history amount, not the current-period amount,
                // against the required amount.
                activityLevelDeposit = summary.getDirectDepositTransactionsHistoryAmount() != null ? summary.getDirectDepositTransactionsHistoryAmount() : BigDecimal.ZERO;
                directDeposit = summary.getRequiredDirectDepositAmount() != null ? summary.getRequiredDirectDepositAmount() : BigDecimal.ZERO;
                // Debit and credit history counts are summed. For example, 2 plus 3 makes 5, which
                // beats a requirement of 4, while a total of exactly 4 needs the deposit test to
                // pass instead.
                activityLevel = debitCardCount + creditCardCount;
                required = summary.getRequiredActivityCount();
                view.setItemEnabled(1, activityLevel > required || activityLevelDeposit.compareTo(directDeposit) >= 0);
                if (!CollectionUtils.isEmpty(summary.getLinkedCreditCardAccounts())) {
                    cardIdentifier = summary.getLinkedCreditCardAccounts().get(0).cardIdentifier();
                }
                if (summary.getDebitCard() != null) {
                    accountNumber = summary.getDebitCard().getAccountNumber();
                }
                List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory = summary.getDebitCardAccountTransactionsHistory();
                List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory = summary.getCreditCardAccountTransactionsHistory();
                List<ListItem> listItems = new ArrayList<>();
                List<Transaction2> transactions1 = new ArrayList<>();
                if (!CollectionUtils.isEmpty(debitCardAccountTransactionsHistory)) {
                    for (VWGrowthAccountActivitiesDDADCATransactionHistory history1 : debitCardAccountTransactionsHistory) {
                        if (history1.description() != null) {
                            final String description1 = history1.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            transactions1.add(new Transaction2(description1, history1.amount(),
                                    null, history1.transactionCode(), history1.referenceNumber(), formatDate(history1.postedDate()), 1, this));
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(creditCardAccountTransactionsHistory)) {
                    for (VWGrowthAccountActivitiesCCACCTransactionHistory history1 : creditCardAccountTransactionsHistory) {
                        if (history1.description() != null) {
                            final String description1 = history1.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            transactions1.add(new Transaction2(description1, history1.amount(),
                                    null, null, null, formatDate(history1.postedDate()), 2, this));
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(transactions1)) {
                    sortByDate(transactions1);
                }
                LocalDate previous1 = null;
                int rows1 = 0;
                this.primaryItems.clear();
                this.primaryItems.addAll(transactions1);
                // The same more-than-three rule as tab 2, applied to the history list.
                view.setRefreshing(transactions1.size() > MAX_VISIBLE_ITEMS);
                for (Transaction2 item : transactions1) {
                    if (rows1 < MAX_VISIBLE_ITEMS) {
                        rows1++;
                        final LocalDate current = LocalDate.parse(item.getCategory());
                        if (previous1 != null && previous1.equals(current)) {
                            item.setSelected(true);
                        } else {
                            listItems.add(new HeaderItem(dateFormatter.format(current)));
                            item.setSelected(false);
                            previous1 = current;
                        }
                        listItems.add(item);
                    }
                }
                view.showRange(activityLevel, required);
                if (!CollectionUtils.isEmpty(listItems)) {
                    view.showItems(listItems);
                } else {
                    view.hideKeyboard();
                    view.setRefreshing(false);
                }
                // Uses the same grouping and three-row cap as tab 2, but over the history lists.
                List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory = summary.getDirectDepositTransactionsHistory();
                List<ListItem> directDepositItems1 = new ArrayList<>();
                List<Transaction2> directDepositTransactions1 = new ArrayList<>();
                if (!CollectionUtils.isEmpty(directDepositTransactionsHistory)) {
                    for (VWGrowthAccountActivitiesDDADCATransactionHistory history1 : directDepositTransactionsHistory) {
                        if (history1.description() != null) {
                            final String description1 = history1.description().trim().replaceAll(WHITESPACE_REGEX, " ");
                            directDepositTransactions1.add(new Transaction2(description1, history1.amount(),
                                    "Paycheck", history1.transactionCode(), history1.referenceNumber(), formatDate(history1.postedDate()), 0, this));
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(directDepositTransactions1)) {
                    sortByDate(directDepositTransactions1);
                }
                previous1 = null;
                rows1 = 0;
                this.directDepositItems.clear();
                this.directDepositItems.addAll(directDepositTransactions1);
                view.setButtonEnabled(directDepositTransactions1.size() > MAX_VISIBLE_ITEMS);
                for (Transaction2 item : directDepositTransactions1) {
                    if (rows1 < MAX_VISIBLE_ITEMS) {
                        rows1++;
                        final LocalDate current = LocalDate.parse(item.getCategory());
                        if (previous1 != null && previous1.equals(current)) {
                            item.setSelected(true);
                        } else {
                            directDepositItems1.add(new HeaderItem(dateFormatter.format(current)));
                            item.setSelected(false);
                            previous1 = current;
                        }
                        directDepositItems1.add(item);
                    }
                }
                view.showTotals(activityLevelDeposit, directDeposit);
                if (!CollectionUtils.isEmpty(directDepositItems1)) {
                    view.appendItems(directDepositItems1);
                    return;
                }
                break;
            // Any tab other than 1 or 2 changes nothing on the view.
            default:
                return;
        }
        // Reached through break on either tab when the direct-deposit preview is empty, and it
        // turns off the button that was set above.
        view.showEmptyState();
        view.setButtonEnabled(false);
    }

    public final void sortByDate(final List<Transaction2> transactions) {
        // Sorts the caller's list in place, newest date first.
        Collections.sort(transactions, (transaction1, transaction2) -> compareByDate(transaction1, transaction2));
    }
}
