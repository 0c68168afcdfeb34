package SelvoFen.VirtualWalletGrowth;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.interestslab.RateRow;
import SelvoFen.interestslab.SlabAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Presenter and view contract for the growth activity screen.
 */
public interface ActivityContract {

  interface ActivityPresenter {

    void onBackPressed();

    void onRetry();

    void onSortClicked();

    void onFilterClicked();

    void onSearchClicked();

    /**
     * Implementations must return a non-null value, even an empty one.
     */
    @NonNull2
    String getSortOrder();

    @NonNull2
    String getFilterText();

    void onClearFilter();

    /**
     * Takes a GrowthInterestModel rather than a Transaction2.
     */
    void onItemSelected(@NonNull2 GrowthInterestModel genericTransaction);
  }

  interface ActivityView {

    void showTitle(@NonNull2 String title);

    void setRefreshing(boolean showLoading);

    void showMessage(@NonNull2 String message);

    void showSummary(@NonNull2 SlabAdapter slabAdapter);

    void showError();

    void showContent();

    /**
     * showItems replaces the current list. appendItems adds to the end of it, for paging.
     */
    void showItems(List<ListItem> items);

    void showDateRange(String startDate, String endDate);

    void showCount(int count);

    void showEmptyState();

    /**
     * Boxed parameters, so callers may pass null.
     */
    void showRange(Integer prevYearsBalance, Integer year);

    void showTransactions(List<Transaction2> transactions);

    void appendItems(List<ListItem> items);

    void showSelectedItems(List<Transaction2> transactions);

    void showTotals(BigDecimal credits, BigDecimal debits);

    void showDetail(Transaction2 transaction);

    /**
     * Position is an index into the displayed list.
     */
    void setItemEnabled(int position, boolean enabled);

    void hideLoading();

    void hideKeyboard();

    void setSwipeEnabled(boolean b);

    void setButtonEnabled(boolean enabled);

    void showAccountName(@NonNull2 String accountName);

    void showFilter(@NonNull2 RateRow filter);
  }
}
