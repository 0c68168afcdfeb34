package SelvoFen.activitysearch;

import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.search.TransactionSearchPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

/**
 * Presenter of the activity search page: keeps the filters the user enters (contact, direction,
 * dates, amounts, memo) in one ActivitySearchPageData, shows them on the page view, and hands them
 * to the router when the search runs. Dates are picked on the date picker page the router opens,
 * the "from" date first, then the "to" date.
 */
public class ActivitySearchPresenterImpl implements ActivitySearchContract.ActivitySearchPresenter {

    @NonNull
    public final ActivitySearchContract.ActivitySearchRouter router;
    @Nullable
    public ActivitySearchContract.ActivitySearchPageView view;
    @NonNull
    public ActivitySearchPageData filters = new ActivitySearchPageData();

    public ActivitySearchPresenterImpl(@NonNull ActivitySearchContract.ActivitySearchRouter router) {
        this.router = router;
    }

    @Override
    public void onPageDataChanged(@NonNull ActivitySearchContract.ActivitySearchPageView pageView) {
        this.view = pageView;
    }

    @Override
    public void onFilterChanged(@NonNull ActivitySearchPageData pageData, boolean clearFields) {
        filters = pageData != null ? pageData : new ActivitySearchPageData();
        if (view != null) {
            view.setPageData(filters, clearFields);
        }
    }

    @Override
    public void onAttach() {
        if (view != null) {
            view.setPageData(filters, false);
        }
    }

    @Override
    public void onDetach() {
        view = null;
    }

    /** The view keeps its fields while the page is hidden, so nothing is restored or released. */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onContactNameChanged(@Nullable String name) {
        filters.setContactFirstName(name);
    }

    @Override
    public void onDirectionClicked() {
        if (view != null) {
            view.showDirectionPicker();
        }
    }

    @Override
    public void onDirectionSelected(@Nullable String direction) {
        filters.setDirection(direction);
    }

    @Override
    public void onMinAmountChanged(@NonNull BigDecimal amount) {
        filters.setMinAmount(amount);
    }

    @Override
    public void onMaxAmountChanged(@NonNull BigDecimal amount) {
        filters.setMaxAmount(amount);
    }

    /** Shows the memo field, or hides it and drops the memo filter when it is shown. */
    @Override
    public void onMemoClicked() {
        if (view == null) {
            return;
        }
        if (view.isMemoVisible()) {
            view.hideMemo();
            filters.setMemo(null);
        } else {
            view.showMemo();
        }
    }

    @Override
    public void setMemo(@Nullable String memo) {
        filters.setMemo(memo);
    }

    /**
     * Opens the date picker for the "from" date while none is set, else for the "to" date. Dates
     * run back SEARCH_RANGE_YEARS from today, and the "to" date never precedes the "from" date.
     */
    @Override
    public void onDateClicked() {
        final OffsetDateTime today = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS);
        final OffsetDateTime earliest = today.minusYears(TransactionSearchPresenter.SEARCH_RANGE_YEARS);
        final boolean pickFrom = filters.getFromDate() == null;
        final String title = view != null ? view.getView().getContext().getString(R.string.search_transaction_date_picker_title) : "";
        final String instruction = view != null ? view.getView().getContext().getString(pickFrom
                ? R.string.search_transaction_date_picker_instruction_from
                : R.string.search_transaction_date_picker_instruction_to) : "";
        final StatementQuery query = new StatementQuery.StatementQueryBuilder(title, instruction)
                .setStartDate(pickFrom ? today : filters.getFromDate())
                .setFromDate(pickFrom ? earliest : filters.getFromDate())
                .setToDate(today)
                .setArchived(false)
                .setAccountFilter(pickFrom ? this::applyFromDate : this::applyToDate)
                .setExpired(true)
                .build();
        router.navigateToActivity(query);
    }

    public final void applyFromDate(@Nullable OffsetDateTime date) {
        filters.setFromDate(date);
        if (view != null && date != null) {
            view.setFromDate(date);
        }
    }

    public final void applyToDate(@Nullable OffsetDateTime date) {
        filters.setToDate(date);
        if (view != null && date != null) {
            view.setToDate(date);
        }
    }

    /** Clears every filter and the fields that show them. */
    @Override
    public void onResetClicked() {
        filters = new ActivitySearchPageData();
        if (view != null) {
            view.clearFilters();
            view.resetDates();
            view.setPageData(filters, true);
        }
    }

    /** Runs the search with the filters entered so far. */
    @Override
    public void onSearchClicked() {
        if (view != null) {
            view.applyFilters();
        }
        router.navigateToSearchResults(filters);
    }
}
