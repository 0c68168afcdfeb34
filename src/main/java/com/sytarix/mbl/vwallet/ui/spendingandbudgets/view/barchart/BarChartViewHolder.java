/*
 * Wraps a newly created bar chart view in a RecyclerView holder whose item view is the given
 * parent, and adds the chart to that parent. Binding passes the activity's date and the listener
 * to showMonth.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart;

import androidx.annotation.NonNull;
import SelvoFen.activity.DateActivity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BarChartViewHolder extends RecyclerView.ViewHolder implements BarChartContract.Binder2 {

    public final SpendingAndBudgetsBarChartView chartView;

    public BarChartViewHolder( @NonNull final ViewGroup parent ) {
        super( parent );
        chartView = new SpendingAndBudgetsBarChartView( parent.getContext() );
        parent.addView( chartView );
    }

    @Override
    public void bind( DateActivity item, BarChartContract.SelectionListener selectionListener ) {
        this.chartView.showMonth( item.getDate(), selectionListener );
    }
}
