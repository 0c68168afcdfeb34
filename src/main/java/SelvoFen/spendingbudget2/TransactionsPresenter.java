/*
 * Presenter behind the transactions page: it holds the selected budget, fetches that budget's
 * month of transactions through SpendingBudgetRequestCache, and turns them into a date-grouped
 * list for the view. setBudget must come before loadTransactions, which does nothing without a
 * query, a non-empty vendor category id and a start date. In buildItems, results are filtered by
 * category, sorted newest first, and interleaved with one header per date. The presenter is also
 * the listener for every transaction row, so a tap comes back to onCategoryChanged, which prepares
 * the shared picker arguments and asks the view to open the editor.
 */
package SelvoFen.spendingbudget2;

import SelvoFen.Helpers.DateUtils;
import androidx.annotation.NonNull;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.spendingbudget3.SpendingBudgetTransactionsObserver;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter to show Spending & Budget transactions detail.
 */
public class TransactionsPresenter implements SpendingBudgetContract.Presenter, ListItem.Listener {

    public final SpendingBudgetContract.View2 view;

    public final boolean isCurrentMonth;

    /**
     * Null until setBudget is called; until then getTitle and getSubtitle return empty strings.
     */
    public SpendingBudgetDetail budget;

    /**
     * Produces header text such as "March 05", with the month name in the default locale.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MMMM dd");

    public TransactionsPresenter(@NonNull SpendingBudgetContract.View2 view, boolean isCurrentMonth) {
        this.view = view;
        this.isCurrentMonth = isCurrentMonth;
    }

    @Override
    public String getTitle() {
        if (budget == null) {
            return "";
        } else {
            return budget.getCategory();
        }
    }

    @Override
    public String getSubtitle() {
        if (budget == null) {
            return "";
        } else {
            return budget.getName();
        }
    }

    @Override
    public void setBudget(@NonNull SpendingBudgetDetail budget) {
        this.budget = budget;
    }

    @Override
    public void loadTransactions() {
        boolean budgetIsValid = budget != null &&
                                budget.getQuery() != null &&
                                !TextUtils.isEmpty(budget.getVendorCategoryId()) &&
                                budget.getStartDate() != null;
        if (!budgetIsValid) {
            // We don't have enough info to load transactions
            return;
        }
        view.showLoading();
        // The range always starts on the 1st of the budget's month; both dates are sent as ISO
        // strings.
        LocalDate startDate = budget.getStartDate().withDayOfMonth(1);
        LocalDate endDate = endDate();

        SpendingBudgetRequestCache.fetchTransactions(startDate.toString(),
                endDate.toString(),
                budget.getVendorCategoryId(),
                budget.getAccountId(),
                new SpendingBudgetTransactionsObserver() {
                    @Override
                    public void onSuccess(VWSpendingBudgetTransactionsResponse result) {
                        view.hideLoading();

                        // A null result or a null transaction map only hides the loader and leaves
                        // the view as it was.
                        if (result != null && result.transactions() != null) {
                            // The response map is keyed by the month's first day in ISO form, the
                            // same string that was sent as the start date.
                            List<VWSpendingBudgetTransaction> transactionsForMonth = result.transactions()
                                                                                           .get(
                                                                                                   budget.getStartDate()
                                                                                                         .withDayOfMonth(
                                                                                                                 1)
                                                                                                         .toString());
                            List<ListItem> transactions = new ArrayList<>();
                            if (transactionsForMonth != null &&
                                    !transactionsForMonth.isEmpty()) {
                                transactions = buildItems(transactions, transactionsForMonth);
                            }

                            // An empty list triggers the empty state, whether there was no data or
                            // every transaction was filtered out.
                            if (!transactions.isEmpty()) {
                                view.showTransactions(new TransactionsAdapter(transactions));
                            } else {
                                view.showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failure only hides the loader; no error is shown.
                        view.hideLoading();
                    }
                });
    }

    public final List<ListItem> buildItems(List<ListItem> transactions,
                                           List<VWSpendingBudgetTransaction> transactionsForMonth) {

        // Sorts the given list in place, newest first, with undated entries last.
        Collections.sort(transactionsForMonth,
                (item1, item2) -> compareByPostedDateDesc(item1, item2));

        LocalDate currentDay = null;
        boolean firstOfDay = false;
        for (VWSpendingBudgetTransaction transaction : transactionsForMonth) {
            // A transaction is kept only if it has a posted date, its pncCategoryId equals the
            // budget's category id, and either no index is selected (-1) or its numeric vendor
            // category id equals the selected index. A null pncCategoryId throws
            // NullPointerException. Every kept row's vendor id is parsed again below, so it must
            // be non-null and numeric.
            if (transaction != null &&
                    transaction.postedDate() != null &&
                    Integer.valueOf(Objects.requireNonNull(transaction.pncCategoryId()))
                           .equals(budget.getCategoryId()) && (
                    budget.getSelectedIndex() == -1 ||
                    Integer.parseInt(Objects.requireNonNull(transaction.vendorCategoryId())) == budget.getSelectedIndex())) {

                LocalDate postedDate = LocalDate.parse(transaction.postedDate());
                BigDecimal amount = transaction.amount();
                // Only the exact string "debit" is shown without a sign; credits and any other
                // value get a leading "+".
                final String amountString = "debit".equals(transaction.debitCredit()) ?
                        ModelViewUtil.formatBalanceCurrency(amount) :
                        "+" + ModelViewUtil.formatBalanceCurrency(amount);

                // Because the list is sorted, equal dates sit next to each other. A new date emits
                // a header, and its first row gets firstOfDay false; later rows on that date get
                // true. Rows dated the 5th, the 5th and the 3rd produce header, row(false),
                // row(true), header, row(false).
                if (currentDay != null && currentDay.equals(postedDate)) {
                    firstOfDay = true;
                } else {
                    firstOfDay = false;
                    currentDay = postedDate;
                    transactions.add(new HeaderRow(dateFormatter.format(postedDate)));
                }

                // Each row gets this presenter as its listener, so taps reach onCategoryChanged.
                transactions.add(new TransactionRow(transaction.description1(),
                        amountString,
                        transaction.category(),
                        Integer.parseInt(Objects.requireNonNull(transaction.vendorCategoryId())),
                        transaction.transactionId(),
                        postedDate,
                        transaction.accountType(),
                        this,
                        firstOfDay));
            }
        }

        return transactions;
    }

    /**
     * Newest first. Rows missing a date sort after all dated rows.
     */
    public static int compareByPostedDateDesc(
            VWSpendingBudgetTransaction item1,
            VWSpendingBudgetTransaction item2) {
        // Comparing date2 with date1 gives descending order; text the shared formatter rejects
        // makes parse throw DateTimeParseException.
        if (item1.postedDate() != null && item2.postedDate() != null) {
            LocalDate date1 = LocalDate.parse(item1.postedDate(),
                    DateUtils.getIsoDateFormatter());
            LocalDate date2 = LocalDate.parse(item2.postedDate(),
                    DateUtils.getIsoDateFormatter());
            return date2.compareTo(date1);
        } else if (item1.postedDate() != null) {
            return -1;
        } else if (item2.postedDate() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    private LocalDate endDate() {
        // The current month ends today, so later days are not requested; any other month ends on
        // its last day, which lengthOfMonth makes 28, 29, 30 or 31 as needed.
        return budget.getStartDate()
                     .getYear() == LocalDate.now()
                                            .getYear() &&
               budget.getStartDate()
                     .getMonth()
                     .getValue() == LocalDate.now()
                                             .getMonth()
                                             .getValue() ? LocalDate.now() :
                budget.getStartDate().withDayOfMonth(budget.getStartDate().lengthOfMonth());
    }

    @Override
    public void onCategoryChanged(final String accountType,
                                  final long transactionId,
                                  final int categoryId,
                                  LocalDate date) {

        // Without picker items, nothing happens and the editor is not opened.
        if (budget != null &&
                budget.getQuery() != null &&
                !CollectionUtils.isEmpty(budget.getQuery().getItems())) {

            // Exactly the items whose nested yodleeCategoryId equals the row's category id become
            // selected, and all others are cleared, so an earlier selection does not linger.
            for (CategorySelectionItem item : budget.getQuery().getItems()) {
                item.setSelected(item.getCategory() != null &&
                        item.getCategory().getCategory() != null &&
                        item.getCategory().getCategory().yodleeCategoryId() != null &&
                        item.getCategory().getCategory().yodleeCategoryId().intValue() == categoryId);
            }
            // The budget's own query object is modified and reused rather than copied, so these
            // values stay on the budget for later taps.
            CategoryPickerArgs query = budget.getQuery();
            query.setAction("update category");
            // The transaction id travels as the request id; the account id and name are reassigned
            // from the same query.
            query.setRequestId(transactionId);
            query.setAccountId(budget.getQuery().getAccountId());
            query.setAccountType(accountType);
            query.setAccountName(budget.getQuery().getAccountName());
            query.setDate(date);

            view.openTransactionEditor(query);
        }
    }
}
