/*
 * Turns pending and posted transactions into header, date, transaction and footer rows for the
 * view. It also pages in more transactions and handles editing a posted transaction's spending
 * category. initialize stores the date, category id and account number and starts the inherited
 * data load. The spending callbacks gather month details, pick the overview category and its
 * average, and end in loadBudgetCategories, which opens the category picker. Page data must be set
 * through updatePageData or onAccountDetailLoaded before category loading, paging or
 * categorisability checks. Each rebuilt page is stored in the shared AccountState singleton.
 */
package com.sytarix.mbl.vwallet.ui.accountactivity;

import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.VirtualWalletActivity.ActivityHeaderItem;
import SelvoFen.VirtualWalletActivity.AccountDetailFragment;
import SelvoFen.VirtualWalletActivity.DateItem;
import SelvoFen.VirtualWalletActivity.FooterItem;
import SelvoFen.VirtualWalletActivity.PendingTransactionItem;
import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import SelvoFen.VirtualWalletActivity.ActivityItem;
import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.errors2.NetworkException;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.vwactivity.AccountActivityRequests;
import SelvoFen.vwactivity.RecentTransactionsObserver;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements the {@code AccountActivityContract.Presenter} to retrieve, interact and
 * update the {@code AccountActivityContract.View2} for account activity related
 * features within VW.
 */
public class AccountActivityPresenter extends SpendingPresenter implements AccountActivityContract.Presenter {

    /**
     * Cap on transaction rows when scrolling is off; once the running count passes it, rows stop
     * and a footer may follow.
     */
    public static final int MAX_PAGE_SIZE = 3;
    public final AccountActivityContract.View2 view;
    /**
     * Set from the page data's next page number on each request, then advanced by one after a
     * successful response.
     */
    public int pageNumber;
    public VWAccountDetailPageData pageData;
    /**
     * Fetched once and reused; null means not yet fetched or last fetched as null, so the next
     * loadBudgetCategories calls the interactor again.
     */
    public List<VWSpendingAndBudgetsCategory> budgetCategories = null;
    public List<VWAAPendingTransaction> pendingTransactions = new ArrayList<>();
    /**
     * Posted rows keyed by yyyy-MM-dd date string; merging and edits change the day lists in
     * place, so those lists must be mutable.
     */
    public Map<String, List<VWAAPostedTransactionDetail>> postedTransactions = new HashMap<>();
    /**
     * Replaced whole by onDetailsLoaded and used by onOverviewLoaded to supply months the overview
     * response lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetails = new HashMap<>();
    /**
     * Starts true and takes each page response's hasNextPage value.
     */
    public boolean hasNextPage = true;
    /**
     * Parsed from the id string given to initialize; used to find the overview category and to
     * preselect the matching picker item.
     */
    public Integer categoryId;
    public String accountNumber;
    public LocalDate date;
    /**
     * Null when no overview category matched; budgetAmount is then null too.
     */
    public VWSpendingAndBudgetsCategory category;
    public BigDecimal budgetAmount;
    /**
     * Taken from the overview response and passed to the picker as its tag.
     */
    public String groupId;

    public AccountActivityPresenter(AccountActivityContract.View2 view, boolean isAccountClosed, String accountType, SpendingBudgetApi spendingBudgetApi) {
        super(isAccountClosed, accountType, spendingBudgetApi);
        this.view = view;
    }

    /**
     * A failed details load still opens the picker, using the cached or freshly fetched category
     * list.
     */
    @Override
    public void onDetailsError(Throwable error) {
        loadBudgetCategories();
    }

    /**
     * Does nothing unless all three arguments are non-null. date must be in ISO yyyy-MM-dd form
     * and yodleeId a decimal integer, or parsing throws. The loading indicator shown here is
     * hidden in loadBudgetCategories.
     */
    @Override
    public void initialize(String date, String yodleeId, String accountNumber) {
        if (date != null && yodleeId != null && accountNumber != null) {
            this.date = LocalDate.parse(date);
            this.categoryId = Integer.parseInt(yodleeId);
            this.accountNumber = accountNumber;
            view.showLoading();
            super.loadData();
        }
    }

