package SelvoFen.activitysearch;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment.DateSelectionListener;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.search.TransactionSearchPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

/**
 * Presenter of the activity search page: keeps the filters the user enters (contact, direction,
 * dates, amounts, memo) in one ActivitySearchPageData and hands them to the router when the search
 * runs. Dates are picked on the date picker page the router opens.
 *
 * The contract's member names do not tell what ZelleActivitySearchView does with them; each
 * member here does what the view's caller asks for, as its comment says (e.g. the view's search
 * button calls onDirectionClicked, and the view's hideLoading shows the amount range error).
 */
public class ActivitySearchPresenterImpl implements ActivitySearchContract.ActivitySearchPresenter {

    @NonNull
    public final ActivitySearchContract.ActivitySearchRouter router;
    @Nullable
    public ActivitySearchContract.ActivitySearchPageView view;
    @NonNull
    public ActivitySearchPageData filters = new ActivitySearchPageData();

    public boolean sent;
    public boolean received;

    public ActivitySearchPresenterImpl(@NonNull ActivitySearchContract.ActivitySearchRouter router) {
        this.router = router;
    }

    @Override
    public void onPageDataChanged(@NonNull ActivitySearchContract.ActivitySearchPageView pageView) {
        this.view = pageView;
    }

    /**
     * The fragment passes whether the page is shown going back (from the date picker or the
     * results): then the fields keep what was entered, the picked date included. Going forward
     * the fields are emptied and show the given filters, if any; the fields report each value to
     * this presenter, into a fresh set, so the given data is not emptied by the clearing.
     */
    @Override
    public void onFilterChanged(@Nullable ActivitySearchPageData pageData, boolean back) {
        if (!back) {
            filters = new ActivitySearchPageData();
            sent = false;
            received = false;
            if (view != null) {
                view.setPageData(pageData, true);
            }
            if (pageData != null) {
                filters = pageData;
            }
        }
        updateSearchButton();
    }

    /** The contact's first name field. */
    @Override
    public void onContactNameChanged(@Nullable String name) {
        filters.setContactFirstName(name);
        updateSearchButton();
    }

    /** The contact's last name field. */
    @Override
    public void onDirectionSelected(@Nullable String lastName) {
        filters.setContactLastName(lastName);
        updateSearchButton();
    }

    /** The memo field. */
    @Override
    public void setMemo(@Nullable String memo) {
        filters.setMemo(memo);
        updateSearchButton();
    }

    /** The maximum amount field (the view hands its max amount here); an emptied field reads 0, no bound. */
    @Override
    public void onMinAmountChanged(@NonNull BigDecimal maxAmount) {
        filters.setMaxAmount(isSet(maxAmount) ? maxAmount : null);
        onAmountChanged();
    }

    /** The minimum amount field. */
    @Override
    public void onMaxAmountChanged(@NonNull BigDecimal minAmount) {
        filters.setMinAmount(isSet(minAmount) ? minAmount : null);
        onAmountChanged();
    }

    private void onAmountChanged() {
        // isMemoVisible: the amount range error shows; showAmountFields hides it
        if (view != null && view.isMemoVisible()) {
            view.showAmountFields();
        }
        updateSearchButton();
    }

    /** The Sent switch turned on. */
    @Override
    public void onStart() {
        sent = true;
        onDirectionChanged();
    }

    /** The Sent switch turned off. */
    @Override
    public void onSearchClicked() {
        sent = false;
        onDirectionChanged();
    }

    /** The Received switch turned on. */
    @Override
    public void onResetClicked() {
        received = true;
        onDirectionChanged();
    }

    /** The Received switch turned off. */
    @Override
    public void onDateClicked() {
        received = false;
        onDirectionChanged();
    }

    private void onDirectionChanged() {
        filters.setDirection(sent && received ? "All" : sent ? "Sent" : received ? "Received" : null);
        updateSearchButton();
    }

    /** The from date selector: the date picker for the first day, up to the last day chosen. */
    @Override
    public void onDetach() {
        if (view != null) {
            final OffsetDateTime today = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS);
            pickDate(view.getMemoText(), today.minusYears(TransactionSearchPresenter.SEARCH_RANGE_YEARS),
                    filters.getToDate() != null ? filters.getToDate() : today, this::applyFromDate);
        }
    }

    /** The to date selector: the date picker for the last day, from the first day chosen. */
    @Override
    public void onAttach() {
        if (view != null) {
            final OffsetDateTime today = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS);
            pickDate(view.getContactName(), filters.getFromDate() != null ? filters.getFromDate()
                    : today.minusYears(TransactionSearchPresenter.SEARCH_RANGE_YEARS), today, this::applyToDate);
        }
    }

    /** Opens the date picker (titled by getDirectionText) for a day from earliest to latest. */
    private void pickDate(@NonNull String instruction, @NonNull OffsetDateTime earliest,
                          @NonNull OffsetDateTime latest, @NonNull DateSelectionListener listener) {
        final StatementQuery query = new StatementQuery.StatementQueryBuilder(view.getDirectionText(), instruction)
                .setStartDate(latest)
                .setFromDate(earliest)
                .setToDate(latest)
                .setArchived(false)
                .setAccountFilter(listener)
                .setExpired(true)
                .build();
        router.navigateToActivity(query);
    }

    public final void applyFromDate(@Nullable OffsetDateTime date) {
        filters.setFromDate(date);
        if (view != null && date != null) {
            view.setFromDate(date);
            // resetDates: the from date's required mark goes
            view.resetDates();
        }
        updateSearchButton();
    }

    public final void applyToDate(@Nullable OffsetDateTime date) {
        filters.setToDate(date);
        if (view != null && date != null) {
            view.setToDate(date);
        }
        updateSearchButton();
    }

    /** The from date's clear icon. */
    @Override
    public void onMemoClicked() {
        filters.setFromDate(null);
        if (view != null) {
            // hideMemo: the from date selector is emptied
            view.hideMemo();
        }
        updateSearchButton();
    }

    /** The to date's clear icon. */
    @Override
    public void onStop() {
        filters.setToDate(null);
        if (view != null) {
            // applyFilters: the to date selector is emptied
            view.applyFilters();
        }
        updateSearchButton();
    }

    /**
     * The search button and the keyboard's search action: a minimum above the maximum shows the
     * amount range error, a last day without a first day marks the first day required; otherwise
     * the results page opens with the filters.
     */
    @Override
    public void onDirectionClicked() {
        if (isSet(filters.getMinAmount()) && isSet(filters.getMaxAmount())
                && filters.getMinAmount().compareTo(filters.getMaxAmount()) > 0) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }
        if (filters.getToDate() != null && filters.getFromDate() == null) {
            if (view != null) {
                view.setDirectionVisible(true);
            }
            return;
        }
        router.navigateToSearchResults(filters);
    }

    /** The search button is on while any filter is given (showLoading), else off (showFromDatePicker). */
    private void updateSearchButton() {
        if (view == null) {
            return;
        }
        final boolean any = isSet(filters.getContactFirstName()) || isSet(filters.getContactLastName())
                || isSet(filters.getMemo()) || filters.getDirection() != null
                || isSet(filters.getMinAmount()) || isSet(filters.getMaxAmount())
                || filters.getFromDate() != null || filters.getToDate() != null;
        if (any) {
            view.showLoading();
        } else {
            view.showFromDatePicker();
        }
    }

    private static boolean isSet(@Nullable String text) {
        return text != null && !text.trim().isEmpty();
    }

    private static boolean isSet(@Nullable BigDecimal amount) {
        return amount != null && amount.signum() > 0;
    }
}
