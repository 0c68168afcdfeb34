/*
 * Declares the paired presenter and view interfaces for a growth-interest activity screen, kept
 * under one outer interface so both sides share a single contract. The presenter takes user
 * actions such as back, retry, sort, filter, search and item selection, and reports the current
 * sort order and filter text. The view exposes display hooks for titles, loading and error states,
 * list items, totals, date ranges and detail.
 */
package SelvoFen.VirtualWalletGrowth;

import javax.annotation.Nonnull;
import SelvoFen.interestslab.RateRow;
import SelvoFen.interestslab.SlabAdapter;

import java.math.BigDecimal;
import java.util.List;

public interface ActivityContract {

  interface ActivityPresenter {

    void onBackPressed();

    void onRetry();

    void onSortClicked();

    void onFilterClicked();

    void onSearchClicked();

    @Nonnull
    String getSortOrder();

    @Nonnull
    String getFilterText();

    void onClearFilter();

    /**
     * Selection arrives as a GrowthInterestModel, while the view side shows and selects
     * Transaction2 items.
     */
    void onItemSelected(@Nonnull GrowthInterestModel genericTransaction);
  }

  interface ActivityView {

    void showTitle(@Nonnull String title);

    void setRefreshing(boolean showLoading);

    void showMessage(@Nonnull String message);

    void showSummary(@Nonnull SlabAdapter slabAdapter);

    void showError();

    void hideLoadingDialog();

    void showItems(List<ListItem> items);

    void showDateRange(String startDate, String endDate);

    void showCount(int count);

    void showEmptyState();

    /**
     * Both arguments are boxed Integer, so callers may pass null here.
     */
    void showRange(Integer prevYearsBalance, Integer year);

    void showTransactions(List<Transaction2> transactions);

    void appendItems(List<ListItem> items);

    void showSelectedItems(List<Transaction2> transactions);

    void showTotals(BigDecimal credits, BigDecimal debits);

    void showDetail(Transaction2 transaction);

    void setItemEnabled(int position, boolean enabled);

    void showLoadingDialog();

    void hideKeyboard();

    void setSwipeEnabled(boolean b);

    void setButtonEnabled(boolean enabled);

    void showAccountName(@Nonnull String accountName);

    void showFilter(@Nonnull RateRow filter);
  }
}