    @Override
    public void updatePageData(VWAccountDetailPageData pageData) {
        this.pageData = pageData;
    }

    /**
     * Reached from both error callbacks, from onOverviewLoaded and from a null details response.
     * The first call fetches the category list for pageData's account, delivered on the main
     * thread. Later calls reuse the cached list without a request. The loading indicator is hidden
     * before the picker opens, and a failed fetch shows the load error while the cache stays null.
     */
    public final void loadBudgetCategories() {
        if (budgetCategories == null) {
            VWSpendingAndBudgetsInteractor.getInstance().getSpendingBudgetsMasterList(pageData.accountId(), new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                @Override
                public void onSuccess(@NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> vwBaseResponse) {
                    view.hideLoading();
                    // If data is null, openEditCategory shows the load error and the next call
                    // fetches again.
                    budgetCategories = vwBaseResponse.data;
                    openEditCategory(budgetCategories, accountNumber);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    view.hideLoading();
                    view.showLoadError();
                }
            }, AndroidSchedulers.mainThread());
        } else {
            view.hideLoading();
            openEditCategory(budgetCategories, accountNumber);
        }
    }

    /**
     * Builds one map of month details for the category lookup. It starts from the overview
     * response and adds months known only from spendingDetails. It then runs fillMissingMonths
     * over startMonth and today, finds the category for date and categoryId, and averages it over
     * 6 months as the picker's total spent.
     */
    @Override
    public void onOverviewLoaded(VWSpendingAndBudgetsResponse response) {
        Map<String, VWSpendingAndBudgetsDetails> updatedSpendingDetails = new HashMap<>();
        if (response != null) {
            // A null response leaves groupId unchanged and relies only on the cached details.
            groupId = response.groupId();
            if (response.spendBudgetDetails() != null) {
                updatedSpendingDetails.putAll(response.spendBudgetDetails());
            }
        }
        if (!spendingDetails.isEmpty()) {
            for (Map.Entry<String, VWSpendingDetails> details : spendingDetails.entrySet()) {
                // Keys the overview already supplied are skipped, so for a month present in both
                // the overview's figures win.
                if (!updatedSpendingDetails.containsKey(details.getKey())) {
                    updatedSpendingDetails.put(details.getKey(), VWSpendingAndBudgetsDetails.create(details.getValue().totalSpending(), details.getValue().categories()));
                }
            }
        }
        fillMissingMonths(updatedSpendingDetails, startMonth, today);
        VWSpendingAndBudgetsCategory overviewCategory = findByYodleeCategory(updatedSpendingDetails, date, categoryId);
        category = overviewCategory;
        budgetAmount = overviewCategory != null ? averageSpendOver(updatedSpendingDetails, overviewCategory, 6) : null;
        loadBudgetCategories();
    }

    /**
     * Appends one page onto the accumulated fields and returns recent transactions built from
     * them. A null page returns the page data's current transactions with the fields untouched.
     * For example, holding two rows for a date and receiving three more for the same date leaves
     * five in that day's list. A new date is stored with the incoming list itself.
     */
    public final VWRecentTransactions mergeRecentTransactions(VWRecentTransactions transactions) {
        if (transactions == null) {
            return pageData.recentTransactions();
        } else {
            if (transactions.pendingTransactions() != null) {
                // Pending rows are appended without a duplicate check, so a repeated row is added
                // again.
                pendingTransactions.addAll(transactions.pendingTransactions());
            }
            if (transactions.postedTransactions() != null) {
                Map<String, List<VWAAPostedTransactionDetail>> updatedPostedTransaction = transactions.postedTransactions().dateEvents();
                if (updatedPostedTransaction != null && !updatedPostedTransaction.isEmpty()) {
                    for (Map.Entry<String, List<VWAAPostedTransactionDetail>> entry : updatedPostedTransaction.entrySet()) {
                        if (postedTransactions.containsKey(entry.getKey())) {
                            postedTransactions.get(entry.getKey()).addAll(entry.getValue());
                        } else {
                            postedTransactions.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            return VWRecentTransactions.create(pendingTransactions, VWAAPostedTransaction.create(this.postedTransactions));
        }
    }

    /**
     * Stores the page data and then does one of two things. If AccountState flags loaded details,
     * it clears the flag, calls cancelRecentTransactions and reloads with an empty token.
     * Otherwise it renders the transactions it was given. Null data or null recent transactions
     * shows the empty state.
     */
    @Override
    public void onAccountDetailLoaded(VWAccountDetailPageData accountDetailPageData, boolean enableScroll) {
        if (accountDetailPageData != null && accountDetailPageData.recentTransactions() != null) {
            updatePageData(accountDetailPageData);
            if (AccountState.getInstance().isDetailsLoaded()) {
                // Clearing the flag first means a later call with the same state renders instead
                // of reloading again.
                AccountState.getInstance().setDetailsLoaded(false);
                AccountActivityRequests.cancelRecentTransactions();
                loadNextPage("");
            } else {
                showRecentTransactions(accountDetailPageData.recentTransactions().pendingTransactions(), accountDetailPageData.recentTransactions().postedTransactions(), enableScroll);
            }
        } else {
            view.showEmptyState();
        }
    }

    /**
     * True only when the spending-and-budgets feature flag is on and the type is SPEND or CREDIT;
     * feeds isCategorizable.
     */
    public final boolean isSpendingOrBudgetAccount(@NonNull VirtualWalletAccount.Type type) {
        return Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled() && (type == VirtualWalletAccount.Type.SPEND || type == VirtualWalletAccount.Type.CREDIT);
    }

    /**
     * Applies the chosen category to the matching posted transaction in postedTransactions. It
     * then rebuilds the page data, stores it in AccountState and re-renders. It returns silently
     * if an argument, its category or transaction, or AccountState's page data is missing, and it
     * rebuilds nothing when postedTransactions is empty.
     */
    @Override
    public void onTransactionEdited(SpendingBudgetActivity spendingBudgetActivity, PostedTransactionItem currentSpendActivity, boolean enableScroll) {
        if (currentSpendActivity == null || currentSpendActivity.getCategoryName() == null || currentSpendActivity.getTransaction() == null || spendingBudgetActivity == null || spendingBudgetActivity.getCategory() == null || AccountState.getInstance().getPageData() == null) {
            return;
        }
        // Matching uses the external vendor id when the session uses an external vendor, otherwise
        // transactionId; the comparison ignores case.
        String transactionId = SessionStorage.getInstance().usesExternalVendor() ? currentSpendActivity.getTransaction().externalVendorTransactionIdentifier() : currentSpendActivity.getTransaction().transactionId();
        String previousCategory = currentSpendActivity.getCategoryName();
        // Edits build on the shared page data rather than this presenter's own copy.
        this.pageData = AccountState.getInstance().getPageData();
        if (!postedTransactions.isEmpty()) {
            for (List<VWAAPostedTransactionDetail> transactionDetails : postedTransactions.values()) {
                // pos is the index, so each match is replaced in place and keeps its position;
                // there is no break, so every match in every day is replaced.
                int pos = 0;
                for (VWAAPostedTransactionDetail detail : transactionDetails) {
                    String id = SessionStorage.getInstance().usesExternalVendor() ? detail.externalVendorTransactionIdentifier() : detail.transactionId();
                    if (id != null && id.equalsIgnoreCase(transactionId)) {
                        // Copies every field except the category display name and id, which take
                        // the chosen category's values.
                        transactionDetails.set(pos, VWAAPostedTransactionDetail.create(detail.amount(), spendingBudgetActivity.getCategory().displayName(), String.valueOf(spendingBudgetActivity.getCategory().yodleeCategoryId()), detail.checkNumber(), detail.isImageAvailable(), detail.descriptionLine1(), detail.descriptionLine2(), detail.runningBalance(), detail.transactionId(), detail.depositSlipId(), detail.debitCreditIndicator(), detail.postingSequence(), detail.effectiveDate(), detail.externalTransactionIdentifier(), detail.externalVendorTransactionIdentifier()));
                    }
                    pos++;
                }
            }
            // requireNonNull throws if the stored page data has no account id.
            pageData = VWAccountDetailPageData.create(Objects.requireNonNull(pageData.accountId()), pageData.account(), pageData.accountTitle(), pageData.vwType(), pageData.accountActivityResponse(), VWRecentTransactions.create(pendingTransactions, VWAAPostedTransaction.create(postedTransactions)), pageData.interestRateData(), pageData.nextPageToken(), pageData.nextPageNumber());
            AccountState.getInstance().setPageData(pageData);
            showRecentTransactions(pageData.recentTransactions().pendingTransactions(), pageData.recentTransactions().postedTransactions(), enableScroll);
        }
    }

    @Override
    public void onOverviewError(Throwable error) {
        loadBudgetCategories();
    }

    /**
     * Builds picker arguments from the categories and marks the item whose category id equals
     * categoryId as selected. It fills in the overview category, amounts, account, tag and date,
     * then shows the picker. Null or empty categories or a null accountNumber show the load error
     * instead.
     */
    public final void openEditCategory(List<VWSpendingAndBudgetsCategory> categories, String accountNumber) {
        if (categories != null && !categories.isEmpty() && accountNumber != null) {
            CategoryPickerArgs args = buildCategoryList(categories);
            for (CategorySelectionItem item : args.getItems()) {
                if (item != null && item.getCategory() != null && item.getCategory().getCategory().yodleeCategoryId() != null) {
                    if (Objects.equals(item.getCategory().getCategory().yodleeCategoryId(), categoryId)) {
                        int index = args.getItems().indexOf(item);
                        if (index != -1) {
                            args.getItems().get(index).setSelected(true);
                        }
                        // Only the first matching item is selected.
                        break;
                    }
                }
            }
            SpendingBudgetActivity categoryModel = new SpendingBudgetActivity(category);
            String accountName = SelectionCache.getInstance().getSecondaryId();
            args.setAction("edit category");
            args.setTotalSpent(budgetAmount);
            args.setCategory(categoryModel);
            args.setBudgetAmount(remainingAmount(category));
            // accountNumber must be a decimal long, or parseLong throws NumberFormatException.
            args.setRequestId(Long.parseLong(accountNumber));
            args.setAccountId(AccountState.getInstance().getSpendAccountIdentifier());
            args.setAccountName(accountName);
            args.setTag(groupId);
            args.setDate(date);
            if (pageData != null) {
                // Account type stays unset when no page data is held.
                args.setAccountType(WalletUtils.isSpendType(pageData.vwType()) ? "checking" : "creditcard");
            }
            view.showEditCategory(args);
        } else {
            view.showLoadError();
        }
    }

    /**
     * Orders by posting sequence, highest first, because o2 is compared against o1. A null
     * sequence on either side counts as equal, so the stable Collections.sort keeps that pair's
     * existing order.
     */
    public static int comparePostingSequence(VWAAPostedTransactionDetail o1, VWAAPostedTransactionDetail o2) {
        if (o2.postingSequence() != null && o1.postingSequence() != null) {
            return o2.postingSequence().compareTo(o1.postingSequence());
        }
        return 0;
    }

    /**
     * Orders yyyy-MM-dd strings newest first by comparing date2 with date1, so an earlier date1
     * and a later date2 give a positive result and the later date sorts first. As the TreeMap
     * comparator, any key in another format throws DateTimeParseException.
     */
    public static int compareDates(String date1, String date2) {
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return LocalDate.parse(date2, formatter).compareTo(LocalDate.parse(date1, formatter));
    }

    public final boolean isCategorizable(VWAAPostedTransactionDetail transactionDetail) {
        // Requires a category id on the transaction and reads pageData without a null check.
        return transactionDetail != null && pageData.vwType() != null && isSpendingOrBudgetAccount(pageData.vwType()) && transactionDetail.categoryId() != null;
    }

    /**
     * Builds view rows: a header and pending rows, then for each day a date row and its posted
     * rows. Days are ordered newest first, and rows within a day by highest posting sequence.
     * Without scrolling, transactions are capped at MAX_PAGE_SIZE, counted across pending and
     * posted together; with scrolling all are shown. Both lists are kept in the fields for later
     * merges and edits.
     */
    @Override
    public void showRecentTransactions(List<VWAAPendingTransaction> pendingTransactions, VWAAPostedTransaction postedTransactions, boolean enableScroll) {
        if ((pendingTransactions == null || pendingTransactions.isEmpty()) && (postedTransactions == null || postedTransactions.dateEvents() == null || postedTransactions.dateEvents().isEmpty())) {
            view.showEmptyState();
        } else {
            List<ActivityItem> activityItems = new ArrayList<>();
            int count = 0;
            if (pendingTransactions != null && !pendingTransactions.isEmpty()) {
                this.pendingTransactions = pendingTransactions;
                activityItems.add(new ActivityHeaderItem());
                if (!enableScroll) {
                    for (VWAAPendingTransaction pendingTransaction : pendingTransactions) {
                        count++;
                        if (count > MAX_PAGE_SIZE) {
                            break;
                        }
                        // The flag is false for the last pending row and the MAX_PAGE_SIZE-th.
                        // With five pending, counts 1 and 2 get true and 3 gets false. Count 4
                        // then breaks the loop and leaves count above the cap.
                        activityItems.add(new PendingTransactionItem(pendingTransaction, count != pendingTransactions.size() && count < MAX_PAGE_SIZE));
                    }
                } else {
                    // count serves only as a 1-based position here and is reset to 0 afterwards,
                    // so the footer check below cannot fire on the scrolling path.
                    count = 1;
                    for (VWAAPendingTransaction pendingTransaction : pendingTransactions) {
                        activityItems.add(new PendingTransactionItem(pendingTransaction, count < pendingTransactions.size()));
                        count++;
                    }
                    count = 0;
                }
            }
            if (postedTransactions != null && postedTransactions.dateEvents() != null && !postedTransactions.dateEvents().isEmpty()) {
                for (Map.Entry<String, List<VWAAPostedTransactionDetail>> entry : postedTransactions.dateEvents().entrySet()) {
                    // Sorting works in place on the incoming day lists, which the
                    // postedTransactions field then holds.
                    Collections.sort(entry.getValue(), AccountActivityPresenter::comparePostingSequence);
                }
                Map<String, List<VWAAPostedTransactionDetail>> tm = new TreeMap<>(AccountActivityPresenter::compareDates);
                tm.putAll(postedTransactions.dateEvents());
                // The field keeps the incoming map, not the date-ordered copy.
                this.postedTransactions = postedTransactions.dateEvents();
                if (!enableScroll) {
                    outerloop:
                    for (Map.Entry<String, List<VWAAPostedTransactionDetail>> entry : tm.entrySet()) {
                        // If pending rows already reached the cap, count is pushed past it so the
                        // footer appears and no posted rows are added. For example, exactly three
                        // pending rows leave count at 3, which becomes 4.
                        if (count >= MAX_PAGE_SIZE) {
                            count++;
                            break;
                        }
                        activityItems.add(new DateItem(entry.getKey()));
                        int dayCount = 0;
                        for (VWAAPostedTransactionDetail details : entry.getValue()) {
                            count++;
                            dayCount++;
                            // The transaction that passes the cap is not added but leaves count
                            // above it, which triggers the footer. With no pending rows and two
                            // days of two rows, day one adds rows 1 and 2. Day two adds its date
                            // row and row 3, and row 4 stops the loop.
                            if (count > MAX_PAGE_SIZE) {
                                break outerloop;
                            }
                            // Count runs across all date groups, so the flag compares the position
                            // within this day's list with its size, and the running total with the cap.
                            activityItems.add(new PostedTransactionItem(details, entry.getKey(), isCategorizable(details), dayCount < entry.getValue().size() && count < MAX_PAGE_SIZE));
                        }
                    }
                } else {
                    for (Map.Entry<String, List<VWAAPostedTransactionDetail>> entry : tm.entrySet()) {
                        activityItems.add(new DateItem(entry.getKey()));
                        int detailCount = 0;
                        for (VWAAPostedTransactionDetail details : entry.getValue()) {
                            detailCount++;
                            // The flag is false only for the last row of each day.
                            activityItems.add(new PostedTransactionItem(details, entry.getKey(), isCategorizable(details), detailCount < entry.getValue().size()));
                        }
                    }
                }
            }
            // A footer appears only on the capped path when more transactions exist than were
            // shown, and only while the account detail fragment is the current page controller.
            if (count > MAX_PAGE_SIZE && NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment) {
                activityItems.add(new FooterItem());
            }
            this.view.setAccountRecentTransactions(activityItems);
        }
    }

    /**
     * Requests the page recorded in pageData. On success it stores the result as the new page data
     * and re-renders with scrolling on. pageData must hold a numeric nextPageNumber, an account
     * and a type, or parseInt or the account lookup fails.
     */
    @Override
    public void loadNextPage(String token) {
        view.showLoading();
        int nextPage = Integer.parseInt(pageData.nextPageNumber());
        // A stored next page of 0 is treated as page 1.
        pageNumber = nextPage != 0 ? nextPage : 1;
        // With an external vendor, the page number replaces the caller's token, so the response is
        // always merged.
        String updatedToken = SessionStorage.getInstance().usesExternalVendor() ? String.valueOf(pageNumber) : token;
        AccountActivityRequests.fetchFilteredRecentTransactions(pageData.accountId(), pageData.account().getVirtualWalletAccount(pageData.vwType()).contractId(), updatedToken, String.valueOf(pageNumber), pageData.vwType(), new RecentTransactionsObserver() {
            @Override
            public void onFailure(Throwable throwable) {
                view.hideLoading();
                UndeliverableErrorLogger.logUndeliverable(throwable);
                view.showErrorMessage(R.string.vw_generic_service_error_text);
            }

            @Override
            public void onSuccess(VWRecentTransactionsResponse response) {
                view.hideLoading();
                if (response != null) {
                    // Requesting page 2 stores 3 as the next page number.
                    pageNumber++;
                    hasNextPage = response.hasNextPage();
                    VWRecentTransactions recentTransactions;
                    // Credit accounts read the credit-card transaction list; every other type
                    // reads the general one.
                    if (pageData.vwType() != null && pageData.vwType() == VirtualWalletAccount.Type.CREDIT) {
                        recentTransactions = response.creditCardTransactions();
                    } else {
                        recentTransactions = response.transactions();
                    }

                    // A null or empty token uses the response as-is, so showRecentTransactions
                    // then replaces the accumulated lists.
                    if (updatedToken != null && !updatedToken.isEmpty()) {
                        recentTransactions = mergeRecentTransactions(recentTransactions);
                    }
                    // Without an account id, pageNumber and hasNextPage still change, but nothing
                    // is stored or shown.
                    if (pageData.accountId() != null) {
                        pageData = VWAccountDetailPageData.create(pageData.accountId(), pageData.account(), pageData.accountTitle(), pageData.vwType(), pageData.accountActivityResponse(), recentTransactions, pageData.interestRateData(), response.nextPageToken(), String.valueOf(pageNumber));
                        AccountState.getInstance().setPageData(pageData);
                        showRecentTransactions(pageData.recentTransactions().pendingTransactions(), pageData.recentTransactions().postedTransactions(), true);
                    }
                } else {
                    // A null response leaves pageNumber and hasNextPage unchanged.
                    UndeliverableErrorLogger.logUndeliverable(new NetworkException());
                    view.showErrorMessage(R.string.vw_generic_service_error_text);
                }
            }
        });
    }

    /**
     * Replaces the cached spending details when the response has them. If a date is set, it then
     * requests the spending range for that date's month, passing the last day first and the first
     * day second. A null date stops here, and a null response goes straight to the category list.
     */
    @Override
    public void onDetailsLoaded(VWSpendingDetailsResponse response) {
        if (response != null) {
            if (response.spendDetails() != null) {
                // Clearing first drops months from an earlier response that this one lacks.
                spendingDetails.clear();
                spendingDetails.putAll(response.spendDetails());
            }
            if (date != null) {
                loadSpendingRange(date.withDayOfMonth(date.lengthOfMonth()), date.withDayOfMonth(1));
            }
        } else {
            loadBudgetCategories();
        }
    }

    @Override
    public VWAccountDetailPageData getPageData() {
        return pageData;
    }

    @Override
    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
