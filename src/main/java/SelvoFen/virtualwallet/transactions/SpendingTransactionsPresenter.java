/*
 * Drives a wallet transaction search screen and the category-edit flow reached from it.
 * searchTransactions turns the inherited searchData filters into request strings and calls either
 * the credit-card or the checking search; each success callback hands the posted transactions to
 * buildTransactionList, which groups them under date headers for the view. Tapping a categorized
 * transaction stores its date, category id and transaction id, then starts the inner BudgetLoader,
 * whose callbacks fill the outer spendingDetails, groupId, category and budget fields before
 * calling fetchBudgetsMasterList. That method leads to loadSpendingBudgets, which opens the
 * category picker. A long press instead opens recent-transaction details for the item.
 */
package SelvoFen.virtualwallet.transactions;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.routes.SearchRoute;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.cache.AccountsCacheProvider;
import org.jetbrains.annotations.Nullable;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.search.TransactionSearchPresenter;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.spending.SpendingContract;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.accountactivity.RecentTransactionsFragment;
import SelvoFen.accountactivity.WalletAccountDetails;
import SelvoFen.VirtualWalletActivity.DateItem;
import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.mbl.android.module.accounts.model.vw.VirtualWalletSearchTransactionsOuter;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWSearchTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSearchCreditCardTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SpendingTransactionsPresenter extends TransactionSearchPresenter implements VirtualWalletContract.VirtualWalletPresenter {

    /**
     * Parses a bare yyyy-MM-dd date key into an OffsetDateTime by defaulting the missing time
     * fields to midnight and the offset to zero seconds, so a day key becomes the start of that
     * day at offset zero.
     */
    public static final DateTimeFormatter DATE_FORMATTER = new DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd")
        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
        .parseDefaulting(ChronoField.MILLI_OF_SECOND, 0)
        .parseDefaulting(ChronoField.OFFSET_SECONDS, 0)
        .toFormatter();

    public final  VirtualWalletContract.VirtualWalletView view;
    public        VirtualWalletAccount.Type accountType;
    public        BudgetLoader              budgetLoader;
    /**
     * Master category list, cached after the first successful fetch in fetchBudgetsMasterList; it
     * stays null until then, and also stays null if a response carried no data, so the fetch runs
     * again next time.
     */
    public        List<VWSpendingAndBudgetsCategory> categories = null;
    /**
     * Per-month spending keyed by the same strings as the overview reports; onDetailsLoaded
     * replaces its contents, and onOverviewLoaded uses it only for keys the overview did not
     * return.
     */
    public final  Map<String, VWSpendingDetails>     spendingDetails = new HashMap<>();
    /**
     * selectedDate, categoryId and transactionId are set together in onTransactionSelected and
     * read later by the BudgetLoader callbacks and loadSpendingBudgets, so they describe the
     * transaction whose category is being edited.
     */
    public        LocalDate             selectedDate;
    public        Integer               categoryId;
    /**
     * category and budget are written by onOverviewLoaded and are not reset when a new transaction
     * is tapped, so on an error path the picker receives whatever an earlier run left here.
     */
    public        VWSpendingAndBudgetsCategory category;
    public        BigDecimal            budget;
    public        String                groupId;
    public String transactionId;
    public boolean spendAccount;
    public String accountNumber;

    public SpendingBudgetApi config;

    public SpendingTransactionsPresenter(@NonNull VirtualWalletContract.VirtualWalletView view, boolean spendAccount, String accountNumber, SpendingBudgetApi config) {
        super(view);
        this.view = view;
        this.spendAccount = spendAccount;
        this.accountNumber = accountNumber;
        this.config = config;
    }

    @Override
    public void onShowFiltersChanged(boolean show) {
        searchTransactions();
    }

    @Override
    public void onAccountTypeSelected(@Nullable VirtualWalletAccount.Type accountType) {
        if (accountType != null) {
            this.accountType = accountType;
        }
    }

    /**
     * Sets loading and clears the list before the request so stale rows vanish while it runs. Both
     * amount bounds are sent only when searchData reports a non-empty amount; otherwise both are
     * null.
     */
    public final void searchTransactions() {
        view.setLoading(true);
        view.setVWTransactions(null);

        String startingAmount = searchData.isAmountEmpty() ? null : String.valueOf(searchData.getFromAmount());

        String endingAmount = searchData.isAmountEmpty() ? null : String.valueOf(searchData.getToAmount());

        String transactionDateBegin = null;
        if (searchData.getFromDate() != null) {
            transactionDateBegin = searchData.getFromDate().format(DateUtils2.getIsoDateFormatter());
        }

        String transactionDateEnd = null;
        if (searchData.getToDate() != null) {
            transactionDateEnd = searchData.getToDate().format(DateUtils2.getIsoDateFormatter());
        }

        String checkNumberBegin = null;
        if (searchData.getFromCheckNo() != null) {
            checkNumberBegin = String.valueOf(searchData.getFromCheckNo());
        }

        String checkNumberEnd = null;
        if (searchData.getToCheckNo() != null) {
            checkNumberEnd = String.valueOf(searchData.getToCheckNo());
        }
        String description = searchData.getDescription();

        // Maps the filter text case-insensitively: "Debit" becomes "D", "credit" becomes "C", and
        // any other value, including null, sends no indicator.
        String debitCredit = null;
        if ("debit".equalsIgnoreCase(searchData.getDebitCredit())) {
            debitCredit = "D";
        }
        else if ("credit".equalsIgnoreCase(searchData.getDebitCredit())) {
            debitCredit = "C";
        }

        // The account id alone decides which endpoint is used; credit wallets go to the card
        // search, all others to the checking search.
        if (AccountUtils.isCreditWallet(searchData.getAccountId())) {
            searchCreditCardTransactions(startingAmount, endingAmount, debitCredit, transactionDateBegin, transactionDateEnd, checkNumberBegin, checkNumberEnd, description);
        }
        else {
            searchCheckingTransactions(startingAmount, endingAmount, debitCredit, transactionDateBegin, transactionDateEnd, checkNumberBegin, checkNumberEnd, description);
        }
    }

    /**
     * Receives the filter strings already built by searchTransactions. Besides the card account
     * id, it sends the virtual wallet id that the accounts cache associates with it under the
     * "VIRTUAL_WALLET_SPEND" key. Results arrive on the Android main thread, so the callbacks may
     * touch the view directly.
     */
    public final void searchCreditCardTransactions(String startingAmount, String endingAmount, String creditDebitIndicator,
                                                   String transactionDateBegin, String transactionDateEnd,
                                                   String checkNumberBegin, String checkNumberEnd, String description) {

        VWNetworkModule.getNetworkModule()
                       .getVwAccountActivityInteractor()
                       .searchTransactionsForCreditCard(
                               AccountsCacheProvider.getAccountsCache().getVirtualWalletAccountIdAssociatedWithSpend(searchData.getAccountId(),
                                                                                                                     "VIRTUAL_WALLET_SPEND"),
                               searchData.getAccountId(),
                               startingAmount, endingAmount, creditDebitIndicator,
                               transactionDateBegin, transactionDateEnd, checkNumberBegin, checkNumberEnd, description,
                               new VWBaseSubscriber<VWBaseResponse<VWSearchCreditCardTransaction>>() {
                                   @Override
                                   public void onError(Throwable throwable) {
                                       view.setLoading(false);
                                       // Loading is turned off before the inherited error handler
                                       // runs, so the spinner never stays on after a failed
                                       // search.
                                       SpendingTransactionsPresenter.this.handleError(throwable);
                                   }

                                   @Override
                                   public void onSuccess(@NonNull VWBaseResponse<VWSearchCreditCardTransaction> response) {
                                       view.setLoading(false);
                                       // A response without data still reaches
                                       // buildTransactionList with null, which shows an empty list
                                       // rather than leaving the earlier null list in place.
                                       view.setContinueEnabled(false);
                                       VWAAPostedTransaction transaction = response.data != null
                                                                                   ? VWAAPostedTransaction.create(response.data.creditCardTransactions())
                                                                                   : null;
                                       buildTransactionList(transaction);
                                   }
                               },
                               AndroidSchedulers.mainThread()
                       );
    }

    /**
     * Sends both the raw debit/credit filter text and the mapped indicator. Two subscribers are
     * supplied, one per response shape; both end the same way, turning their payload into a
     * VWAAPostedTransaction for buildTransactionList.
     */
    public final void searchCheckingTransactions(String startingAmount, String endingAmount, String creditDebitIndicator,
                                                 String transactionDateBegin, String transactionDateEnd,
                                                 String checkNumberBegin, String checkNumberEnd, String description) {
        VWNetworkModule.getNetworkModule().getVwAccountActivityInteractor().searchTransactions(
            searchData.getAccountId(), searchData.getContractId(), searchData.getRoute(), searchData.getDebitCredit(),
            startingAmount, endingAmount, creditDebitIndicator,
            transactionDateBegin, transactionDateEnd, checkNumberBegin, checkNumberEnd, description,
            new VWBaseSubscriber<VWBaseResponse<VWSearchTransaction>>() {
                @Override
                public void onError(Throwable throwable) {
                    view.setLoading(false);
                    SpendingTransactionsPresenter.this.handleError(throwable);
                }

                @Override
                public void onSuccess(@NonNull VWBaseResponse<VWSearchTransaction> response) {
                    view.setLoading(false);
                    view.setContinueEnabled(false);
                    VWAAPostedTransaction transaction = response.data != null
                                                        ? VWAAPostedTransaction.create(response.data.transactions())
                                                        : null;
                    buildTransactionList(transaction);
                }
            },
            new VWBaseSubscriber<VWBaseResponse<VirtualWalletSearchTransactionsOuter>>() {
                @Override
                public void onError(Throwable throwable) {
                    view.setLoading(false);
                    SpendingTransactionsPresenter.this.handleError(throwable);
                }

                @Override
                public void onSuccess(@NonNull VWBaseResponse<VirtualWalletSearchTransactionsOuter> response) {
                    view.setLoading(false);
                    view.setContinueEnabled(false);
                    // This response nests the date-grouped events three levels deep, and they are
                    // read through the getters in that order.
                    VWAAPostedTransaction transaction = response.data != null
                                                        ? VWAAPostedTransaction.create(response.data
                                                                                               .getVirtualWalletTransactions()
                                                                                               .getPostedTransactions()
                                                                                               .getDateEvents())
                                                        : null;
                    buildTransactionList(transaction);
                }
            },
            AndroidSchedulers.mainThread()
        );
    }

    @Override
    public void onTransactionSelected(@Nullable ItemType item) {
        if (item instanceof PostedTransactionItem) {
            PostedTransactionItem transactionItem = (PostedTransactionItem) item;
            String date = transactionItem.getCategoryName();
            VWAAPostedTransactionDetail transactionDetail = transactionItem.getTransaction();
            if (date != null && transactionDetail != null) {
                if(transactionDetail.categoryId() != null) {
                    transactionId = transactionDetail.transactionId();
                    if (transactionId != null) {

                        selectedDate = LocalDate.parse(date);
                        categoryId = Integer.parseInt(transactionDetail.categoryId());
                        this.view.setLoading(true);
                        getBudgetLoader().loadData();
                    }
                }
            }
        }
    }

    /**
     * Creates the loader once, on first use, from the constructor arguments; later calls reuse it.
     * loadSpendingBudgets does nothing useful until this has run, because it requires a non-null
     * budgetLoader.
     */
    public BudgetLoader getBudgetLoader() {
        if (this.budgetLoader == null) {
            this.budgetLoader = new BudgetLoader(spendAccount, accountNumber, config);
        }
        return this.budgetLoader;
    }

    /**
     * Uses the cached categories when present, otherwise fetches them for the stored
     * transactionId. A failed fetch only refreshes the view and does not open the picker; a
     * success caches the list and continues in loadSpendingBudgets.
     */
    public final void fetchBudgetsMasterList() {
        if (categories == null) {
            VWSpendingAndBudgetsInteractor.getInstance().getSpendingBudgetsMasterList(
                    transactionId,
                    new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            view.setLoading(false);
                            view.refreshContent();
                        }

                        @Override
                        public void onSuccess(@NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> response) {
                            view.setLoading(false);
                            categories = response.data;
                            loadSpendingBudgets(categories, transactionId);
                        }
                    },
                    AndroidSchedulers.mainThread()
            );
        } else {
            this.view.setLoading(false);
            loadSpendingBudgets(categories, transactionId);
        }
    }

    @Override
    public void onTransactionLongPressed(@Nullable ItemType item) {
        if (item instanceof PostedTransactionItem) {
            PostedTransactionItem transactionItem = (PostedTransactionItem) item;
            VWAAPostedTransactionDetail transactionDetail = transactionItem.getTransaction();
            WalletAccountDetails accountDetails = new WalletAccountDetails();
            accountDetails.setBalance(transactionDetail.amount());
            accountDetails.setOwnerId(transactionDetail.checkNumber());
            accountDetails.setActive(transactionDetail.isImageAvailable());
            accountDetails.setCurrency(transactionDetail.debitCreditIndicator());
            accountDetails.setInstitution(transactionDetail.depositSlipId());
            accountDetails.setBankName(transactionDetail.descriptionLine1());
            accountDetails.setRoutingCode(transactionDetail.descriptionLine2());
            // The row's date string is parsed with DATE_FORMATTER, so it must be in yyyy-MM-dd
            // form; it becomes midnight at offset zero.
            accountDetails.setCreatedAt(OffsetDateTime.parse(transactionItem.getCategoryName(), DATE_FORMATTER));
            accountDetails.setLastUpdated(transactionDetail.effectiveDate());
            accountDetails.setIban("POSTED");
            accountDetails.setMaskedNumber(transactionDetail.categoryId());
            accountDetails.setAccountCode(transactionDetail.categoryName());
            accountDetails.setDisplayLabel(transactionDetail.transactionId());
            accountDetails.setType(accountType);
            accountDetails.setPrimaryName(searchData.getAccountId());
            accountDetails.setAlias(transactionDetail.externalTransactionIdentifier());
            accountDetails.setCustomName(AccountState.getInstance().getAccount().contractId());
            NavigationEngine.newAction()
                    .builder()
                    .target(RecentTransactionsFragment.class)
                    .args(accountDetails)
                    .navigate();
        }
    }

    /**
     * True only when the spending-and-budgets feature is on and the type is SPEND or CREDIT.
     * Objects.equals lets a null type simply yield false, which matters because isCategoryEditable
     * passes the field before any type has been selected.
     */
    public final boolean isSpendingOrCreditType(@NonNull VirtualWalletAccount.Type accountType) {
        return Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled() &&
               (Objects.equals(accountType, VirtualWalletAccount.Type.SPEND) ||
                Objects.equals(accountType, VirtualWalletAccount.Type.CREDIT));
    }

    /**
     * Decides per row whether buildTransactionList marks the transaction's category as editable.
     */
    public final boolean isCategoryEditable(VWAAPostedTransactionDetail transactionDetail) {
        return isSpendingOrCreditType(this.accountType) && transactionDetail != null && transactionDetail.categoryId() != null;
    }

    /**
     * Opens the category picker only with a non-empty master list, a transaction id and an
     * existing loader; any missing piece just refreshes the view.
     */
    public final void loadSpendingBudgets(List<VWSpendingAndBudgetsCategory> masterCategories, String transactionId) {
        if (masterCategories != null && !masterCategories.isEmpty() && transactionId != null && budgetLoader != null) {

            CategoryPickerArgs newCategoryList = budgetLoader.buildCategoryList(masterCategories);

            // Preselect the category the transaction currently belongs to
            for (CategorySelectionItem item : newCategoryList.getItems()) {
                if (item != null && item.getCategory() != null && item.getCategory().getCategory().yodleeCategoryId() != null) {
                    if (item.getCategory().getCategory().yodleeCategoryId().equals(categoryId)) {

                        // Only the first item whose id equals categoryId is marked selected; the
                        // loop stops there, so a duplicate id later in the list stays unselected.
                        int index = newCategoryList.getItems().indexOf(item);
                        if (index != -1) {
                            newCategoryList.getItems().get(index).setSelected(true);
                        }
                        break;
                    }
                }
            }

            SpendingBudgetActivity budgetActivity = new SpendingBudgetActivity(category);

            final String acctName = SelectionCache.getInstance().getSecondaryId();
            newCategoryList.setAction("edit category");
            // The picker gets budget, the value derived in onOverviewLoaded, as total spent, and
            // the loader's remainingAmount for category as budget amount. The transaction id must
            // be numeric for parseLong. A spend type maps to "checking" and any other type to
            // "creditcard".
            newCategoryList.setTotalSpent(budget);
            newCategoryList.setCategory(budgetActivity);
            newCategoryList.setBudgetAmount(budgetLoader.remainingAmount(category));
            newCategoryList.setRequestId(Long.parseLong(transactionId));
            newCategoryList.setAccountId(AccountState.getInstance().getSpendAccountIdentifier());
            newCategoryList.setAccountName(acctName);
            newCategoryList.setTag(groupId);
            newCategoryList.setDate(selectedDate);
            newCategoryList.setAccountType(WalletUtils.isSpendType(accountType) ? "checking" : "creditcard");

            NavigationEngine.newAction().builder().target(BudgetCategoriesFragment.class).args(newCategoryList).navigate();
        } else {
            this.view.refreshContent();
        }
    }

    /**
     * Each day's list is sorted in place, then all days are copied into a TreeMap ordered newest
     * first. Each day becomes a DateItem header followed by its rows. Every row gets a divider
     * except the last of its day, so a day with three transactions gets true, true, false. The
     * view always receives a list, empty when there is no data, and the results state is tracked
     * after it.
     */
    public void buildTransactionList(VWAAPostedTransaction transaction) {

        List<ItemType> vwTransactions = new ArrayList<>();

        if (transaction != null && transaction.dateEvents() != null && !transaction.dateEvents().isEmpty()) {
            for (Map.Entry<String, List<VWAAPostedTransactionDetail>> events : transaction.dateEvents().entrySet()) {
                Collections.sort(events.getValue(),
                        (lhs, rhs) -> SpendingTransactionsPresenter.compareByPostingSequence(lhs, rhs));
            }

            // Every date key must parse as yyyy-MM-dd, because the TreeMap comparator parses keys
            // while putAll inserts them.
            Map<String, List<VWAAPostedTransactionDetail>> transactions = new TreeMap<>((lhsDate, rhsDate) -> compareDates(lhsDate, rhsDate));

            transactions.putAll(transaction.dateEvents());
            for (Map.Entry<String, List<VWAAPostedTransactionDetail>> entry : transactions.entrySet()) {
                vwTransactions.add(new DateItem(entry.getKey()));
                int count = 0;
                for (VWAAPostedTransactionDetail transactionDetail : entry.getValue()) {
                    count++;

                    boolean showDivider = true;
                    if (count >= entry.getValue().size()) {
                        showDivider = false;
                    }

                    vwTransactions.add(new PostedTransactionItem(transactionDetail, entry.getKey(), isCategoryEditable(
                            transactionDetail), showDivider));
                }
            }
        }
        view.setVWTransactions(vwTransactions);
        AnalyticsTracker.trackState(SearchRoute.resultsRoute(null));
    }

    // Newest date first
    public static int compareDates(String dateA, String dateB) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate lhsDate = LocalDate.parse(dateB, formatter);
        LocalDate rhsDate = LocalDate.parse(dateA, formatter);
        return lhsDate.compareTo(rhsDate);
    }

    // Highest posting sequence first
    public static int compareByPostingSequence(VWAAPostedTransactionDetail lhs, VWAAPostedTransactionDetail rhs) {
        if (rhs.postingSequence() != null && lhs.postingSequence() != null) {
            return rhs.postingSequence().compareTo(lhs.postingSequence());
        }
        return 0;
    }

    /**
     * Inner SpendingPresenter that serves as its own SpendingView, so the loading logic it
     * inherits reports to these callbacks, which write straight into the outer presenter's fields.
     * Every error callback still continues to fetchBudgetsMasterList, so the picker can open
     * without fresh budget data.
     */
    public class BudgetLoader extends SpendingPresenter implements SpendingContract.SpendingView {

        public BudgetLoader(boolean config, String accountId, SpendingBudgetApi costTag) {
            super(config, accountId, costTag);
        }

        @Override
        public void onOverviewError(Throwable throwable) {
            fetchBudgetsMasterList();
        }

        /**
         * Overview reports come first; a detail month is added only when the overview lacks that
         * key, so the overview wins on duplicates. The range handed to fillMissingMonths starts on
         * the first day of the month 23 months back and ends today, which covers 24 calendar
         * months including the current one. The six passed to averageSpendOver is the number of
         * months used for budget.
         */
        @Override
        public void onOverviewLoaded(VWSpendingAndBudgetsResponse details) {
            Map<String, VWSpendingAndBudgetsDetails> reports = new HashMap<>();

            if (details != null) {
                groupId = details.groupId();

                if (details.spendBudgetDetails() != null) {
                    reports.putAll(details.spendBudgetDetails());
                }
            }

            if (!spendingDetails.isEmpty()) {
                for (Map.Entry<String, VWSpendingDetails> spendingDetail : spendingDetails.entrySet()) {
                    if (!reports.containsKey(spendingDetail.getKey())) {
                        reports.put(spendingDetail.getKey(), VWSpendingAndBudgetsDetails.create(
                                spendingDetail.getValue().totalSpending(), spendingDetail.getValue().categories()));
                    }
                }
            }

            fillMissingMonths(reports, LocalDate.now().minusMonths(23).withDayOfMonth(1), LocalDate.now());

            // category and budget are set from the match for the selected month and category id.
            // Without a match both are null.
            VWSpendingAndBudgetsCategory category = findByYodleeCategory(reports, selectedDate, categoryId);
            // The local variable hides the outer field of the same name, so the outer presenter
            // must be named explicitly to store the match.
            SpendingTransactionsPresenter.this.category = category;
            budget = category != null ? averageSpendOver(reports, category, 6) : null;
            fetchBudgetsMasterList();
        }

        @Override
        public void onDetailsError(Throwable throwable) {
            fetchBudgetsMasterList();
        }

        @Override
        public void onDetailsLoaded(VWSpendingDetailsResponse mSpendingDetails) {
            if (mSpendingDetails != null) {
                if (mSpendingDetails.spendDetails() != null) {
                    spendingDetails.clear();
                    spendingDetails.putAll(mSpendingDetails.spendDetails());
                }

                if (selectedDate != null) {
                    loadSpendingRange(selectedDate.withDayOfMonth(selectedDate.lengthOfMonth()),
                            selectedDate.withDayOfMonth(1));
                }
            } else {
                fetchBudgetsMasterList();
            }
        }
    }
}
