package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager;

import java.time.LocalDate;

/**
 * Contracts for the MonthsPagerView
 */
public interface MonthsPagerContracts {

    /**
     * View contract for the MonthsPagerView
     */
    interface MonthsPagerViewContract {

        /**
         * Shows the labels
         *
         * @param labelTitle         the title label
         * @param labelAccessibility the accessibility label
         * @param labelSubtitle      the subtitle label
         */
        void showLabels(String labelTitle, String labelAccessibility, String labelSubtitle);

        /**
         * Shows the date, updating the arrow button descriptions
         *
         * @param date the date
         */
        void showDate(LocalDate date);

        /**
         * Sets the data provider for the labels
         */
        void setDataSource(DateLabelProvider dataSource);

        /**
         * Sets a listener for dates changed
         *
         * @param listener the listener, or null to remove it
         */
        void setOnDateChangedListener(DateChangeListener listener);

        /**
         * Shows or hides the left arrow
         *
         * @param visible true for visible false for gone
         */
        void setLeftArrowVisibility(boolean visible);

        /**
         * Shows or hides the right arrow
         *
         * @param visible true for visible false for gone
         */
        void setRightArrowVisibility(boolean visible);
    }

    /**
     * Controller contract for the MonthsPagerView
     */
    interface MonthsPagerControllerContract {

        /**
         * Sets the date on the view
         *
         * @param date the date to set
         */
        void setDate(LocalDate date);

        /**
         * Moves to the next month
         */
        void nextMonth();

        /**
         * Moves to the previous month
         */
        void previousMonth();

        /**
         * Sets a listener for dates changed
         *
         * @param listener the listener, or null to remove it
         */
        void setOnDateChangedListener(DateChangeListener listener);

        /**
         * Sets the data provider for the labels
         */
        void setDataSource(DateLabelProvider dataSource);
    }

    /**
     * Callback for when dates change on the MonthsPagerView
     */
    interface DateChangeListener {

        /**
         * Called when the dates change
         *
         * @param date the date selected
         */
        void onDateSelected(LocalDate date);
    }

    /**
     * Provides the labels for the months pager
     */
    interface DateLabelProvider {

        /**
         * Its result fills the second title text. It is only called when a data source is set;
         * otherwise the label is an empty string.
         */
        String getAccessibilityLabel(LocalDate date);

        /**
         * Its result fills the third, subtitle, text. Like the accessibility label, it falls back
         * to an empty string when no data source is set.
         */
        String getMonthName(LocalDate date);
    }
}
