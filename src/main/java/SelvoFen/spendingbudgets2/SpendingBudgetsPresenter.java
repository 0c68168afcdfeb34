/*
 * Presenter for the screen of one selected spending category: it loads month totals and per-date
 * spending, lists that category's recent transactions, feeds the month pager and bar chart, and
 * opens the category picker for a transaction. setSelectedSubcategory stores the category and its
 * date and starts a one-time fetch of all categories. Date changes from the pager or chart go
 * through onDateSelected, which reloads the month range and fetches transactions. onDetailsLoaded
 * caches per-date spending, and onOverviewLoaded merges that cache into the budget months to
 * refresh the selected category. selectedDate must be set before detail callbacks arrive, and
 * onStartDateChanged must run first to fill the account identifiers used by the picker.
 */
package SelvoFen.spendingbudgets2;

import SelvoFen.vwallet.AccountState;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.spendingbudget3.SpendingBudgetTransactionsObserver;
import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.spendingbudget2.HeaderRow;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;
import SelvoFen.spendingbudget2.TransactionRow;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartPresenter;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpendingBudgetsPresenter extends SpendingPresenter
        implements SpendingBudgetsContract.PresenterContract,
        MonthsPagerContracts.DateLabelProvider,
        MonthsPagerContracts.DateChangeListener,
        BarChartContract.SelectionListener,
        ListItem.Listener {

    /**
     * Cap on matching transactions shown in the list. Header rows do not count toward it. Staying
     * at or under it also decides that the bar chart is hidden.
     */
    public static final int MAX_VISIBLE_ROWS = 3;

    /**
     * Receives every UI update this presenter makes: loading, totals, errors, lists and
     * navigation.
     */
    public final SpendingBudgetsContract.View2 view;

    /**
     * Same repository handed to the superclass; here it is used directly only for the one-time
     * category list fetch.
     */
    public final SpendingBudgetApi categoryRepository;

    public final boolean expandable;

    /**
     * Month currently shown. It is null until onDateSelected, onStartDateChanged, onEndDateChanged
     * or setSelectedSubcategory sets it, and onDetailsLoaded and buildTransactionItems dereference
     * it.
     */
    public LocalDate selectedDate;

    /**
     * Category being shown; while null, getTitle returns an empty string and onOverviewLoaded
     * stops after hiding loading.
     */
    public SpendingBudgetActivity selectedCategory;

    /**
     * Formats header rows as the full month name followed by a two-digit day.
     */
    public final DateTimeFormatter monthDayFormatter = DateTimeFormatter.ofPattern("MMMM dd");

    /**
     * All categories for the picker. It stays null until the fetch in setSelectedSubcategory
     * succeeds and is reset to null on error, so a later call fetches again.
     */
    public List<VWSpendingAndBudgetsCategory> categories = null;

    /**
     * Spending details keyed by date string. They are replaced wholesale on each onDetailsLoaded
     * and used by onOverviewLoaded only for dates the budget response lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetailsByDate = new HashMap<>();

    /**
     * Spend account identifier, refreshed from AccountState on each onStartDateChanged; the
     * constructor's profileId goes only to the superclass, so this stays null until then.
     */
    public String profileId;

    /**
     * Credit account identifier, refreshed alongside profileId in onStartDateChanged.
     */
    public String accountId;

    public SpendingBudgetsPresenter(SpendingBudgetsContract.View2 view, boolean expandable,
            String profileId, SpendingBudgetApi categoryRepository) {
        super(expandable, profileId, categoryRepository);
        this.view = view;
        this.expandable = expandable;
        this.categoryRepository = categoryRepository;
    }

    /**
     * Requests totals for the whole month of date. For a 30-day month it uses days 1 to 30, and
     * for a leap-year February days 1 to 29. loadSpendingRange is passed the end date first, then
     * the start date.
     */
    private void loadMonthTotals(LocalDate date) {
        view.showBarChart();
        LocalDate endDate = date.withDayOfMonth(date.lengthOfMonth());
        LocalDate startDate = date.withDayOfMonth(1);
        loadSpendingRange(endDate, startDate);
    }

    @Override
    public void onDetailsLoaded(final VWSpendingDetailsResponse response) {
        if (response != null) {
            spendingDetailsByDate.clear();
            if (response.spendDetails() != null) {
                spendingDetailsByDate.putAll(response.spendDetails());
            }
            LocalDate endDate = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth());
            LocalDate startDate = selectedDate.withDayOfMonth(1);
            loadSpendingRange(endDate, startDate);
        } else {
            view.hideLoading();
            view.hideTotals();
        }
    }

    @Override
    public void onDetailsError(final Throwable e) {
        view.hideLoading();
        view.hideTotals();
        view.showServiceError();
    }

    @Override
    public void onDateSelected(final LocalDate date) {
        selectedDate = date;
        if (selectedCategory != null) {
            selectedCategory.setDate(date);
        }
        loadMonthTotals(date);
        onStartDateChanged(date);
    }

    @Override
    public void setSelectedSubcategory(SpendingBudgetActivity adapter) {
        selectedCategory = adapter;
        if (selectedCategory != null) {
            selectedDate = selectedCategory.getDate() != null ? selectedCategory.getDate() : LocalDate.now();
        }
        if (categories == null) {
            // The observer only stores the result, on the main thread; callers read categories
            // later, so onCategoryChanged can still see null while the fetch is in flight.
            DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> observer =
                    new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                        @Override
                        public void onSuccess(final @NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> response) {
                            categories = response.data;
                        }

                        @Override
                        public void onError(final @NonNull Throwable e) {
                            categories = null;
                        }
                    };
            categoryRepository.getCategories(AccountState.getInstance().getSpendAccountIdentifier())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    @Override
    public void onCategoryChanged(String transactionId, long transactionAmount, int transactionCategory, LocalDate date) {
        CategoryPickerArgs pickerArgs = buildCategoryList(categories);
        if (categories != null && !categories.isEmpty()) {
            // mark the transaction's current category as selected
            for (CategorySelectionItem categoryItem : pickerArgs.getItems()) {
                // The null check on yodleeCategoryId comes before == because comparing a null
                // Integer with the int would throw on unboxing. Every item whose id matches is
                // marked selected.
                if (categoryItem != null && categoryItem.getCategory() != null && categoryItem.getCategory().getCategory().yodleeCategoryId() != null && categoryItem.getCategory().getCategory().yodleeCategoryId() == transactionCategory) {
                    int index = pickerArgs.getItems().indexOf(categoryItem);
                    if (index != -1) {
                        pickerArgs.getItems().get(index).setSelected(true);
                    }
                }
            }
            pickerArgs.setAction("update category");
            // The picker arguments carry transaction data in general-purpose fields: the request
            // id holds the transaction amount and the note holds the transaction id. The account
            // id holds the spend identifier and the account name holds the credit identifier.
            pickerArgs.setRequestId(transactionAmount);
            pickerArgs.setAccountId(profileId);
            pickerArgs.setAccountName(accountId);
            pickerArgs.setNote(transactionId);
            pickerArgs.setDate(date);
            view.onTransactionsRequested(pickerArgs);
        } else {
            view.showUnavailableError();
        }
    }

    @Override
    public String getTitle() {
        String displayName = "";
        if (selectedCategory != null) {
            String name = selectedCategory.getCategory().displayName();
            if (name != null) {
                displayName = name.toUpperCase();
            }
        }
        return displayName;
    }

    @Override
    public void onMonthChanged() {
        CategoryPickerArgs pickerArgs = buildCategoryList(categories);
        pickerArgs.setAction("update category");
        pickerArgs.setAccountId(profileId);
        pickerArgs.setAccountName(accountId);
        SpendingBudgetDetail budgetDetail =
                new SpendingBudgetDetail(getTitle(), pickerArgs, selectedDate,
                        selectedCategory.getCategory().pncCategoryId(), profileId, accountId, getTitle());
        view.onSubcategorySelected(budgetDetail);
    }

    @Override
    public void onStartDateChanged(LocalDate date) {
        accountId = AccountState.getInstance().getCreditAccountIdentifier();
        profileId = AccountState.getInstance().getSpendAccountIdentifier();

        if (date != null) {
            view.showSpendingSummary();
            selectedDate = date;

            LocalDate startDate = date.withDayOfMonth(1);
            // For the current month the range ends today rather than at month end; past months use
            // their last day.
            LocalDate endDate = isCurrentMonth(date) ? LocalDate.now() : date.withDayOfMonth(date.lengthOfMonth());
            SpendingBudgetRequestCache.fetchTransactions(startDate.toString(), endDate.toString(), profileId,
                    accountId, new SpendingBudgetTransactionsObserver() {
                        @Override
                        public void onFailure(Throwable e) {
                            view.hideSummary();
                            view.hideSpendingSummary();
                            view.showServiceError();
                        }

                        @Override
                        public void onSuccess(final VWSpendingBudgetTransactionsResponse response) {
                            buildTransactionItems(response);
                        }
                    });
        }
    }

    @Override
    public void onEndDateChanged(final LocalDate date) {
        selectedDate = date;
        view.showBarChart();
        super.loadData();
    }

    @Override
    public String getMonthName(final LocalDate date) {
        return ModelViewUtil.formatBalanceCurrency(selectedCategory != null ? selectedCategory.getCategory().amountSpent() : null);
    }

    // Lists at most MAX_VISIBLE_ROWS transactions of the selected category, with a header row per posted date.
    private void buildTransactionItems(final VWSpendingBudgetTransactionsResponse response) {
        view.hideSpendingSummary();
        // Any missing piece here, including a category with no pncCategoryId, falls through to
        // hideSummary.
        if (response != null && response.transactions() != null && selectedCategory != null && selectedCategory.getCategory() != null) {
            Integer selectedCategoryId = selectedCategory.getCategory().pncCategoryId();
            if (selectedCategoryId != null) {
                List<ListItem> listItems = new ArrayList<>();
                // Transactions are grouped under the first day of their month as a date string, so
                // only the selected month's group is read.
                List<VWSpendingBudgetTransaction> subcategories = response.transactions().get(selectedDate.withDayOfMonth(1).toString());
                int total = 0;
                LocalDate lastDate = null;
                if (subcategories != null && !subcategories.isEmpty()) {
                    for (VWSpendingBudgetTransaction transaction : subcategories) {
                        if (transaction != null && transaction.postedDate() != null) {
                            String pncCategoryId = transaction.pncCategoryId();
                            // A missing category id throws here, and a non-numeric one throws
                            // NumberFormatException in Integer.valueOf on the next line.
                            Objects.requireNonNull(pncCategoryId);
                            if (selectedCategoryId.equals(Integer.valueOf(pncCategoryId))) {
                                LocalDate date = LocalDate.parse(transaction.postedDate());
                                BigDecimal balance = transaction.amount();
                                String debitCredit = transaction.debitCredit();
                                Objects.requireNonNull(debitCredit);
                                String formattedAmount;
                                // Only the exact value "debit" shows the plain amount; any other
                                // value gets a leading plus sign.
                                if (debitCredit.equals("debit")) {
                                    formattedAmount = ModelViewUtil.formatBalanceCurrency(balance);
                                } else {
                                    formattedAmount = "+" + ModelViewUtil.formatBalanceCurrency(balance);
                                }
                                // A header row is added only when the date differs from the
                                // previous matching transaction, and the final true flag marks a
                                // row that continues the same date. For matches dated D1, D1, D2,
                                // D3 the list becomes header D1, row, row(true), header D2, row;
                                // D3 raises total to 4 and breaks.
                                if (lastDate != null) {
                                    if (lastDate.equals(date)) {
                                        total++;
                                        if (total <= MAX_VISIBLE_ROWS) {
                                            listItems.add(new TransactionRow(transaction.description1(), formattedAmount, transaction.category(), Integer.parseInt(Objects.requireNonNull(transaction.vendorCategoryId())), transaction.transactionId(), date, transaction.accountType(), this, true));
                                        } else {
                                            break;
                                        }
                                    } else {
                                        total++;
                                        if (total <= MAX_VISIBLE_ROWS) {
                                            listItems.add(new HeaderRow(monthDayFormatter.format(date)));
                                            listItems.add(new TransactionRow(transaction.description1(), formattedAmount, transaction.category(), Integer.parseInt(Objects.requireNonNull(transaction.vendorCategoryId())), transaction.transactionId(), date, transaction.accountType(), this, false));
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    total++;
                                    if (total <= MAX_VISIBLE_ROWS) {
                                        listItems.add(new HeaderRow(monthDayFormatter.format(date)));
                                        listItems.add(new TransactionRow(transaction.description1(), formattedAmount, transaction.category(), Integer.parseInt(Objects.requireNonNull(transaction.vendorCategoryId())), transaction.transactionId(), date, transaction.accountType(), this, false));
                                    } else {
                                        break;
                                    }
                                }
                                // Updated only for transactions that were added, because each
                                // break leaves the loop first.
                                lastDate = date;
                            }
                        }
                    }
                }
                if (!listItems.isEmpty()) {
                    view.showSubcategories(listItems);
                    // total exceeds the cap only when a further match was found and dropped, so
                    // the bar chart is hidden only when every matching transaction fits.
                    if (total <= MAX_VISIBLE_ROWS) {
                        view.hideBarChart();
                    }
                    return;
                }
            }
        }
        // Reached when there is no response, no selected category id, or no matching transaction.
        view.hideSummary();
    }

    @Override
    public List<SpendingBudgetActivity> getSubcategories() {
        List<SpendingBudgetActivity> adapters = new ArrayList<>();
        if (selectedCategory != null) {
            List<VWSpendingAndBudgetsCategory> subcategories = selectedCategory.getCategory().subCategories();
            if (subcategories != null) {
                sortByAmountSpent(subcategories);
                Integer pncCategoryId = selectedCategory.getCategory().pncCategoryId();
                for (VWSpendingAndBudgetsCategory subcategory : subcategories) {
                    SpendingBudgetActivity budgetAdapter = new SpendingBudgetActivity(subcategory.withPncCategoryId(pncCategoryId));
                    budgetAdapter.setPinned(subcategory.overBudgetAmount() != null);
                    budgetAdapter.setDate(selectedCategory.getDate());
                    adapters.add(budgetAdapter);
                }
            }
        }
        return adapters;
    }

    @Override
    public void onEntrySelected(@NonNull final Map.Entry<String, VWSpendingAndBudgetsDetails> entry) {
        // Chart entry keys must be ISO dates (year-month-day); any other key throws
        // DateTimeParseException.
        LocalDate date = LocalDate.parse(entry.getKey(), DateTimeFormatter.ISO_LOCAL_DATE);
        onDateSelected(date);
    }

    @Override
    public void onOverviewLoaded(final VWSpendingAndBudgetsResponse response) {
        view.hideLoading();

        // Budget details take precedence; cached spending details are converted and added only for
        // dates the budget response lacks.
        Map<String, VWSpendingAndBudgetsDetails> months = new HashMap<>();
        if (response != null && response.spendBudgetDetails() != null) {
            months.putAll(response.spendBudgetDetails());
        }
        if (!spendingDetailsByDate.isEmpty()) {
            for (Map.Entry<String, VWSpendingDetails> details : spendingDetailsByDate.entrySet()) {
                if (!months.containsKey(details.getKey())) {
                    months.put(details.getKey(), VWSpendingAndBudgetsDetails.create(details.getValue().totalSpending(), details.getValue().categories()));
                }
            }
        }
        fillMissingMonths(months, startMonth, today);
        // Loading is already hidden and the months filled, so without a selected category there is
        // nothing more to refresh.
        if (selectedCategory == null) return;

        VWSpendingAndBudgetsCategory category = selectedCategory.getCategory();
        if (category != null) {
            Integer pncId = category.pncCategoryId();
            if (pncId != null) {
                boolean empty = false;
                // The category is looked up by pncCategoryId in the month of the selected
                // category's date, or today's month when it has none.
                VWSpendingAndBudgetsCategory newCategory = findByPncCategory(months, (selectedCategory.getDate() != null ? selectedCategory.getDate() : LocalDate.now()), pncId);
                if (newCategory == null) {
                    // When the month has no entry for the category, a copy with zero spent and no
                    // remaining, over-budget or subcategory data is shown, and empty tells the
                    // view so.
                    empty = true;
                    newCategory = selectedCategory.getCategory().toBuilder()
                            .amountSpent(BigDecimal.ZERO)
                            .amountRemaining(null)
                            .overBudgetAmount(null)
                            .subCategories(null)
                            .build();
                }
                selectedCategory.setCategory(newCategory);
                view.updateSelectedCategory(selectedCategory, empty);
            }
        }
    }

    @Override
    public void onOverviewError(final Throwable e) {
        view.hideLoading();
        view.hideTotals();
        view.showServiceError();
    }

    @Override
    public String getAccessibilityLabel(final LocalDate month) {
        return view.getTotalSpentLabel();
    }

    /**
     * Bar chart presenter bound to one category, used to chart that category's monthly history.
     */
    public static class CategoryBarChart extends BarChartPresenter implements BarChartContract.Presenter {
        public final VWSpendingAndBudgetsCategory category;

        public CategoryBarChart(@NonNull final BarChartContract.ChartView view,
                @NonNull VWSpendingAndBudgetsCategory category, boolean expandable,
                String profileId, SpendingBudgetApi categoryRepository) {
            super(view, expandable, profileId, categoryRepository);
            this.category = category;
        }

        @Override
        public void onChartValueDeselected(@NonNull final Float value, @NonNull final Map<Float, Float> array,
                @NonNull final VWSpendingAndBudgetsDetails details) {
            if (details.categories() != null) {
                for (VWSpendingAndBudgetsCategory cat : details.categories()) {
                    BigDecimal overBudget;
                    if (cat.overBudgetAmount() != null) {
                        overBudget = cat.overBudgetAmount();
                    } else if (cat.subCategories() != null) {
                        overBudget = null;
                        for (VWSpendingAndBudgetsCategory subCat : cat.subCategories()) {
                            if (subCat.overBudgetAmount() != null) {
                                overBudget = subCat.overBudgetAmount();
                                break;
                            }
                        }
                    } else {
                        overBudget = null;
                    }
                    if (overBudget == null) {
                        continue;
                    }
                    array.put(value, overBudget.floatValue());
                    break;
                }
            }
        }

        @Override
        public void render(final Map<String, VWSpendingAndBudgetsDetails> months,
                final LocalDate startDate,
                final LocalDate endDate) {
            if (category != null) {
                Map<String, VWSpendingAndBudgetsDetails> filteredDetails = buildMonthlyHistory(months, category, 23);
                super.render(filteredDetails, startDate, endDate);
            }
        }
    }
}
