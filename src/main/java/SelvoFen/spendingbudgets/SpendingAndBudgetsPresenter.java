/*
 * Presenter for a screen that edits one category's spending budget for a chosen month. It loads
 * the overview and spending details through inherited loaders, merges them, and binds the selected
 * category's budget to the view. It also lists up to three of that category's transactions and
 * sends replace or remove requests through SpendingBudgetApi. The steps share selectedDate,
 * selection, categories, groupId and budgetAmount. setStartDate must run before picker events,
 * which read the account identifiers it stores. onOverviewLoaded must run before onPause or onStop
 * can send anything, because only it sets groupId. A nested bar chart presenter reports remaining
 * and over-budget values for one category.
 */
package SelvoFen.spendingbudgets;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.vwallet.AccountState;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.spendingbudget3.SpendingBudgetTransactionsObserver;
import SelvoFen.routes.SpendingBudgetsRoute;
import SelvoFen.Util.UpdateMode;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.spendingbudget2.HeaderRow;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;
import SelvoFen.spendingbudget2.TransactionRow;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.spending.SpendingPresenter;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartPresenter;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Several entry points feed one flow: month selection, loader callbacks, list item callbacks and
 * lifecycle calls; the fields below carry state between them.
 */
public class SpendingAndBudgetsPresenter extends SpendingPresenter
        implements BudgetEditContract.Presenter,
                   MonthsPagerContracts.DateLabelProvider,
                   MonthsPagerContracts.DateChangeListener,
                   BarChartContract.SelectionListener,
                   ListItem.Listener {

    /**
     * Joins the parent and subcategory names in the analytics path; the pattern below keeps it so
     * the two levels stay apart.
     */
    public static final String SEPARATOR = "|";
    /**
     * Matches each run of characters that is not an ASCII letter, a digit or the separator;
     * trackScreenName replaces each run with one DASH.
     */
    public static final String NON_ALPHANUMERIC_PATTERN = "[^A-Za-z0-9" + SEPARATOR + "]+";
    public static final String DASH = "-";
    public final BudgetEditContract.View2 view;
    /**
     * Formats the header of each transaction date group as the full month name followed by a
     * two-digit day.
     */
    public final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM dd");

    /**
     * Cap on transaction rows that populateTransactions adds; finding a further match is also what
     * keeps the add button visible.
     */
    public static final int MAX_DISPLAYED_TRANSACTIONS = 3;
    /**
     * Set by setStartDate from the credit account identifier, then sent as the account name in
     * category picker arguments.
     */
    public String clientId2;
    /**
     * Set by setStartDate from the spend account identifier; used as the account id in picker
     * arguments and in transaction fetches.
     */
    public String authToken;
    /**
     * Taken from the overview response; onPause and onStop send nothing while it is null.
     */
    public String groupId;
    /**
     * Null until selectItem's fetch succeeds, and set back to null when a fetch fails, so a later
     * selectItem fetches again.
     */
    public List<VWSpendingAndBudgetsCategory> categories = null;
    /**
     * Spending details keyed by the same date strings as the overview; onOverviewLoaded uses them
     * for months the overview lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetailsByDate = new HashMap<>();
    public BudgetItemState selection;

    public LocalDate selectedDate;
    /**
     * Remaining amount from the overview, or the normalized user entry; onPause sends it when it
     * is at least 1.
     */
    public BigDecimal budgetAmount;
    /**
     * Result of averageSpendOver over six months; getAverageSpend reports it, with zero while it
     * is null.
     */
    public BigDecimal totalBudget;

    public final boolean editable;
    public final SpendingBudgetApi budgetService;

    /**
     * Hands editable, the account id and the service to the superclass and keeps its own copies of
     * editable and the service for the save and remove requests.
     */
    public SpendingAndBudgetsPresenter(final BudgetEditContract.View2 view,
                                       final boolean editable,
                                       final String authAccountId,
                                       final SpendingBudgetApi service) {
        super(editable, authAccountId, service);
        this.view = view;
        this.editable = editable;
        this.budgetService = service;
    }

    /**
     * Records the edit worksheet analytics event and shows the view expanded.
     */
    @Override
    public void onStart() {
        AdobeAnalytics.trackAction(SpendingBudgetsEvent.editWorksheetEvent());
        view.setExpanded(true);
    }

    /**
     * Order matters: the selection's date is updated before the reload so that onOverviewLoaded
     * looks up the new month, then setStartDate fetches that month's transactions.
     */
    @Override
    public void onDateSelected(final LocalDate date) {
        selectedDate = date;
        if (selection != null) {
            selection.getCategory().setDate(date);
        }
        reloadMonth(date);
        setStartDate(selectedDate);
    }

    /**
     * Shows loading, then requests the whole month containing the date.
     */
    private void reloadMonth(final LocalDate date) {
        view.showLoading();
        // The end of the month goes first and the first day second, the same argument order used
        // in onDetailsLoaded and reloadAfterCreate.
        loadSpendingRange(date.withDayOfMonth(date.lengthOfMonth()), date.withDayOfMonth(1));
    }

    /**
     * Merges the overview with the cached details, then rebinds the selected category from the
     * merged map for its chosen month, or for today when it has no date.
     */
    @Override
    public void onOverviewLoaded(final VWSpendingAndBudgetsResponse response) {
        view.hideLoadingDialog();
        view.hideCard();
        // A null response or null details map still yields an empty map, so the merge and
        // fillMissingMonths below still run.
        Map<String, VWSpendingAndBudgetsDetails> overview = new HashMap<>();
        if (response != null) {
            groupId = response.groupId();
            if (response.spendBudgetDetails() != null) {
                overview.putAll(response.spendBudgetDetails());
            }
        }
        // Months missing from the overview are filled in from the spending details
        if (!spendingDetailsByDate.isEmpty()) {
            for (Map.Entry<String, VWSpendingDetails> entry : spendingDetailsByDate.entrySet()) {
                if (!overview.containsKey(entry.getKey())) {
                    // A month found in both sources keeps the overview entry; details only add the
                    // total spending and categories of months the overview lacks.
                    overview.put(entry.getKey(),
                                 VWSpendingAndBudgetsDetails.create(entry.getValue().totalSpending(),
                                                                    entry.getValue().categories()));
                }
            }
        }
        // startMonth and today come from the superclass and bound the months passed to
        // fillMissingMonths.
        fillMissingMonths(overview, startMonth, today);
        if (selection != null) {
            VWSpendingAndBudgetsCategory category = getSelectedCategory();
            if (category != null) {
                Integer categoryId = category.yodleeCategoryId();
                if (categoryId != null) {
                    boolean newBudget = false;
                    SpendingBudgetActivity activity = selection.getCategory();
                    if (activity != null) {
                        // A selection without a date is looked up in the current month.
                        LocalDate date = activity.getDate() != null ? activity.getDate()
                                                                    : LocalDate.now();
                        VWSpendingAndBudgetsCategory budgetCategory =
                                findByYodleeCategory(overview, date, categoryId);
                        // When the month has no budget for this category, a copy of the selected
                        // category with zero spent and no remaining, over-budget or subcategory
                        // values stands in for it, and the view is told it is new.
                        if (budgetCategory == null) {
                            budgetCategory = category.toBuilder()
                                                     .amountSpent(BigDecimal.ZERO)
                                                     .amountRemaining(null)
                                                     .overBudgetAmount(null)
                                                     .subCategories(null)
                                                     .build();
                            newBudget = true;
                        }
                        // The window of 6 passed to averageSpendOver is the count averaged;
                        // getAverageSpend returns the result.
                        totalBudget = averageSpendOver(overview, budgetCategory, 6);
                        // For a new budget this is null, so setBudgetAmount ignores input and
                        // onPause sends nothing until clearSelection assigns a value.
                        budgetAmount = budgetCategory.amountRemaining();
                        activity.setCategory(budgetCategory);
                        // The category is flagged over budget whenever it carries any over-budget
                        // amount, even zero.
                        activity.setOverBudget(budgetCategory.overBudgetAmount() != null);
                        view.bindCategory(activity, newBudget);
                    }
                }
            }
        }
    }

    /**
     * Clears the loading dialog, card and summary before showing the service error, so no stale
     * figures remain on screen.
     */
    @Override
    public void onOverviewError(final Throwable e) {
        view.hideLoadingDialog();
        view.hideCard();
        view.hideSummary();
        view.showServiceError();
    }

    /**
     * Replaces the cached details with the new set and then reloads the selected month;
     * selectedDate must already be set, since its methods are called here without a null check.
     */
    @Override
    public void onDetailsLoaded(final VWSpendingDetailsResponse data) {
        if (data != null) {
            // Clearing first drops months from an earlier response that the new one lacks.
            spendingDetailsByDate.clear();
            if (data.spendDetails() != null) {
                spendingDetailsByDate.putAll(data.spendDetails());
            }
            LocalDate date = selectedDate;
            loadSpendingRange(date.withDayOfMonth(date.lengthOfMonth()), selectedDate.withDayOfMonth(1));
        } else {
            // A null response leaves the cached details untouched and hides the summary and card.
            view.hideSummary();
            view.hideCard();
        }
    }

    /**
     * Unlike onOverviewError this does not hide the loading dialog.
     */
    @Override
    public void onDetailsError(final Throwable e) {
        view.hideCard();
        view.hideSummary();
        view.showServiceError();
    }

    /**
     * Opens the category picker for one transaction with its current category preselected; without
     * loaded categories it shows the unavailable error and posts nothing.
     */
    @Override
    public void onCategoryChanged(final String nickName,
                                  final long transactionId,
                                  final int yodleeCategoryId,
                                  final LocalDate date) {
        // The picker list is built by the superclass from the fetched categories.
        CategoryPickerArgs data = buildCategoryList(categories);
        int preSelected = -1;
        if (categories != null && !categories.isEmpty()) {
            for (CategorySelectionItem item : data.getItems()) {
                if (item == null ||
                    item.getCategory() == null ||
                    item.getCategory().getCategory().yodleeCategoryId() == null) {
                    continue;
                }
                // The boxed id unboxes for the comparison; items with a null id are skipped above,
                // so this cannot throw on them.
                if (item.getCategory().getCategory().yodleeCategoryId() == yodleeCategoryId) {
                    // indexOf returns the first equal item, which is the matched one unless an
                    // earlier item compares equal to it.
                    preSelected = data.getItems().indexOf(item);
                    break;
                }
            }
            if (preSelected != -1) {
                data.getItems().get(preSelected).setSelected(true);
            }
            data.setAction("update category");
            data.setRequestId(transactionId);
            // authToken and clientId2 are null until setStartDate has run.
            data.setAccountId(authToken);
            data.setAccountName(clientId2);
            data.setNote(nickName);
            data.setDate(date);
            view.postCategoryEvent(data);
        } else {
            view.showServiceUnavailableError();
        }
    }

    /**
     * Stores the selection and tracks the screen name, after fetching categories once when they
     * are not yet loaded.
     */
    @Override
    public void selectItem(final BudgetItemState item) {
        selection = item;
        // On a fetch the screen name is tracked only after categories arrive, so buildCategoryPath
        // can find the parent name.
        if (categories == null) {
            final String token = AccountState.getInstance().getSpendAccountIdentifier();
            final DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>
                    observer =
                    new DisposableSingleObserver<>() {
                        @Override
                        public void onSuccess(@NonNull final VWBaseResponse<List<VWSpendingAndBudgetsCategory>> categoriesResponse) {
                            // Stores the response's data as it stands; a null list then behaves
                            // like no categories in the picker and path builders.
                            categories = categoriesResponse.data;
                            trackScreenName();
                        }

                        @Override
                        public void onError(@NonNull final Throwable e) {
                            // On failure no screen name is tracked for this selection.
                            categories = null;
                        }
                    };
            // Results are observed on the Android main thread, where the view and fields are also
            // used.
            budgetService.getCategories(token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            trackScreenName();
        }
    }

    /**
     * Keeps the selection and only reloads budgetAmount from the selected category's remaining
     * amount, then has the view refresh.
     */
    @Override
    public void clearSelection() {
        budgetAmount = getBudgetAmount();
        view.refreshBudget();
    }

    /**
     * Posts a budget detail event for the selected category with a picker list marked for category
     * update.
     */
    @Override
    public void reset() {
        CategoryPickerArgs data = buildCategoryList(categories);
        data.setAction("update category");
        data.setAccountId(authToken);
        data.setAccountName(clientId2);
        // Needs a selection whose activity holds a category; otherwise the chained getCategory
        // calls throw NullPointerException.
        SpendingBudgetDetail budget = new SpendingBudgetDetail(getCategoryName(),
                                                               data,
                                                               selectedDate,
                                                               selection.getCategory()
                                                                        .getCategory()
                                                                        .pncCategoryId(),
                                                               authToken,
                                                               clientId2,
                                                               buildCategoryPath());
        // The selected index given is the category's own id, not a position in the picker list.
        budget.setSelectedIndex(selection.getCategory().getCategory().yodleeCategoryId());
        view.postBudgetEvent(budget);
    }

    /**
     * Returns remainingAmount of the selected category, which may be null when nothing is
     * selected.
     */
    @Override
    public BigDecimal getBudgetAmount() {
        return remainingAmount(getSelectedCategory());
    }

    /**
     * Normalizes the entered amount against the current one and pushes it to the view.
     */
    @Override
    public void setBudgetAmount(final BigDecimal budgetAmount) {
        // Input is dropped while either amount is null.
        if (this.budgetAmount != null && budgetAmount != null) {
            BigDecimal normalizedAmount = normalizeAmount(this.budgetAmount, budgetAmount);
            view.setAmount(normalizedAmount);
            this.budgetAmount = normalizedAmount;
            // The view is made editable only while the normalized amount is 1 or more. onPause saves
            // only at 1 or more.
            view.setEditable(this.budgetAmount.compareTo(BigDecimal.ONE) >= 0);
        }
    }

    /**
     * Returns the six-month figure stored by onOverviewLoaded, or zero before it has run.
     */
    @Override
    public BigDecimal getAverageSpend() {
        return (totalBudget == null ? BigDecimal.ZERO : totalBudget);
    }

    /**
     * True only for a dated selection with a remaining amount whose month, compared by its first
     * day, is the current calendar month.
     */
    @Override
    public boolean isBudgetVisible() {
        return selection != null
                && selection.getCategory().getDate() != null
                && selection.getCategory().getCategory().amountRemaining() != null
                && LocalDate.now().withDayOfMonth(1)
                            .equals(
                                    //noinspection ConstantConditions
                                    selection.getCategory()
                                             .getDate()
                                             .withDayOfMonth(1));
    }

    /**
     * Ignores the date and returns the selected category's amount spent formatted as currency,
     * passing null to the formatter when nothing is selected.
     */
    @Override
    public String getMonthName(final LocalDate date) {
        return ModelViewUtil.formatBalanceCurrency(
                selection != null ? selection.getCategory().getCategory().amountSpent() : null);
    }

    /**
     * Ignores the date; without a selected budget it returns the view's no-budget text, otherwise
     * the view's header template filled with the formatted budget amount.
     */
    @Override
    public String getAccessibilityLabel(final LocalDate date) {
        VWSpendingAndBudgetsCategory category = getSelectedCategory();
        if (category == null || category.amountRemaining() == null) {
            return view.getNoBudgetText();
        }
        return String.format(Locale.getDefault(),
                             view.getHeaderText(),
                             ModelViewUtil.formatBalanceCurrency(getBudgetAmount()));
    }

    /**
     * The entry key must be an ISO local date string; any other key makes LocalDate.parse throw
     * DateTimeParseException.
     */
    @Override
    public void onEntrySelected(final @NonNull Map.Entry<String, VWSpendingAndBudgetsDetails> entry) {
        onDateSelected(LocalDate.parse(entry.getKey(), DateTimeFormatter.ISO_LOCAL_DATE));
    }

    /**
     * Null when there is no selection or no activity, so callers such as onPause and
     * getCategoryName check for null.
     */
    public final VWSpendingAndBudgetsCategory getSelectedCategory() {
        if (selection == null || selection.getCategory() == null) {
            return null;
        }
        return selection.getCategory().getCategory();
    }

    /**
     * Stores the account identifiers, then fetches the month's transactions ending today for the
     * current month or on its last day for any other.
     */
    @Override
    public void setStartDate(final LocalDate startDate) {
        // Both identifiers are read on every call, even when startDate is null and nothing is
        // fetched.
        clientId2 = AccountState.getInstance().getCreditAccountIdentifier();
        authToken = AccountState.getInstance().getSpendAccountIdentifier();
        if (startDate != null) {
            view.showEmptyState();
            selectedDate = startDate;
            final LocalDate start = startDate.withDayOfMonth(1);
            final LocalDate end =
                    (isCurrentMonth(startDate))
                    ? LocalDate.now()
                    : startDate.withDayOfMonth(startDate.lengthOfMonth());
            // Dates are sent as ISO strings; on success the rows are built by
            // populateTransactions, and on failure the chart and empty state are hidden behind the
            // service error.
            SpendingBudgetRequestCache.fetchTransactions(start.toString(),
                                                         end.toString(),
                                                         authToken,
                                                         clientId2,
                                                         new SpendingBudgetTransactionsObserver() {
                                                             @Override
                                                             public void onSuccess(final VWSpendingBudgetTransactionsResponse data) {
                                                                 populateTransactions(data);
                                                             }

                                                             @Override
                                                             public void onFailure(final Throwable e) {
                                                                 view.hideChart();
                                                                 view.hideEmptyState();
                                                                 view.showServiceError();
                                                             }
                                                         });
        }
    }

    /**
     * Runs after a budget replace succeeds: refreshes the budget view, cancels pending
     * SpendingBudgetRequestCache requests and reloads the selected month.
     */
    public final void reloadAfterCreate() {
        view.refreshBudget();
        SpendingBudgetRequestCache.cancelAllRequests();
        LocalDate date = selectedDate;
        loadSpendingRange(date.withDayOfMonth(date.lengthOfMonth()), selectedDate.withDayOfMonth(1));
    }

    /**
     * Stores the date as the selected month and starts the superclass load with the loading
     * indicator shown.
     */
    @Override
    public void setEndDate(final LocalDate endDate) {
        selectedDate = endDate;
        view.showLoading();
        super.loadData();
    }

    // Lists the selected category's transactions of the selected month under a header per posted date,
    // stopping after MAX_DISPLAYED_TRANSACTIONS.
    public final void populateTransactions(final VWSpendingBudgetTransactionsResponse data) {
        view.hideEmptyState();
        if (data != null && data.transactions() != null) {
            List<ListItem> items = new ArrayList<>();
            // Transactions are grouped by the ISO string of the first day of each month, so only
            // the selected month's group is read.
            List<VWSpendingBudgetTransaction> transactions =
                    data.transactions().get(selectedDate.withDayOfMonth(1).toString());
            int displayCount = 0;
            if (transactions != null && !transactions.isEmpty()) {
                LocalDate previous = null;
                for (VWSpendingBudgetTransaction transaction : transactions) {
                    if (transaction != null && transaction.postedDate() != null) {
                        // vendorCategoryId is a string; a non-numeric value makes Integer.valueOf
                        // throw NumberFormatException, and a match requires a category to be
                        // selected.
                        if (Integer.valueOf(transaction.vendorCategoryId())
                                   .equals(getSelectedCategory().yodleeCategoryId())) {
                            LocalDate postedDate = LocalDate.parse(transaction.postedDate());
                            BigDecimal amount = transaction.amount();
                            String value;
                            //noinspection ConstantConditions
                            if (transaction.debitCredit().equals("debit")) {
                                value = ModelViewUtil.formatBalanceCurrency(amount);
                            } else {
                                value = "+" + ModelViewUtil.formatBalanceCurrency(amount);
                            }
                            // A header row opens each new posted date; transactions on the same
                            // date as the previous one are added under it, flagged true, without a
                            // header.
                            if (previous != null) {
                                if (previous.equals(postedDate)) {
                                    // displayCount rises once per matching transaction, so the
                                    // first three matches are added and the fourth stops the loop
                                    // with the count at 4.
                                    if (++displayCount <= MAX_DISPLAYED_TRANSACTIONS) {
                                        items.add(new TransactionRow(transaction.description1(),
                                                                     value,
                                                                     transaction.category(),
                                                                     Integer.parseInt(
                                                                             transaction.vendorCategoryId()),
                                                                     transaction.transactionId(),
                                                                     postedDate,
                                                                     transaction.accountType(),
                                                                     this,
                                                                     true));
                                    } else {
                                        // Breaking with the count above the cap is what leaves the
                                        // add button visible below.
                                        break;
                                    }
                                } else {
                                    // A new date adds a header and a row together, but counts as
                                    // one transaction toward the cap.
                                    if (++displayCount <= MAX_DISPLAYED_TRANSACTIONS) {
                                        items.add(new HeaderRow(monthFormatter.format(postedDate)));
                                        items.add(new TransactionRow(transaction.description1(),
                                                                     value,
                                                                     transaction.category(),
                                                                     Integer.parseInt(
                                                                             transaction.vendorCategoryId()),
                                                                     transaction.transactionId(),
                                                                     postedDate,
                                                                     transaction.accountType(),
                                                                     this,
                                                                     false));
                                    } else {
                                        break;
                                    }
                                }
                            } else {
                                // The first matching transaction always opens a header group.
                                if (++displayCount <= MAX_DISPLAYED_TRANSACTIONS) {
                                    items.add(new HeaderRow(monthFormatter.format(postedDate)));
                                    items.add(new TransactionRow(transaction.description1(),
                                                                 value,
                                                                 transaction.category(),
                                                                 Integer.parseInt(
                                                                         transaction.vendorCategoryId()),
                                                                 transaction.transactionId(),
                                                                 postedDate,
                                                                 transaction.accountType(),
                                                                 this,
                                                                 false));
                                } else {
                                    break;
                                }
                            }
                            // Only matching transactions update previous, so skipped ones never
                            // split a date group.
                            previous = postedDate;
                        }
                    }
                }
            }
            // With rows to show the method returns here; with none, including a null response or
            // month, it falls through and hides the chart.
            if (!items.isEmpty()) {
                view.showBudgetList(items);
                // Example: three matches leave the count at 3 and hide the add button; four or
                // more leave it at 4 and the button stays.
                if (displayCount <= MAX_DISPLAYED_TRANSACTIONS) {
                    view.hideAddButton();
                }
                return;
            }
        }
        view.hideChart();
    }

    /**
     * Sends the budget as a replace request when an overview has given a group id, a category with
     * an id is selected, and the amount is at least 1.
     */
    @Override
    public void onPause() {
        VWSpendingAndBudgetsCategory category = getSelectedCategory();
        if (budgetAmount != null && groupId != null && category != null) {
            Integer categoryId = category.yodleeCategoryId();
            if (categoryId != null && budgetAmount.compareTo(BigDecimal.ONE) >= 0) {
                view.showLoadingDialog();
                String token = AccountState.getInstance().getSpendAccountIdentifier();
                // Non-editable presenters send a null update mode.
                UpdateMode mode = editable ? UpdateMode.REPLACE : null;
                VWCreateBudgetRequest request =
                        new VWCreateBudgetRequest(groupId,
                                                  categoryId,
                                                  budgetAmount,
                                                  mode);
                budgetService.replaceBudget(token, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createObserver());
            }
        }
    }

    /**
     * For a selected category that already has a remaining amount, sends a save request with the
     * remove mode when editable, carrying the current budgetAmount, which may be null.
     */
    @Override
    public void onStop() {
        VWSpendingAndBudgetsCategory category = getSelectedCategory();
        // The guard is the category's remaining amount, not budgetAmount, so this can send even
        // when onPause did not.
        if (groupId != null && category != null && category.amountRemaining() != null) {
            Integer categoryId = category.yodleeCategoryId();
            if (categoryId != null) {
                view.showLoadingDialog();
                String token = AccountState.getInstance().getSpendAccountIdentifier();
                UpdateMode mode = editable ? UpdateMode.REMOVE : null;
                VWCreateBudgetRequest request =
                        new VWCreateBudgetRequest(groupId,
                                                  categoryId,
                                                  budgetAmount,
                                                  mode);
                budgetService.saveBudget(token, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateObserver());
            }
        }
    }

    /**
     * Builds a new observer per request: success records the edit-confirmed event and reloads
     * through reloadAfterCreate; failure hides the dialog and shows the service error.
     */
    public final DisposableCompletableObserver createObserver() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SpendingBudgetsEvent.editConfirmedEvent());
                reloadAfterCreate();
            }

            @Override
            public void onError(@NonNull final Throwable e) {
                hideLoadingAndShowCreateError();
            }
        };
    }

    /**
     * Ends a failed replace request: closes the dialog opened in onPause and shows the service
     * error.
     */
    public final void hideLoadingAndShowCreateError() {
        view.hideLoadingDialog();
        view.showServiceError();
    }

    /**
     * Builds a new observer per request: success records the delete-confirmed event and runs
     * refreshAfterUpdate; failure hides the dialog and shows the service error.
     */
    public final DisposableCompletableObserver updateObserver() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SpendingBudgetsEvent.deleteConfirmedEvent());
                refreshAfterUpdate();
            }

            @Override
            public void onError(@NonNull final Throwable e) {
                hideLoadingAndShowError();
            }
        };
    }

    /**
     * Closes the dialog opened in onStop, cancels pending cache requests and then runs the pending
     * navigation action.
     */
    public final void refreshAfterUpdate() {
        view.hideLoadingDialog();
        SpendingBudgetRequestCache.cancelAllRequests();
        clearCachedState();
    }

    public final void hideLoadingAndShowError() {
        view.hideLoadingDialog();
        view.showServiceError();
    }

    /**
     * Executes the pending action of a new NavigationEngine action; no presenter field is changed.
     */
    public final void clearCachedState() {
        NavigationEngine.newAction().getPendingAction().execute();
    }

    /**
     * Reports the screen state for the category path, made lowercase with each run of other
     * characters turned into one dash.
     */
    public final void trackScreenName() {
        final String page = buildCategoryPath();
        // Formatting with a lone %s returns the path string unchanged.
        final String path =
                String.format(Locale.getDefault(), "%s", page);
        // Example: the path Food & Dining|GROCERIES becomes food-dining|groceries, since the
        // space-ampersand-space run turns into one dash and the separator is kept.
        AdobeAnalytics.trackState(SpendingBudgetsRoute.forPage(path.isEmpty()
                                                               ? ""
                                                               : path.replaceAll(
                                                                       NON_ALPHANUMERIC_PATTERN,
                                                                       DASH)
                                                                     .toLowerCase()));
    }

    /**
     * Builds the parent name, separator and uppercased category name; the result is just the name
     * when no parent is found, and empty when the category has no name.
     */
    private String buildCategoryPath() {
        String parent = "";
        VWSpendingAndBudgetsCategory category = getSelectedCategory();
        if (!CollectionUtils.isEmpty(categories)
            && category != null
            && category.pncCategoryId() != null) {
            parent:
            for (VWSpendingAndBudgetsCategory parentCategory : categories) {
                // A parent is a loaded category with subcategories whose pncCategoryId equals the
                // selected one's; the first match wins, and a match without a display name leaves
                // the parent empty.
                if (parentCategory.subCategories() != null && parentCategory.pncCategoryId() != null
                    && parentCategory.pncCategoryId().equals(category.pncCategoryId())) {
                    if (parentCategory.displayName() != null) {
                        parent = parentCategory.displayName();
                    }
                    break parent;
                }
            }
        }

        // With no display name the whole path is empty, even when a parent was found.
        String subCategory = getCategoryName();
        if (subCategory.isEmpty()) {
            return "";
        } else {
            if (parent.isEmpty()) {
                return subCategory;
            } else {
                return parent + SEPARATOR + subCategory;
            }
        }
    }

    /**
     * Returns the selected category's display name uppercased in the default locale, or an empty
     * string when there is no category or name.
     */
    @Override
    public String getCategoryName() {
        VWSpendingAndBudgetsCategory category = getSelectedCategory();
        String name = "";
        if (category != null) {
            String displayName = category.displayName();
            if (displayName != null) {
                name = displayName.toUpperCase();
            }
        }
        return name;
    }

    /*
     BarChartContract.Presenter
     */


    public static class BudgetBarChartEntry extends BarChartPresenter
            implements BarChartContract.Presenter {

        /**
         * The one category whose monthly history this chart draws; render draws nothing while it
         * is null.
         */
        public final VWSpendingAndBudgetsCategory category;

        /**
         * Passes the view, editable flag, account id and service on to BarChartPresenter.
         */
        public BudgetBarChartEntry(final @NonNull BarChartContract.ChartView view,
                                   final @NonNull VWSpendingAndBudgetsCategory category,
                                   final boolean editable,
                                   final String authAccountId,
                                   final SpendingBudgetApi service) {
            super(view, editable, authAccountId, service);
            this.category = category;
        }

        /**
         * Annotates the x value with the remaining amount of the first category in the details,
         * and only when that category has one.
         */
        @Override
        public void onChartValueSelected(final @NonNull Float xValue,
                                         final @NonNull Map<Float, Float> annotations,
                                         final @NonNull VWSpendingAndBudgetsDetails details) {
            if (details.categories() != null) {
                // Assumes a non-empty list when it is present; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                VWSpendingAndBudgetsCategory category = details.categories().get(0);
                if (category.amountRemaining() != null) {
                    annotations.put(xValue, remainingAmount(category).floatValue());
                }
            }
        }

        /**
         * Annotates the x value with the first category's over-budget amount, when it has one; the
         * same non-empty list is assumed.
         */
        @Override
        public void onChartValueDeselected(final @NonNull Float xValue,
                                           final @NonNull Map<Float, Float> annotations,
                                           final @NonNull VWSpendingAndBudgetsDetails details) {
            if (details.categories() != null) {
                VWSpendingAndBudgetsCategory category = details.categories().get(0);
                if (category.overBudgetAmount() != null) {
                    annotations.put(xValue, category.overBudgetAmount().floatValue());
                }
            }
        }

        /**
         * Renders the history that buildMonthlyHistory builds from the entries for this category
         * with a count of 23, passing the dates through unchanged.
         */
        @Override
        public void render(final Map<String, VWSpendingAndBudgetsDetails> entries,
                           final LocalDate currentDate,
                           final LocalDate maxDate) {
            if (category != null) {
                super.render(buildMonthlyHistory(entries, category, 23), currentDate, maxDate);
            }
        }
    }
}
