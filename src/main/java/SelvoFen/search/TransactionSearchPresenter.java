/*
 * Drives a transaction-search screen: the user picks an account, sets optional filters (dates,
 * amounts, check numbers, description, credit/debit), then runs a search whose results are shown
 * without pending items. Each filter change writes into the shared searchData object, re-validates
 * the related pair of fields, and sets the continue button through searchData.isValid().
 * onAccountSelected must run first, because it creates searchData and fills accountItems, which
 * every other method reads. Virtual-wallet accounts are split into one selectable item per
 * sub-account, and accounts in the cache's hidden set are dropped before display.
 */
package SelvoFen.search;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.routes.SearchRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.widgets.AppConfigManager;

import android.os.Handler;
import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;
import com.sytarix.mbl.functionality.model.search.SearchTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransactionSearchPresenter implements SearchTransactionContract.Presenter {
    /**
     * Lower bound of every date picker window, in years back from today: with the value 2 the
     * earliest selectable date is today, truncated to midnight, minus 2 years.
     */
    public static final int SEARCH_RANGE_YEARS = 2;
    /**
     * Filter state for the current search. onAccountSelected replaces it, and most methods
     * dereference it without a null check, so they rely on that call having happened.
     */
    public SearchTransactionData searchData;
    /**
     * Full list of selectable accounts before hidden ones are removed. Comparing its size with the
     * filtered size decides whether the hidden-accounts disclaimer shows, and getSelectedAccount
     * searches it.
     */
    public List<AccountSelectorItem> accountItems;

    public TransactionSearchPresenter(@NonNull SearchTransactionContract.View2 view) {
        this.view = view;
    }
    public SearchTransactionContract.View2 view;

    /**
     * Starts a selection session with empty filters. A null id loads every eligible account and
     * records the account-selection analytics state. A non-null id loads at most that one account.
     * Example: 5 items of which 2 are hidden gives 3 shown and a disclaimer flag of true.
     */
    @Override
    public void onAccountSelected(@Nullable String accountId) {
        // Init search data
        searchData = new SearchTransactionData();

        if (accountId == null) {
            accountItems = loadAccounts();
            AdobeAnalytics.trackState(SearchRoute.selectAccountRoute(null));
        } else {
            accountItems = loadAccountById(accountId);
        }

        // Hidden accounts stay in accountItems and are removed only for display, so resume can
        // recompute the disclaimer later.
        List<AccountSelectorItem> filteredItems = filterHiddenAccounts(accountItems);
        view.showAccountsWithDisclaimer(filteredItems, accountItems.size() > filteredItems.size());
        updateContinueButton();
    }

    /**
     * Routes a filter change to its handler according to the filter type. For every type except
     * Accounts, a value of an unexpected class is silently ignored. The Accounts value is cast
     * directly, so anything other than an AccountSelectorItem throws ClassCastException.
     */
    @Override
    public void onFilterSelected(@NonNull FilterType type,
                                 @NonNull Object value) {
        switch (type) {
            case Accounts:
                AccountSelectorItem accountItem = (AccountSelectorItem) value;
                selectAccount(accountItem.getAccount());
                AdobeAnalytics.trackState(SearchRoute.searchRoute(null));
                break;
            case AmountFrom:
                if (value instanceof BigDecimal) {
                    updateAmount(true, (BigDecimal) value);
                }
                break;
            case AmountTo:
                if (value instanceof BigDecimal) {
                    updateAmount(false, (BigDecimal) value);
                }
                break;
            case ChequeFrom:
                if (value instanceof String) {
                    updateCheque(true, (String) value);
                }
                break;
            case ChequeTo:
                if (value instanceof String) {
                    updateCheque(false, (String) value);
                }
                break;
            case Description:
                if (value instanceof String) {
                    updateDescription((String) value);
                } else if (value instanceof Unit) {
                    onShowFiltersChanged(false);
                }
                break;
            case DateFrom:
                if (value instanceof String) {
                    onFromDateOption((String) value);
                }
                break;
            case DateTo:
                if (value instanceof String) {
                    onToDateOption((String) value);
                }
                break;
            case CreditDebit:
                if (value instanceof String) {
                    updateTransactionType((String) value);
                }
                break;
        }
    }

    /**
     * Runs a search for the selected account, or does nothing if none is selected. With show false
     * the old results are cleared first, so the new list replaces them. The flag is passed on as
     * the next-page flag of searchTransactions2.
     */
    @Override
    public void onShowFiltersChanged(boolean show) {
        Account account = getSelectedAccount();
        if (account == null) {
            return;
        }

        if (!show) {
            view.showTransactions(null, false);
        }
        searchTransactions2(account, show);
        AdobeAnalytics.trackState(SearchRoute.resultsRoute(null));
    }

    /**
     * Opens the detail page for one transaction. It builds an AccountDetail from the selected
     * account, with both statement flags forced to true, and hands it to the page together with
     * the account title and the transaction.
     */
    @Override
    public void onTransactionSelected(@NonNull AccountTransaction transaction) {
        Account account = getSelectedAccount();
        if (account == null) {
            return;
        }

        ZelleSplitPage detailPage = PluginRegistry.getPlugin(ZelleSplitPage.class);
        CharSequence accountTitle = ModelViewUtil.getAccountTitle(account);
        detailPage.setTitleText(accountTitle.toString());
        AccountDetail accountDetail = AccountDetail.builder()
                .id(account.getAccountIdentifier())
                .route(account.route())
                .contractId(account.contractId())
                .type(account.accountType())
                .displayName(account.displayName())
                .maskedAccountNumber(account.maskedAccountNumber())
                .productDescription(account.productDescription())
                .statementsActivated(true)
                .statementsEligible(true)
                .build();
        NavigationEngine.newAction().newRequest()
                .pageData(AccountTransactionPageData.create(accountDetail, accountTitle, transaction))
                .withPage(detailPage)
                .start();
    }

    /**
     * Handles the from-date choice. TODAY and CLEAR_DATE update searchData immediately and
     * re-validate both date fields. SELECT_DATE opens the picker overlay, which later reports
     * through scheduleFromDate. Unknown options do nothing.
     */
    public final void onFromDateOption(@NonNull String option) {
        switch (option) {
            case DateOption.TODAY:
                searchData.setFromDate(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS));
                view.showDateFilter(FilterType.DateTo, DateOption.TODAY, DateOption.TODAY);
                validateDateFields();
                break;
            case DateOption.SELECT_DATE:
                PaymentDatePickerFragment picker = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
                // Picker window runs from today minus SEARCH_RANGE_YEARS up to the current
                // to-date, or today if none, so a from-date cannot be picked after an already
                // chosen to-date. The initially shown date is the current from-date, or today.
                StatementQuery statementQuery = new StatementQuery.StatementQueryBuilder(view.getString2(R.string.search_transaction_date_picker_title),
                        view.getString2(R.string.search_transaction_date_picker_instruction_from))
                        .setStartDate(searchData.getFromDate() != null ? searchData.getFromDate() : OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))
                        .setFromDate(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).minusYears(SEARCH_RANGE_YEARS))
                        .setToDate(searchData.getToDate() != null ? searchData.getToDate() : OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))
                        .setArchived(false)
                        .setAccountFilter(this::scheduleFromDate)
                        .setExpired(true)
                        .build();

                picker.bindModel(statementQuery);
                NavigationEngine.newAction().newRequest().withPage(picker).overlay(true).start();
                break;
            case DateOption.CLEAR_DATE:
                searchData.setFromDate(null);
                view.showDateFilter(FilterType.DateFrom, DateOption.CLEAR_DATE, DateOption.CLEAR_DATE);
                validateDateFields();
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors onFromDateOption for the end of the range, with the picker reporting through
     * scheduleToDate.
     */
    public final void onToDateOption(@NonNull String option) {
        switch (option) {
            case DateOption.TODAY:
                searchData.setToDate(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS));
                validateDateFields();
                break;
            case DateOption.SELECT_DATE:
                PaymentDatePickerFragment picker = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
                // Picker window starts at the current from-date, falling back to today minus
                // SEARCH_RANGE_YEARS, and ends today, so the to-date cannot precede a chosen
                // from-date or lie in the future.
                StatementQuery statementQuery = new StatementQuery.StatementQueryBuilder(view.getString2(R.string.search_transaction_date_picker_title),
                        view.getString2(R.string.search_transaction_date_picker_instruction_to))
                        .setStartDate(searchData.getToDate() != null ? searchData.getToDate() : OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))
                        .setFromDate(searchData.getFromDate() != null ? searchData.getFromDate() : OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).minusYears(SEARCH_RANGE_YEARS))
                        .setToDate(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))
                        .setArchived(false)
                        .setAccountFilter(this::scheduleToDate)
                        .setExpired(true)
                        .build();

                picker.bindModel(statementQuery);
                NavigationEngine.newAction().newRequest().withPage(picker).overlay(true).start();
                break;
            case DateOption.CLEAR_DATE:
                searchData.setToDate(null);
                view.showDateFilter(FilterType.DateTo, DateOption.CLEAR_DATE, DateOption.CLEAR_DATE);
                validateDateFields();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the picked date 300 ms later on a Handler bound to the calling thread's Looper,
     * rather than directly inside the picker callback.
     */
    public final void scheduleToDate(OffsetDateTime date) {
        new Handler().postDelayed(() -> applyToDate(date), 300);
    }

    public final void scheduleFromDate(OffsetDateTime date) {
        new Handler().postDelayed(() -> applyFromDate(date), 300);
    }

    /**
     * Stores the picked to-date truncated to midnight and shows it in long month-day-year form. A
     * null date clears the field and shows the optional label. The literal "select date" equals
     * DateOption.SELECT_DATE.
     */
    public final void applyToDate(OffsetDateTime date) {
        if (date != null) {
            searchData.setToDate(date.truncatedTo(ChronoUnit.DAYS));
            view.showDateFilter(FilterType.DateTo, DateUtils2.getLongMonthDayYearFormatter()
                    .format(date), "select date");
        } else {
            searchData.setToDate(null);
            view.showDateFilter(FilterType.DateTo, view.getString2(R.string.search_transaction_optional), "select date");
        }

        checkDateRangeTo();
    }


    /**
     * Re-checks the range after the to-date changes. A to-date without a from-date marks the from
     * field as required, and no dates at all marks it optional. When both dates are set, an
     * invalid range shows the date-range error on the to field.
     */
    public final void checkDateRangeTo() {

        if (searchData.getFromDate() == null && searchData.getToDate() != null) {
            view.showDateFilter(FilterType.DateFrom, view.getString2(R.string.search_transaction_required), "");
        } else if (searchData.getFromDate() == null) {
            view.showDateFilter(FilterType.DateFrom, view.getString2(R.string.search_transaction_optional), "");
        }


        if (!(searchData.getFromDate() == null) && searchData.getToDate() != null) {
            if (searchData.isDateRangeValid()) {
                updateContinueButton();
            } else {
                view.showFilterError(FilterType.DateTo, view.getString2(R.string.mbl_account_0012));
                view.setContinueEnabled(false);
            }
        }
        updateContinueButton();
    }

    /**
     * Same as applyToDate for the from-date, except that it validates through checkDateRange,
     * which labels the to field instead.
     */
    public final void applyFromDate(OffsetDateTime date) {
        if (date != null) {
            searchData.setFromDate(date.truncatedTo(ChronoUnit.DAYS));
            view.showDateFilter(FilterType.DateFrom, DateUtils2.getLongMonthDayYearFormatter()
                    .format(date), "select date");
        } else {
            searchData.setFromDate(null);
            view.showDateFilter(FilterType.DateFrom, view.getString2(R.string.search_transaction_optional), "select date");
        }

        checkDateRange();
    }

    /**
     * Sets both date fields to the same label: optional when searchData reports no dates, required
     * otherwise, since one date alone is incomplete. The range error is always placed on the from
     * field.
     */
    public final void validateDateFields() {
        int messageId = R.string.search_transaction_required;
        if (searchData.isDateEmpty()) {
            messageId = R.string.search_transaction_optional;
        }

        view.showFilterValue(FilterType.DateFrom, view.getString2(messageId));
        view.showFilterValue(FilterType.DateTo, view.getString2(messageId));

        if (searchData.isDateRangeValid()) {
            view.showFilterError(FilterType.DateFrom, null);
            updateContinueButton();
        } else {
            view.showFilterError(FilterType.DateFrom, view.getString2(R.string.mbl_account_0012));
            view.setContinueEnabled(false);
        }
    }

    /**
     * When the to-date is missing, its label becomes required if a from-date exists and optional
     * otherwise. When both are set, an invalid range shows its error on the from field.
     */
    public final void checkDateRange() {
        if (searchData.getToDate() == null) {
            view.showDateFilter(FilterType.DateTo, searchData.getFromDate() != null ?
                    view.getString2(R.string.search_transaction_required) : view.getString2(R.string.search_transaction_optional), "");

        }
        if (!(searchData.getFromDate() == null) && searchData.getToDate() != null) {
            if (searchData.isDateRangeValid()) {
                updateContinueButton();
            } else {
                view.showFilterError(FilterType.DateFrom, view.getString2(R.string.mbl_account_0012));
                view.setContinueEnabled(false);
            }
        }
        updateContinueButton();
    }

    /**
     * Stores the description text first, so isDescriptionValid checks the new value. An invalid
     * description disables continue and shows its error on the description field.
     */
    public final void updateDescription(String description) {
        searchData.setDescription(description);

        if (searchData.isDescriptionValid()) {
            view.showFilterError(FilterType.Description, null);
            updateContinueButton();
        } else {
            view.setContinueEnabled(false);
            view.showFilterError(FilterType.Description, view.getString2(R.string.mbl_account_0015));
        }
    }

    /**
     * Only the continue button needs refreshing here, because the credit/debit choice has no
     * paired field to cross-check.
     */
    public final void updateTransactionType(@NonNull @SearchTransactionRequest.TransactionType String type) {
        searchData.setDebitCredit(type);
        updateContinueButton();
    }

    /**
     * Sets one end of the amount range, then re-validates both ends together, because validity
     * depends on the pair.
     */
    public final void updateAmount(boolean isFrom, @NonNull BigDecimal value) {
        if (isFrom) {
            searchData.setFromAmount(value);
        } else {
            searchData.setToAmount(value);
        }

        // Re-validate both values together
        int messageId = R.string.zero_amount;
        if (!searchData.isAmountEmpty()) {
            messageId = R.string.search_transaction_required;
        }

        view.showFilterValue(FilterType.AmountFrom, view.getString2(messageId));
        view.showFilterValue(FilterType.AmountTo, view.getString2(messageId));

        if (searchData.isAmountRangeValid()) {
            view.showFilterError(FilterType.AmountFrom, null);
            updateContinueButton();
        } else {
            view.setContinueEnabled(false);
            view.showFilterError(FilterType.AmountFrom, view.getString2(R.string.mbl_account_0014));
        }
    }

    /**
     * Empty text clears that end of the check range. Any other text must parse as a long, and
     * Long.parseLong throws NumberFormatException otherwise, with no catch here.
     */
    public final void updateCheque(boolean isFrom, @NonNull String stringValue) {
        Long longValue = null;
        if (!TextUtils.isEmpty(stringValue)) {
            longValue = Long.parseLong(stringValue);
        }

        if (isFrom) {
            searchData.setFromCheckNo(longValue);
        } else {
            searchData.setToCheckNo(longValue);
        }

        // As with dates, both check fields share one label: optional when both are empty, required
        // once either is set. Range errors go on the from field.
        int messageId = R.string.search_transaction_required;
        if (searchData.isCheckNoEmpty()) {
            messageId = R.string.search_transaction_optional;
        }

        view.showFilterValue(FilterType.ChequeFrom, view.getString2(messageId));
        view.showFilterValue(FilterType.ChequeTo, view.getString2(messageId));

        if (searchData.isCheckNoRangeValid()) {
            view.showFilterError(FilterType.ChequeFrom, null);
            updateContinueButton();
        } else {
            view.setContinueEnabled(false);
            view.showFilterError(FilterType.ChequeFrom, view.getString2(R.string.mbl_account_0013));
        }
    }

    /**
     * Switches the search to another account. Selecting the account that is already selected keeps
     * the current filters. A new account clears every filter and stores its identifier, contract
     * id and route. The filter layout shown depends on the account type string. An unlisted or
     * null type leaves the current layout unchanged.
     */
    public final void selectAccount(@NonNull Account account) {
        if (searchData == null) {
            return;
        }
        String id = account.id();
        // The comparison uses account.id(), while the stored value below comes from
        // getAccountIdentifier(), so the early return applies only when the two agree.
        if (id != null && id.equals(searchData.getAccountId())) {
            return;
        }

        searchData.clearAll();
        searchData.setAccountId(account.getAccountIdentifier());
        searchData.setContractId(account.contractId());
        searchData.setRoute(account.route());
        String account_type = account.accountType();
        if (account_type != null) {
            switch (account_type) {
                case "CREDIT_CARD":
                    view.showFilters(
                            new FilterType[] {FilterType.CreditDebit, FilterType.DateFrom,
                                    FilterType.DateTo, FilterType.AmountFrom, FilterType.AmountTo, FilterType.Description},
                            new FilterType[] {FilterType.DateFrom, FilterType.AmountFrom,
                                    FilterType.ChequeFrom, FilterType.Description});
                    break;
                case "INSTALLMENT_LOAN":
                    view.showFilters(new FilterType[] {FilterType.DateFrom,
                            FilterType.DateTo, FilterType.AmountFrom, FilterType.AmountTo, FilterType.Description},
                            new FilterType[] {FilterType.DateFrom, FilterType.AmountFrom,
                                    FilterType.ChequeFrom, FilterType.Description});
                    break;
                case "DEPOSIT":
                case "SAVINGS":
                case "MONEY_MARKET":
                case "VIRTUAL_WALLET":
                    view.showFilters(new FilterType[] {FilterType.CreditDebit, FilterType.DateFrom,
                            FilterType.DateTo, FilterType.AmountFrom, FilterType.AmountTo, FilterType.ChequeFrom, FilterType.ChequeTo},
                            new FilterType[] {FilterType.DateFrom, FilterType.AmountFrom,
                                    FilterType.ChequeFrom, FilterType.Description});
                    break;
                case "SMART_ACCESS_GPR":
                case "COMMERCIAL_LOAN":
                case "REVOLVING_CREDIT_ACCOUNT":
                    view.showFilters(new FilterType[] { FilterType.DateFrom,
                            FilterType.DateTo, FilterType.AmountFrom, FilterType.AmountTo, FilterType.Description},
                            new FilterType[] {FilterType.DateFrom,
                                    FilterType.AmountFrom, FilterType.ChequeFrom, FilterType.Description});
                    break;
            }
        }

    }

    /**
     * The one place where the continue button is enabled from the full validity of searchData. The
     * field handlers call it after their own checks pass.
     */
    public final void updateContinueButton() {
        view.setContinueEnabled(searchData.isValid());
    }

    /**
     * Builds the search request from searchData and runs it, updating the view on the main thread.
     * Only SMART_ACCESS_GPR accounts send a page marker: NEXT when next is true, SEARCH otherwise.
     * The amount bounds are sent only when the amount range is not empty.
     */
    public final void searchTransactions2(@NonNull Account account, boolean next) {
        String page = null;
        if ("SMART_ACCESS_GPR".equals(account.accountType())) {
            page = next ? "NEXT" : "SEARCH";
        }
        SearchTransactionRequest.Builder builder = SearchTransactionRequest.builder()
                .accountId(searchData.getAccountId())
                .debitCredit(searchData.getDebitCredit())
                .fromDate(DateUtils2.formatRequestDate(searchData.getFromDate()))
                .toDate(DateUtils2.formatRequestDate(searchData.getToDate()))
                .fromAmount(searchData.isAmountEmpty() ? null : searchData.getFromAmount())
                .toAmount(searchData.isAmountEmpty() ? null : searchData.getToAmount())
                .fromCheck(searchData.getFromCheckNo())
                .toCheck(searchData.getToCheckNo())
                .description(searchData.getDescription())
                .page(page);

        // Contract-based accounts also send the contract id, send the route as the account type,
        // and overwrite any set date with the contract request format. Unset dates keep the value
        // from the standard format.
        if (account.contractId() != null) {
            builder.contractId(account.contractId());
            builder.accountType(account.route());
            if (searchData.getFromDate() != null) {
                builder.fromDate(DateUtils2.formatContractRequestDate(searchData.getFromDate()));
            }
            if (searchData.getToDate() != null) {
                builder.toDate(DateUtils2.formatContractRequestDate(searchData.getToDate()));
            }
        }

        SearchTransactionRequest request = builder
                .build();

        view.setLoading(true);
        // The virtual-wallet flag of the call is true exactly when the account carries a
        // virtualWalletId, which is the case for the sub-account items built in this class.
        new AccountTransactionRepositoryImpl(ApiClient.getInstance())
                .accountTransactionSearch(account.contractId(), searchData.getAccountId(), (account.virtualWalletId() != null), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<List<AccountTransaction>>() {
                    @Override
                    public void onSuccess(List<AccountTransaction> transactions) {
                        view.setLoading(false);
                        // The more-results flag applies only to SMART_ACCESS_GPR accounts and is
                        // computed on the unfiltered list. For example, 50 returned transactions
                        // with 3 pending gives more true and 47 shown.
                        boolean more = "SMART_ACCESS_GPR".equals(account.accountType())
                                && transactions != null && 44 <= transactions.size();

                        List<AccountTransaction> filteredTransactions = new ArrayList<>();

                        if (transactions != null) {
                            for (AccountTransaction transaction : transactions) {
                                if (!"PENDING".equals(transaction.status())) {
                                    filteredTransactions.add(transaction);
                                }
                            }
                        }

                        view.showTransactions(filteredTransactions, more);
                        // Continue is disabled after a successful search, so the same search
                        // cannot be resubmitted until a filter changes and updateContinueButton
                        // runs again.
                        view.setContinueEnabled(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.setLoading(false);
                        handleError(error);
                    }
                });
    }

    /**
     * Logs the throwable and maps it to an error object. A missing error or missing code ends
     * handling with nothing shown. Known validation codes put the server message on the matching
     * filter field. Any other code shows a general error, but only when its message is not empty.
     */
    public void handleError(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
        if (pncError == null || pncError.getCode() == null) {
            return;
        }

        switch (pncError.getCode()) {
            case "mbl.account.0014":
                // Invalid amount range
                view.showFilterError(FilterType.AmountFrom, pncError.getMessage());
                break;
            case "mbl.account.0013":
                // Invalid check number range
                view.showFilterError(FilterType.ChequeFrom, pncError.getMessage());
                break;
            case "mbl.account.0012":
                // Invalid date range
                view.showFilterError(FilterType.DateFrom, pncError.getMessage());
                break;
            case "mbl.account.0015":
                // Invalid description
                view.showFilterError(FilterType.Description, pncError.getMessage());
                break;
            default:
                if (!TextUtils.isEmpty(pncError.getMessage())) {
                    view.showError(pncError);
                }
                break;
        }
    }

    /**
     * Looks up the item whose account identifier equals the stored account id in accountItems,
     * including hidden items. Returns null when no id is stored or no item matches.
     */
    @Nullable
    public Account getSelectedAccount() {
        String selectedId = searchData.getAccountId();
        if (TextUtils.isEmpty(selectedId)) {
            return null;
        }

        for (AccountSelectorItem item : accountItems) {
            if (selectedId.equals(item.getAccount().getAccountIdentifier())) {
                return item.getAccount();
            }
        }

        return null;
    }

    /**
     * On return to the screen, a selected account that has since been hidden restarts selection
     * from the full list, which also discards searchData. Otherwise the list and disclaimer are
     * refreshed from the cache's current hidden set.
     */
    @Override
    public void resume() {
        if(AccountsCacheProvider.getInstance().getHiddenEveryWhere().contains(searchData.getAccountId())){
            onAccountSelected(null);
        }
        else{
            List<AccountSelectorItem> filteredItems = filterHiddenAccounts(accountItems);
            view.setHiddenAccountsDisclaimer(accountItems.size() > filteredItems.size());
            view.showAccounts(filteredItems);
        }
    }

    /**
     * Builds the selectable list from the cached accounts. Accounts that fail the
     * display-eligibility check under the current feature flag are skipped. Virtual wallets expand
     * into one item per present sub-account, and any other account is added only when
     * transaction-searchable. An empty cache gives an empty list.
     */
    public final List<AccountSelectorItem> loadAccounts() {
        List<Account> accounts = AccountsCacheProvider.getInstance().getAccounts();
        List<AccountSelectorItem> accountSelectorItems = new ArrayList<>();
        if (accounts.isEmpty()) {
            return accountSelectorItems;
        }

        for (Account account : accounts) {

            if (!account.onyxIsEligibleToDisplay(AppConfigManager.getInstance().getFeatures().isOnyxCardSwitchEnabledOnAccounts())) {
                continue;
            }

            if (account.isVirtualWallet()) {
                addVirtualWalletAccounts(accountSelectorItems, account);
            } else if (account.isTransactionSearchable()) {
                accountSelectorItems.add(new AccountSelectorItem(account));
            }
        }
        return accountSelectorItems;
    }

    /**
     * Adds items in a fixed order of spend, reserve, growth, then credit, skipping any sub-account
     * that is null.
     */
    public final void addVirtualWalletAccounts(List<AccountSelectorItem> accountSelectorItems, Account account) {
        if (account.spend() != null) {
            accountSelectorItems.add(toSpendAccount(account));
        }
        if (account.reserve() != null) {
            accountSelectorItems.add(toReserveAccount(account));
        }
        if (account.growth() != null) {
            accountSelectorItems.add(toGrowthAccount(account));
        }
        if (account.credit() != null) {
            accountSelectorItems.add(toCreditAccount(account));
        }
    }

    /**
     * Returns a list with at most one item: the first account or virtual-wallet sub-account whose
     * identifier equals accountId. Unlike loadAccounts, no eligibility or searchability check is
     * applied.
     */
    public final List<AccountSelectorItem> loadAccountById(@NonNull String accountId) {
        List<AccountSelectorItem> accounts = new ArrayList<>();
        List<Account> accountList = AccountsCacheProvider.getInstance().getAccounts();
        if (accountList.isEmpty()) {
            return accounts;
        }
        AccountSelectorItem selected = null;
        for (Account account : accountList) {
            if (account.isVirtualWallet()) {
                if (account.spend() != null && accountId.equals(account.spend().getAccountIdentifier())) {
                    selected = toSpendAccount(account);
                    break;
                } else if (account.reserve() != null && accountId.equals(account.reserve().getAccountIdentifier())) {
                    selected = toReserveAccount(account);
                    break;
                } else if (account.growth() != null && accountId.equals(account.growth().getAccountIdentifier())) {
                    selected = toGrowthAccount(account);
                    break;
                } else if (account.credit() != null && !account.onyxProduct()
                        && accountId.equals(account.credit().getAccountIdentifier())) {
                    selected = toCreditAccount(account);
                    break;
                }
            } else if (accountId.equals(account.getAccountIdentifier())) {
                selected = new AccountSelectorItem(account);
                break;
            }
        }

        if (selected != null) {
            accounts.add(selected);
        }

        return accounts;
    }

    /**
     * Turns the spend sub-account into a standalone Account of type VIRTUAL_WALLET, keyed by the
     * sub-account identifier. Null text fields become empty strings, a null display order becomes
     * 0, and a null balance becomes zero. Contract id and route come from the parent first and
     * fall back to the sub-account. The caller must ensure account.spend() is not null.
     */
    public final AccountSelectorItem toSpendAccount(Account account) {
        String displayName;
        // With sub-account names enabled in session storage, the sub-account's own name is used.
        // Otherwise the parent name passes through stripSpendSuffix and gets " Spend" appended,
        // and a null parent name gives an empty name.
        if (SessionStorageKt.getSessionStorage().useSubAccountDisplayNames()) {
            displayName = (account.spend().displayName() != null) ? account.spend().displayName() : "";
        } else {
            displayName = (account.displayName() != null) ?
                    ModelViewUtil.stripSpendSuffix(account.displayName()).concat(" Spend") : "";
        }
        Account virtualAccount = Account.create(
                account.spend().getAccountIdentifier(),
                "VIRTUAL_WALLET",
                account.virtualWalletId(),
                (account.spend().accountType() == null) ? "" : account.spend().accountType(),
                displayName,
                (account.spend().maskedAccountNumber() == null) ? "" : account.spend().maskedAccountNumber(),
                account.spend().productDescription() != null ? account.spend().productDescription() : "",
                (account.spend().displayOrder() == null) ? 0 : account.spend().displayOrder(),
                account.businessAccount(),
                account.accountProduct(),
                account.currentInterestRate(),
                account.spend().balance() == null ? new BigDecimal(0) : account.spend().balance(),
                ModelViewUtil.appendSpendLabel(account.nickname(), VirtualWalletAccount.Type.SPEND.getValue()),
                account.cfoEnrolled(),
                false,
                account.spend().spscCode(),
                account.packageCode(),
                account.bankIdentifier(),
                account.accountSource(),
                (account.contractId() != null) ? account.contractId() : account.spend().contractId(),
                ( account.route() != null ) ? account.route() : account.spend().route(),
                account.showFundButton(),
                account.remainingDaysToFund(),
                account.suppressionValue(),
                account.accountTypeCode());

        return new AccountSelectorItem(virtualAccount);
    }

    /**
     * Same construction as toSpendAccount from the reserve sub-account, with the " Reserve" name
     * suffix and the RESERVE label on the nickname.
     */
    public final AccountSelectorItem toReserveAccount(Account account) {

        String displayName;
        if (SessionStorageKt.getSessionStorage().useSubAccountDisplayNames()) {
            displayName = ( account.reserve().displayName() != null ) ? account.reserve().displayName() : "";
        } else {
            displayName = (account.displayName() != null) ?
                    ModelViewUtil.stripSpendSuffix(account.displayName()).concat(" Reserve") : "";
        }

        Account virtualAccount = Account.create(
                account.reserve().getAccountIdentifier(),
                "VIRTUAL_WALLET",
                account.virtualWalletId(),
                account.reserve().accountType() == null ? "" : account.reserve().accountType(),
                displayName,
                account.reserve().maskedAccountNumber() == null ? "" : account.reserve().maskedAccountNumber(),
                account.reserve().productDescription() != null ? account.reserve().productDescription() : "",
                account.reserve().displayOrder() == null ? 0 : account.reserve().displayOrder(),
                account.businessAccount(),
                account.accountProduct(),
                account.currentInterestRate(),
                account.reserve().balance() == null ? new BigDecimal(0) : account.reserve().balance(),
                ModelViewUtil.appendSpendLabel(account.nickname(), VirtualWalletAccount.Type.RESERVE.getValue()),
                account.cfoEnrolled(),
                false,
                account.reserve().spscCode(),
                account.packageCode(),
                account.bankIdentifier(),
                account.accountSource(),
                (account.contractId() != null) ? account.contractId() : account.reserve().contractId(),
                ( account.route() != null ) ? account.route() : account.reserve().route(),
                account.showFundButton(),
                account.remainingDaysToFund(),
                account.suppressionValue(),
                account.accountTypeCode());

        return new AccountSelectorItem(virtualAccount);
    }

    /**
     * Same construction as toSpendAccount from the growth sub-account, with the " Growth" name
     * suffix and the GROWTH label on the nickname.
     */
    public final AccountSelectorItem toGrowthAccount(Account account) {

        String displayName;
        if (SessionStorageKt.getSessionStorage().useSubAccountDisplayNames()) {
            displayName = ( account.growth().displayName() != null ) ? account.growth().displayName() : "";
        } else {
            displayName = (account.displayName() != null) ?
                    ModelViewUtil.stripSpendSuffix(account.displayName()).concat(" Growth") : "";
        }

        Account virtualAccount = Account.create(
                account.growth().getAccountIdentifier(),
                "VIRTUAL_WALLET",
                account.virtualWalletId(),
                account.growth().accountType() == null ? "" : account.growth().accountType(),
                displayName,
                account.growth().maskedAccountNumber() == null ? "" : account.growth().maskedAccountNumber(),
                account.growth().productDescription() != null ? account.growth().productDescription() : "",
                account.growth().displayOrder() == null ? 0 : account.growth().displayOrder(),
                account.businessAccount(),
                account.accountProduct(),
                account.currentInterestRate(),
                account.growth().balance() == null ? new BigDecimal(0) : account.growth().balance(),
                ModelViewUtil.appendSpendLabel(account.nickname(), VirtualWalletAccount.Type.GROWTH.getValue()),
                account.cfoEnrolled(),
                false,
                account.growth().spscCode(),
                account.packageCode(),
                account.bankIdentifier(),
                account.accountSource(),
                (account.contractId() != null) ? account.contractId() : account.growth().contractId(),
                ( account.route() != null ) ? account.route() : account.growth().route(),
                account.showFundButton(),
                account.remainingDaysToFund(),
                account.suppressionValue(),
                account.accountTypeCode());

        return new AccountSelectorItem(virtualAccount);
    }

    /**
     * Same construction as toSpendAccount from the credit sub-account, with the " Credit" name
     * suffix and the CREDIT label on the nickname.
     */
    public final AccountSelectorItem toCreditAccount(Account account) {

        String displayName;
        if (SessionStorageKt.getSessionStorage().useSubAccountDisplayNames()) {
            displayName = ( account.credit().displayName() != null ) ? account.credit().displayName() : "";
        } else {
            displayName = (account.displayName() != null) ?
                    ModelViewUtil.stripSpendSuffix(account.displayName()).concat(" Credit") : "";
        }

        Account virtualAccount = Account.create(
                account.credit().getAccountIdentifier(),
                "VIRTUAL_WALLET",
                account.virtualWalletId(),
                account.credit().accountType() == null ? "" : account.credit().accountType(),
                displayName,
                account.credit().maskedAccountNumber() == null ? "" : account.credit().maskedAccountNumber(),
                account.credit().productDescription() != null ? account.credit().productDescription() : "",
                account.credit().displayOrder() == null ? 0 : account.credit().displayOrder(),
                account.businessAccount(),
                account.accountProduct(),
                account.currentInterestRate(),
                account.credit().balance() == null ? new BigDecimal(0) : account.credit().balance(),
                ModelViewUtil.appendSpendLabel(account.nickname(), VirtualWalletAccount.Type.CREDIT.getValue()),
                account.cfoEnrolled(),
                false,
                account.credit().spscCode(),
                account.packageCode(),
                account.bankIdentifier(),
                account.accountSource(),
                (account.contractId() != null) ? account.contractId() : account.credit().contractId(),
                ( account.route() != null ) ? account.route() : account.credit().route(),
                account.showFundButton(),
                account.remainingDaysToFund(),
                account.suppressionValue(),
                account.accountTypeCode());

        return new AccountSelectorItem(virtualAccount);
    }

    /**
     * Returns a new list without the items whose account identifier is in the cache's hidden set,
     * keeping the input order and leaving the input list unchanged.
     */
    public final List<AccountSelectorItem> filterHiddenAccounts(List<AccountSelectorItem> accountSelectorItemList) {

        List<AccountSelectorItem> filteredAccounts = new ArrayList<>();
        for(AccountSelectorItem item : accountSelectorItemList) {
            if (!AccountsCacheProvider.getInstance().getHiddenEveryWhere().contains(item.getAccount().getAccountIdentifier())) {
                filteredAccounts.add(item);
            }
        }
        return filteredAccounts;
    }

    /**
     * Source-only annotation holding the string values for the credit/debit filter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionTypeOption {
        String ALL = "all";
        String CREDIT = "credit";
        String DEBIT = "debit";
    }

    /**
     * Source-only annotation holding the date option strings compared in onFromDateOption and
     * onToDateOption.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateOption {
        String TODAY = "today";
        String SELECT_DATE = "select date";
        String CLEAR_DATE = "clear date";
    }

}
