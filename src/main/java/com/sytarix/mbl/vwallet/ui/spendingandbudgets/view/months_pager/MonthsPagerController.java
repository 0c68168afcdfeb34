/*
 * Holds the selected month for the months pager and keeps it within a window from the first day of
 * the month 23 months before today through today's month, 24 months in all. nextMonth and
 * previousMonth move the selection and push it into a BehaviorSubject. That subject is debounced
 * by 500 ms and delivered on the Android main thread to the date listener, so a burst of taps
 * reports only the last month. setDate, called from the view's showDate, refreshes the labels and
 * arrow visibility.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager;

import androidx.annotation.NonNull;

import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.DateChangeListener;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.DateLabelProvider;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.MonthsPagerControllerContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.MonthsPagerViewContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.concurrent.TimeUnit;

/**
 * Controller for the MonthsPagerView
 */
public class MonthsPagerController implements MonthsPagerControllerContract {

    public static final long DEBOUNCE_MS = 500;
    public static final TimeUnit DEBOUNCE_UNIT = TimeUnit.MILLISECONDS;

    public final MonthsPagerViewContract view;

    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
            "MMMM yyyy");
    /**
     * today is captured once when the controller is built, and both range bounds and the
     * right-arrow check use it.
     */
    public final LocalDate today = LocalDate.now();
    /**
     * Already the first of its month; with today in month M, minDate is day 1 of month M-23.
     */
    public final LocalDate minDate = today.minusMonths(23).withDayOfMonth(1);

    public DateLabelProvider dataSource;
    public DateChangeListener listener;
    public Subject<LocalDate> dateSubject;
    /**
     * Starts at today until setDate or a paging call changes it.
     */
    public LocalDate selectedDate = LocalDate.now();

    /**
     * Controller for the MonthsPagerView
     *
     * @param view view to control
     */
    public MonthsPagerController(@NonNull MonthsPagerViewContract view) {
        this.view = view;
        // Must run in the constructor because nextMonth and previousMonth call onNext on
        // dateSubject without a null check.
        setupDebounce();
    }

    @Override
    public void setDate(@NonNull LocalDate date) {
        selectedDate = date;
        // The title is the month and year in the default locale, upper-cased; the accessibility
        // and subtitle labels stay empty when no data source is set.
        final String title = formatter.format(date).toUpperCase();
        String accessibilityLabel = "";
        String subtitleLabel = "";
        if (dataSource != null) {
            accessibilityLabel = dataSource.getAccessibilityLabel(date);
            subtitleLabel = dataSource.getMonthName(date);
        }
        view.showLabels(title, accessibilityLabel, subtitleLabel);
        // Both sides are compared on the first of the month, so any day in the minimum month hides
        // the left arrow and any day in today's month hides the right one.
        view.setLeftArrowVisibility(!minDate.withDayOfMonth(1).equals(date.withDayOfMonth(1)));
        view.setRightArrowVisibility(!today.withDayOfMonth(1).equals(date.withDayOfMonth(1)));
    }

    @Override
    public void nextMonth() {
        final LocalDate next = selectedDate.plusMonths(1);
        // selectedDate changes at once, but labels and arrows wait for setDate; out-of-range steps
        // are dropped silently, so tapping next while in today's month does nothing.
        if (isInRange(next)) {
            selectedDate = next;
            dateSubject.onNext(selectedDate);
        }
    }

    @Override
    public void previousMonth() {
        final LocalDate previous = selectedDate.minusMonths(1);
        if (isInRange(previous)) {
            selectedDate = previous;
            dateSubject.onNext(selectedDate);
        }
    }

    /**
     * Sets up the debounce on the subject.
     */
    public final void setupDebounce() {
        dateSubject = BehaviorSubject.create();
        // debounce waits until 500 ms pass with no new date, so three quick taps produce one
        // callback carrying the third month.
        dateSubject.debounce(DEBOUNCE_MS, DEBOUNCE_UNIT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver());
    }

    /**
     * Observer for debounced events
     *
     * @return observer
     */
    public final DisposableObserver<LocalDate> createObserver() {
        return new DisposableObserver<LocalDate>() {
            @Override
            public void onNext(@NonNull LocalDate date) {
                // The listener is read at delivery time, so one set after a tap but before the
                // debounce fires still receives that date.
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // ignored
            }
        };
    }

    /**
     * Checks if the date's month lies between the minimum month and the current month, both included
     *
     * @param date the date
     * @return true is in range false is out
     */
    public final boolean isInRange(LocalDate date) {
        // Both sides are normalized to the first of the month so the day part never affects the
        // result.
        return date.withDayOfMonth(1).compareTo(minDate.withDayOfMonth(1)) >= 0
                && date.withDayOfMonth(1).compareTo(today.withDayOfMonth(1)) <= 0;
    }

    @Override
    public void setOnDateChangedListener(DateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource(DateLabelProvider dataSource) {
        this.dataSource = dataSource;
    }
}
