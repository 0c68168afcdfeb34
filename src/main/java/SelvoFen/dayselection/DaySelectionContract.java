package SelvoFen.dayselection;

import java.util.List;
import java.util.TreeSet;

/**
 * Contract for the day-of-month picker. The presenter owns the selection rules and tells the view
 * which days to enable, grey out, lock or reset. Days are passed as their values 1 to 31.
 */
public interface DaySelectionContract {
    /**
     * ViewBinder for selection screen
     */
    interface DaySelectionView {
        /**
         * Enabled Day Clicks for selection screen
         */
        void enableDayClicks(List<Integer> days);

        /**
         * Grey Out days for selection screen
         */
        void greyOutDays(List<Integer> days);

        /**
         *  Lock Days for selection screen
         */
        void lockDays(List<Integer> days);

        /**
         * Disable Submit button for selection screen
         */
        void disableSubmit();

        /**
         * Sets All Day Values for selection screen
         */
        void setAllDays(List<Integer> days);

        /**
         * Updates the view when selection has been made
         */
        void updateSelection(TreeSet<Integer> selectedDays);

        /**
         * Resets Days back to the original view
         */
        void resetDays(List<Integer> days);
    }

    /**
     * Presenter for selection screen
     */
    interface DaySelectionPresenter {
        /**
         * Update Submit selection button
         */
        void updateSubmitState();

        /**
         * Manipulate UI when days are deselected
         */
        void onDayDeselected(Integer day);

        /**
         *  Manipulate UI when days are selected
         */
        void onDaySelected(Integer day);

        /**
         *  Load Days in presenter
         */
        void loadDays();

        /**
         *  Update presenter when selection has been made
         */
        void onSelectionChanged();
    }
}
