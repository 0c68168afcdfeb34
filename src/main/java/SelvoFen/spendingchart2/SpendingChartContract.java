/*
 * Pairs a chart view that renders either spending data or an empty state with a presenter that is
 * first attached to a view and then given loaded spending responses together with the date the
 * chart should show.
 */
package SelvoFen.spendingchart2;

import SelvoFen.spendingchart2.PieChartData;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;

import java.time.LocalDate;

public interface SpendingChartContract {

    interface ChartView {

        void showChartData(PieChartData pieChartData);

        void showEmptyState(PieChartData pieChartData);
    }

    interface SpendingChartPresenter {

        void attachView(SpendingChartContract.ChartView chartView);

        void onSpendingLoaded(VWBaseResponse<VWSpendingAndBudgetsResponse> spending,
                LocalDate dateToDisplay);
    }
}
