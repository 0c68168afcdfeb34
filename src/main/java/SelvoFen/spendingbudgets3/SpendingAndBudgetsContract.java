/*
 * Defines the two sides of the spending-and-budgets screen. View2 is implemented by the fragment
 * to show totals, month arrows, the chart and dialogs. Presenter is called by the fragment
 * whenever the month, page data or arrow state must change. Both extend nested interfaces of
 * SpendingContract, so each side also carries that contract's members.
 */
package SelvoFen.spendingbudgets3;

import javax.annotation.Nonnull;
import SelvoFen.spending.SpendingContract;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;

import java.time.LocalDate;

import java.util.Map;

public interface SpendingAndBudgetsContract extends SpendingContract {


    interface View2 extends SpendingContract.SpendingListener {

        void showError();

        void setTotalText(String formattedBalanceCurrency);

        void showPreviousButton();

        void showNextButton();

        void updateChartDetails(LocalDate localDate, boolean anim);

        void showDialog();

        void dismissDialog3();

        void hideChart();

        void hidePreviousButton();

        void setSelectedDate(@Nonnull LocalDate localDate);

        /**
         * The map holds per-month details keyed by date strings; the fragment forwards it and the
         * boolean unchanged to the chart adapter.
         */
        void showDetails(LocalDate localDate, Map<String, VWSpendingAndBudgetsDetails> spendingDetailsByDate, boolean anim);

        void hideNextButton();
    }

    interface Presenter extends SpendingContract.SpendingView {

        void updateSelectedDate(LocalDate localDate);

        String getTotalSpendingText(@Nonnull LocalDate localDate);

        void loadSpendingDetails(LocalDate localDate);

        void updateNavigationVisibility(LocalDate date);

        void setPageData(SpendingAndBudgetsPageData spendingAndBudgetsPageData);

        /**
         * selectDate goes through the presenter's debounce, while loadSpendingDetails starts
         * loading at once.
         */
        void selectDate(LocalDate selectedDate);

        void updateNextArrow(LocalDate selectedDate);
    }


}
