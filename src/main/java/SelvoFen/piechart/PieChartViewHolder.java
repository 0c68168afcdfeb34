package SelvoFen.piechart;

import SelvoFen.spendingchart.SpendingPieChartPresenter;
import SelvoFen.spendingchart2.PieChartConfig;
import SelvoFen.spendingchart2.SpendingChartView;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;

/**
 * Spending and budgets row with the month's spending by category as a pie chart
 * (vw_sb_pie_chart_view_layout); the spending comes from the list's presenter.
 */
public class PieChartViewHolder extends RecyclerView.ViewHolder {

    public final SpendingChartView chartView;

    public PieChartViewHolder(@NonNull View itemView, SpendingChartView.SpendingDataSource dataSource) {
        super(itemView);
        Context context = itemView.getContext();
        PieChartConfig config = new PieChartConfig.Builder()
                .setShowLegend(true)
                .setInnerRadius(PieChartConfig.DEFAULT_RADIUS)
                .setTextSize(100f)
                .setLabelSize(PieChartConfig.DEFAULT_LABEL_SIZE)
                .setStrokeWidth(PieChartConfig.DEFAULT_STROKE_WIDTH)
                .build();
        chartView = new SpendingChartView(itemView, dataSource,
                new SpendingPieChartPresenter(R.color.vw_grey_medium,
                        context.getString(R.string.vw_sb_pie_chart_other),
                        context.getString(R.string.vw_sb_pie_chart_no_spending)),
                config);
    }

    /**
     * Loads the spending of the given month into the chart; with the flag set the chart keeps its
     * loading indicator.
     */
    public void bind(LocalDate date, boolean flagged) {
        chartView.loadSpending(date, flagged);
    }
}
