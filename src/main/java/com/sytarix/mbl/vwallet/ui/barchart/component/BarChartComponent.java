/*
 * Shows bars, and optionally line segments, in a CombinedChart held in a data-bound layout, using
 * a presenter kept in the binding to build entries, formatters and the selection listener.
 * setChartData resets hasSecondSeries, gets bar entries from the presenter, adds line data when
 * line values exist, and picks two stacked bar sets when base values exist or a single set
 * otherwise. It then calls styleChart. hasSecondSeries is shared state read later by
 * createBarDataSet for coloring and by both highlight paths for the data index. inflateLayout sets
 * a default presenter, so binding.getData() is usable right after construction.
 */
package com.sytarix.mbl.vwallet.ui.barchart.component;

import androidx.databinding.DataBindingUtil;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.BarChartComponentBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarChartComponent extends FrameLayout implements ChartContract.ChartView {

    /**
     * Data index of the bar data when no line data is present; with line data the bars come second,
     * at index 1.
     */
    public static final int defaultIndex = 0;

    /**
     * Animation Duration
     */
    public static final long animationDuration = 100L;

    /**
     * Icon's Y Offset
     */
    public static final int iconYOffset = -20;

    /**
     * This is a check that indicates the presence of a second data set.
     */
    public boolean hasSecondSeries = false;

    /**
     * Binding for the bar chart
     */
    public BarChartComponentBinding binding;

    /**
     * Every constructor ends in inflateLayout, so the binding and a default presenter exist before
     * any other method can be called.
     */
    public BarChartComponent(Context context) {
        super(context);
        inflateLayout(context);
    }

    public BarChartComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public BarChartComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public BarChartComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * An index counts as out of view when it is at or beyond the rounded highest visible x, or at
     * or below the rounded lowest one. For example, with a visible range of 2.4 to 7.6 the bounds
     * round to 2 and 8, so only indices 3 to 7 are in view.
     */
    public boolean isOutOfView(int index) {
        return index >= Math.round(binding.chart.getHighestVisibleX())
                || index <= Math.round(binding.chart.getLowestVisibleX());
    }

    /**
     * The presenter's selection listener compares this with the last bar index to decide whether
     * to nudge the view.
     */
    @Override
    public float getHighestVisibleX() {
        return binding.chart.getHighestVisibleX();
    }

    /**
     * Moves the left edge of the view to 0.25 below the current lowest visible x over
     * animationDuration milliseconds. For example, 4.0 becomes 3.75, so the last bar is no longer
     * flush with the right edge.
     */
    @Override
    public void nudgeLeft() {
        binding.chart.moveViewToAnimated(binding.chart.getLowestVisibleX() - 0.25f, 0, YAxis.AxisDependency.LEFT, animationDuration);
    }

    /**
     * Replaces the presenter that inflateLayout created; every later binding.getData() call in
     * this view goes to the new one.
     */
    @Override
    public void setPresenter(ChartContract.ChartPresenter presenter) {
        binding.setData(presenter);
    }

    @Override
    public void setChartData(@NonNull List<Pair<Float, Float>> points,
                             @Nullable Map<Float, Float> lineValues,
                             @Nullable Map<Float, Float> baseValues,
                             @NonNull ChartStyle style) {
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntries;

        // Must be reset before any data set is built, because createBarDataSet and the highlight
        // data index read it; without the reset, an earlier line series would still count after a
        // call with no line values.
        hasSecondSeries = false;
        // With base values, each bar's height is its point value minus the base value for the same
        // x, as computed by the presenter.
        barEntries = binding.getData().createBarEntries(points, baseValues);

        if (lineValues != null && !lineValues.isEmpty()) {
            hasSecondSeries = true;
            // The presenter emits entries in pairs, each pair being one flat segment, which is
            // what createLineData expects.
            final List<Entry> lineEntries = binding.getData().createLineEntries(points, lineValues);
            combinedData.setData(createLineData(lineEntries, style));
        }
        // With base values, the full point values become plain bars drawn under the difference
        // bars; without them, a single bar set is used. Either way, the bars end up at data index
        // 1 when line data was added above.
        combinedData.setData(baseValues != null && !baseValues.isEmpty() ?
                createOverlayBarData(barEntries, binding.getData().createPlainBarEntries(points), style) :
                createBarData(barEntries, style));
        binding.chart.setData(combinedData);
        // Styling runs after setData because it sets the highlight, label count and selection
        // listener from the same entries.
        styleChart(binding.chart, barEntries, style);
    }

    @Override
    public void highlightIndex(int index) {
        // The Highlight takes x equal to the index, y 0 and data set 0, so in the stacked case it
        // targets the plain bar set, which is first in the BarData.
        Highlight highlight = new Highlight(index, 0, 0);
        highlight.setDataIndex(hasSecondSeries ? 1 : defaultIndex);
        binding.chart.highlightValue(highlight);
    }

    @Override
    public void scrollToX(float x, boolean animate) {
        if (animate) {
            binding.chart.moveViewToAnimated(x, 0, YAxis.AxisDependency.LEFT, animationDuration);
        } else {
            binding.chart.moveViewToX(x);
        }
    }

    /**
     * Apply styling to bar chart.
     *
     * @param chart the chart
     * @param entries the entries
     * @param style the style
     */
    public final void styleChart(CombinedChart chart, List<BarEntry> entries, ChartStyle style) {
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        // Both axes start at 0 so bars rise from a common baseline; the left axis also gets
        // spaceTop, a percentage of the range left empty above the tallest value.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setSpaceTop(style.getSpaceTop());
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setAxisMinimum(0f);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        // A granularity of 1 with one label per entry gives a single label for each integer x,
        // which is what the axis formatter receives.
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setGranularityEnabled(true);
        chart.getXAxis().setLabelCount(entries.size());
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextSize(style.getAxisTextSize());
        chart.getXAxis().setValueFormatter(binding.getData().createAxisFormatter(style));
        // Applies the style's initial highlight with the same data-index rule that highlightIndex
        // uses.
        Highlight highlight = new Highlight(style.getHighlightIndex(), 0, 0);
        highlight.setDataIndex(hasSecondSeries ? 1 : defaultIndex);
        chart.highlightValue(highlight);
        chart.setBackgroundColor(style.getBackgroundColor());
        // The drag offset of 50 is replaced by -10 further down when the style is reversed.
        chart.setDragOffsetX(50);
        chart.setExtraBottomOffset(3);
        chart.setExtraTopOffset(3);
        chart.setMinOffset(0);
        chart.setOnChartValueSelectedListener(binding.getData().createSelectionListener(style, entries));
        // Scaling is disabled, so visibleXRange fixes how many x units are shown and the user can
        // only scroll.
        chart.setScaleEnabled(false);
        chart.setVisibleXRangeMaximum(style.getVisibleXRange());
        // Pads each end of the x axis by half a bar width so the first and last bars are not
        // clipped; the width is the style's bar width, so 0.8 gives 0.4 on each side.
        chart.getXAxis().setSpaceMin(createBarData(entries, style).getBarWidth() / 2);
        chart.getXAxis().setSpaceMax(createBarData(entries, style).getBarWidth() / 2);
        if (style.isReversed()) {
            chart.setDragOffsetX(-10f);
        }
    }

    /**
     * Wide line with no circles, no highlight indicator and zero-size value text, so only the
     * stroke is drawn.
     */
    public final LineDataSet createSolidLineSet(@NonNull final List<Entry> lineEntries, ChartStyle style) {
        LineDataSet set = new LineDataSet(lineEntries, "");
        set.setColor(style.getLineColor());
        set.setDrawCircles(false);
        set.setDrawHighlightIndicators(false);
        set.setLineWidth(8);
        set.setValueTextSize(0);
        return set;
    }

    /**
     * Creates Bar data from the bar entries
     *
     * @param barEntries bar entries
     * @param style the style
     * @return the bar data
     */
    public final BarData createBarData(List<BarEntry> barEntries, ChartStyle style) {
        // A single set with overlay false, whose coloring still depends on hasSecondSeries.
        BarDataSet barDataSet = createBarDataSet(barEntries, style, false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(style.getBarWidth());
        return barData;
    }

    /**
     * Creates Bar Data from the bar entries and the plain bar entries. The plain bars are drawn
     * first and the bar entries are drawn over them.
     *
     * @param barEntries the bar entries
     * @param plainBarEntries the plain bar entries
     * @param style the style
     * @return the bar data
     */
    public final BarData createOverlayBarData(List<BarEntry> barEntries, List<BarEntry> plainBarEntries, ChartStyle style) {
        // The plain set goes first, so it is drawn underneath and is data set 0 for highlights.
        // Only its values are labeled, colored by buildTextColors, because the overlay set hides
        // its value text.
        BarDataSet barDataSet = createBarDataSet(barEntries, style, true);
        BarDataSet plainBarDataSet =
                createHighlightBarDataSet(plainBarEntries, style, buildTextColors(barEntries, plainBarEntries, style));
        BarData barData = new BarData(plainBarDataSet, barDataSet);
        barData.setBarWidth(style.getBarWidth());
        return barData;
    }

    /**
     * Creates the Bar Data Set using the styles attributes
     *
     * @param barEntries the bar entries
     * @param style the style
     * @param overlay whether the set is drawn over the plain bars; its value text is hidden
     * @return the data set
     */
    public final BarDataSet createBarDataSet(List<BarEntry> barEntries, ChartStyle style, boolean overlay) {
        // Bar icons are drawn 20 units above their default position.
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setIconsOffset(new MPPointF(0, (float) iconYOffset));
        barDataSet.setHighLightAlpha(style.getHighlightAlpha());
        barDataSet.setHighLightColor(style.getHighlightColor());
        barDataSet.setValueFormatter(binding.getData().createValueFormatter(style));
        barDataSet.setValueTextSize(style.getValueTextSize());
        if (overlay) {
            barDataSet.setValueTextSize(0);
        }
        // A single uniform color is used only for a lone bar set with no line series; otherwise
        // colors are given per index so the bar at highlightIndex stands out.
        if (!overlay && !hasSecondSeries) {
            barDataSet.setColors(style.getBarColor());
        } else {
            barDataSet.setColors(buildBarColors(barEntries, style.getBarColor(), style.getHighlightColor(), style.getHighlightIndex()));
        }
        return barDataSet;
    }

    /**
     * Returns one color per entry, using highlightColor only at highlightIndex; -1 matches no
     * index. For example, 3 entries with index 1 give [color, highlightColor, color].
     */
    public final List<Integer> buildBarColors(List<BarEntry> barEntries, int color, int highlightColor, int highlightIndex) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < barEntries.size(); i++) {
            colors.add(highlightIndex != -1 && highlightIndex == i ? highlightColor : color);
        }
        return colors;
    }

    public final LineData createLineData(@NonNull final List<Entry> lineEntries, @NonNull ChartStyle style) {
        List<ILineDataSet> dataSets = new ArrayList<>();

        // Consecutive entries form one segment each, and every segment becomes its own solid and
        // dashed set so that separate segments are never joined. The entry count must be even, or
        // get(i + 1) throws IndexOutOfBoundsException. Four entries give two segments and four
        // sets.
        for (int i = 0; i < lineEntries.size() ; i += 2) {
            List<Entry> entries = new ArrayList<>();
            entries.add(lineEntries.get(i));
            entries.add(lineEntries.get(i + 1));
            dataSets.add(createSolidLineSet(entries, style));
            dataSets.add(createDashedLineSet(entries, style));
        }
        return new LineData(dataSets);
    }

    /**
     * A dash of 15 on and 15 off in a thinner line; it is added after its solid twin in
     * createLineData, so it lies on top of it.
     */
    public final LineDataSet createDashedLineSet(@NonNull final List<Entry> lineEntries, ChartStyle style) {
        LineDataSet set = new LineDataSet(lineEntries, "");
        set.enableDashedLine(15, 15, 15);
        set.setColor(style.getDashedLineColor());
        set.setDrawCircles(false);
        set.setDrawHighlightIndicators(false);
        set.setLineWidth(3);
        set.setValueTextSize(0);
        return set;
    }

    /**
     * The plain bars use the up colors, with the bar at highlightIndex in highlightUpColor.
     */
    public final BarDataSet createHighlightBarDataSet(List<BarEntry> barEntries, ChartStyle style, List<Integer> textColors) {
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(buildBarColors(
                barEntries,
                style.getUpBarColor(),
                style.getHighlightUpColor(),
                style.getHighlightIndex()
        ));
        barDataSet.setValueTextColors(textColors);
        barDataSet.setValueFormatter(binding.getData().createValueFormatter(style));
        barDataSet.setValueTextSize(style.getValueTextSize());
        return barDataSet;
    }

    /**
     * Build text colors from the bar entries and the plain bar entries to determine what text colors should be.
     *
     * @param barEntries the bar entries
     * @param plainBarEntries the plain bar entries
     * @param style the style
     * @return the list of colors
     */
    public final List<Integer> buildTextColors(List<BarEntry> barEntries, List<BarEntry> plainBarEntries, ChartStyle style) {
        // The presenter builds both lists from the same points while skipping those with a null x
        // or y, so index i refers to the same point in both. A plain bar taller than its overlay
        // bar means a positive base value, and its label uses an up color: point (2, 10) with base
        // 3 gives overlay 7, and 10 > 7 picks up. A base of 0 or below picks downBarColor.
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < plainBarEntries.size(); i++) {
            colors.add(plainBarEntries.get(i).getY() > barEntries.get(i).getY() ?
                    style.getHighlightIndex() != -1 && style.getHighlightIndex() == i
                            ? style.getHighlightUpColor() : style.getUpBarColor() :
                    style.getDownBarColor());
        }
        return colors;
    }

    /**
     * Inflates the layout from XML.
     *
     * @param context the context
     */
    public final void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_bar_chart_component, this, true);
        binding.setData(new BarChartPresenter(this));
    }
}
