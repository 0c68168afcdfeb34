/*
 * Wraps an MPAndroidChart PieChart inflated from a layout and fills it through the
 * PieChartViewContract methods. setPieChartConfigurations applies a PieChartConfig to the chart
 * and creates a fresh, empty PieDataSet. setPieChartDataValues and setPieChartWhenNoDataAvailable
 * then fill that data set with entries and colours and hand it to the chart. The configuration
 * call has to come first, because the data methods use the data set it creates.
 */
package com.sytarix.mbl.vwallet.ui.view.piechart;

import androidx.core.content.ContextCompat;
import SelvoFen.binding3.PieChartBinding;
import SelvoFen.spendingchart2.PieChartData;
import SelvoFen.spendingchart2.PieChartViewContract;
import SelvoFen.spendingchart2.PieChartConfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * View that displays a configurable pie chart.
 */
public class PieChartView extends LinearLayout implements PieChartViewContract {

    public PieChart pieChart;

    /**
     * Created only in setUpData, so it is null until setPieChartConfigurations runs. Each later
     * configuration call replaces it with an empty set, so data must be set again afterwards.
     */
    public PieDataSet dataSet;

    public PieChartView(final Context context) {
        super(context);
        inflateViews();
    }

    public PieChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public PieChartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    public PieChartView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateViews();
    }

    private void setUpData(final PieChartConfig pieChartConfig) {
        // The set starts with no entries; the label string is the name the chart library gives
        // this data set.
        dataSet = new PieDataSet(new ArrayList<>(), "Pie chart data");
        dataSet.setSliceSpace(pieChartConfig.getStrokeWidth());
        dataSet.setDrawValues(pieChartConfig.isShowValues());
    }

    public final void inflateViews() {
        final PieChartBinding pieChartBinding = PieChartBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true);
        pieChart = pieChartBinding.pieChart;
    }

    @Override
    public void setPieChartConfigurations(final PieChartConfig pieChartConfig) {
        setUpPie(pieChartConfig);
        setUpData(pieChartConfig);
    }

    @Override
    public void setPieChartDataValues(final PieChartData pieChartData) {
        // setValues replaces the set's entries with the ones passed in.
        dataSet.setValues(pieChartData.getEntries());
        final List<Integer> itemColors = pieChartData.getColorResIds();
        final List<Integer> resourceColors = new ArrayList<>();
        // PieChartData holds colour resource ids. Each is resolved to a colour int because
        // setColors expects colour values, and colours are applied to slices by index.
        for (final Integer itemColor : itemColors) {
            resourceColors.add(ContextCompat.getColor(getContext(), itemColor));
        }
        dataSet.setColors(resourceColors);
        // A new PieData wraps the data set on every call, and setData points the chart at it.
        final PieData pieData = new PieData(dataSet);
        pieChart.setCenterText(pieChartData.getCenterText());
        pieChart.setData(pieData);
    }

    @Override
    public void setPieChartWhenNoDataAvailable(final PieChartData pieChartData) {
        // Runs the same steps as setPieChartDataValues; the entries, colours and centre text for
        // the no-data case all come from the PieChartData passed in.
        dataSet.setValues(pieChartData.getEntries());
        final List<Integer> itemColors = pieChartData.getColorResIds();
        final List<Integer> resourceColors = new ArrayList<>();
        for (final Integer itemColor : itemColors) {
            resourceColors.add(ContextCompat.getColor(getContext(), itemColor));
        }
        dataSet.setColors(resourceColors);
        final PieData pieData = new PieData(dataSet);
        pieChart.setCenterText(pieChartData.getCenterText());
        pieChart.setData(pieData);


    }

    private void setUpPie(final PieChartConfig pieChartConfig) {
        // Every chart option here is read from the config on each call, so a later call with
        // another config overrides all of them.
        pieChart.setDrawHoleEnabled(pieChartConfig.isShowLegend());
        pieChart.setHoleRadius(pieChartConfig.getInnerRadius());
        pieChart.setCenterTextRadiusPercent(pieChartConfig.getTextSize());
        pieChart.setRotationEnabled(pieChartConfig.isAnimated());
        pieChart.getLegend().setEnabled(pieChartConfig.isShowPercentages());
        pieChart.getDescription().setEnabled(pieChartConfig.isShowValues());
        pieChart.setDrawEntryLabels(pieChartConfig.isShowTitle());
        pieChart.setDrawMarkers(pieChartConfig.isUseGradient());
        pieChart.setCenterTextSize(pieChartConfig.getLabelSize());
        pieChart.setTouchEnabled(pieChartConfig.isEnableTouch());
    }

}
