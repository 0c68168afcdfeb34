/*
 * Defines the roles of the spending bar chart. A ChartView receives BarChartModel events and
 * forwards month choices. A Presenter builds those models and handles bar selection. A Binder2
 * binds a date activity to a chart, and a SelectionListener is told which month entry was chosen.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart;

import androidx.annotation.NonNull;
import SelvoFen.activity.DateActivity;
import SelvoFen.spending.SpendingContract;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;

import java.time.LocalDate;

import java.util.List;
import java.util.Map;

public interface BarChartContract extends SpendingContract {

    interface ChartView extends SpendingContract.SpendingListener {

        void handleEvent( final BarChartModel barChartModel );

        void renderBar( final BarChartModel barChartModel );

        void setSelectionEnabled( boolean selectionEnabled );

        void setPresenter( final Presenter presenter );

        void refresh();

        void setBackgroundColor( final int backgroundColor );

        void setBarColor( final int barColor );

        void setBarHighlightColor( final int barHighlightColor );

        void setYAxisTopOffset( final float yAxisTopOffset );

        void showMonth( LocalDate date, SelectionListener listener );
    }

    interface Presenter extends SpendingContract.SpendingView {

        /**
         * Index is a position in items. BarChartPresenter ignores null lists, null entries and
         * positions outside the list.
         */
        void selectEntry( final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> items, final int index );

        String getXLabel( final float index, final List<String> xLabels );

        void setSelectionListener( final SelectionListener selectionListener );

        void setSelectedMonth( final LocalDate selectedMonth );

    }

    interface Binder2 {

        void bind( final DateActivity dateActivity, final SelectionListener selectionListener );

    }

    interface SelectionListener {

        /**
         * Receives the map entry whose key is the month string and whose value holds that month's
         * details.
         */
        void onEntrySelected( @NonNull Map.Entry<String, VWSpendingAndBudgetsDetails> selectedMonthItem );

    }
}
