package com.sytarix.mbl.vwallet.ui.barchart.component;

import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Map;

/**
 * Contract between the chart view and its presenter. The view holds the presenter in its binding,
 * and the presenter calls back into the view.
 */
public interface ChartContract {

    /**
     * This is the contract definition of the Chart's View.
     */
    interface ChartView {

        /**
         * Set presenter.
         *
         * @param presenter the presenter
         */
        void setPresenter(ChartPresenter presenter);

        /**
         * Set chart data.
         *
         * @param points the points for the X and Y axis
         * @param style the styling for the chart
         */
        void setChartData(@NonNull List<Pair<Float, Float>> points,
                          @Nullable Map<Float, Float> lineValues,
                          @Nullable Map<Float, Float> baseValues,
                          @NonNull ChartStyle style);

        /**
         * Highlight an index of the chart.
         * @param index the index
         */
        void highlightIndex(int index);

        /**
         * Scroll to a certain X value
         *
         * @param x the x value
         * @param animate the animate flag
         */
        void scrollToX(float x, boolean animate);

        /**
         * Get the highest visible x
         *
         * @return the highest visible x
         */
        float getHighestVisibleX();

        /**
         * Nudge scrolling to the left.
         */
        void nudgeLeft();
    }

    /**
     * This is the contract definition of the Chart's Presenter.
     */
    interface ChartPresenter {

        /**
         * @param points the points for the chart
         * @param lineValues the values that will create a line of the baseline
         * @return the list of entries to be used as a second dataset
         */
        List<Entry> createLineEntries(@NonNull List<Pair<Float, Float>> points,
                                      @NonNull Map<Float, Float> lineValues);

        /**
         * Creates a formatter for the values shown above the bars.
         *
         * @param style the chart style instance
         * @return the value formatter
         */
        ValueFormatter createValueFormatter(ChartStyle style);

        /**
         * Creates bar entries for the given points.
         *
         * @param points the points list received from the view.
         * @param baseValues the second series of values
         * @return the list of bar entries.
         */
        List<BarEntry> createBarEntries(@NonNull List<Pair<Float, Float>> points,
                                        @Nullable Map<Float, Float> baseValues);

        /**
         * Returns the selection behavior for our chart.
         *
         * @param style the chart style instance
         * @param barEntries the list of bar entries
         * @return the listener for bar chart selections
         */
        OnChartValueSelectedListener createSelectionListener(ChartStyle style, List<BarEntry> barEntries);

        /**
         * Create the data for a plain bar graph.
         *
         * @param points the points list
         * @return the list of bar entries
         */
        List<BarEntry> createPlainBarEntries(@NonNull List<Pair<Float, Float>> points);

        /**
         * Returns a formatter for the axis labels in our chart.
         *
         * @param style the chart style instance
         * @return the formatter for the axis
         */
        ValueFormatter createAxisFormatter(ChartStyle style);
    }

    /**
     * Listener notified when a bar of the chart is selected.
     */
    interface HighlightListener {
        /**
         * Call down and trigger the selection of a highlighted section.
         *
         * @param index the index of the selection
         */
        void onIndexSelected(int index);
    }

    /**
     * This interface allows us to implement formatters on our chart,
     * so that custom formats are possible.
     */
    interface LabelFormatter {
        /**
         * Return the text format of the given value.
         *
         * @param value the value to format
         * @return the formatted string
         */
        String format(float value);
    }
}
