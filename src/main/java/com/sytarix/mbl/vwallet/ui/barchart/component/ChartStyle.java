/*
 * Holds the appearance and behavior settings that the bar chart view and presenter read: colors,
 * text sizes, formatters, bar width, visible range, highlight index and the selection callback.
 * Every field is final and is set once through the constructor, usually by way of the nested
 * builder. The builder keeps public mutable fields, has setters that return the builder for
 * chaining, and has a build method that passes the current values to the constructor. Settings
 * never set on the builder keep Java's defaults of 0, null or false.
 */
package com.sytarix.mbl.vwallet.ui.barchart.component;

import com.sytarix.mbl.vwallet.ui.barchart.component.ChartContract.HighlightListener;
import com.sytarix.mbl.vwallet.ui.barchart.component.ChartContract.LabelFormatter;

public class ChartStyle {

    /**
     * The Axis Text Size.
     */
    public final int axisTextSize;

    /**
     * The Label Formatter.
     */
    public final LabelFormatter labelFormatter;

    /**
     * The Background Color.
     */
    public final int backgroundColor;

    /**
     * The Line Color.
     */
    public final int lineColor;

    /**
     * The Bar Color.
     */
    public final int barColor;

    /**
     * The Highlight Alpha.
     */
    public final int highlightAlpha;

    /**
     * The Highlight Color.
     */
    public final int highlightColor;

    /**
     * The Value Text Size.
     */
    public final int valueTextSize;

    /**
     * The Highlight Formatter.
     */
    public final LabelFormatter highlightFormatter;

    /**
     * The Bar Width.
     */
    public final float barWidth;

    /**
     * The Highlight Index.
     */
    public final int highlightIndex;

    /**
     * This color is used to style the dashed line series.
     */
    public final int dashedLineColor;

    /**
     * This color is used for the plain bars drawn under the overlay bars.
     */
    public final int upBarColor;

    /**
     * This color is used for the highlighted plain bar and its value text.
     */
    public final int highlightUpColor;

    /**
     * This color is used for the value text of plain bars that are not above their overlay bar.
     */
    public final int downBarColor;

    /**
     * This is the listener notified with the index of a selected bar.
     */
    public final HighlightListener selectionListener;

    /**
     * This is the visible x axis range.
     */
    public final float visibleXRange;

    /**
     * This is the space above the highest value on the left axis.
     */
    public final float spaceTop;

    /**
     * This property is used to determine if the layout of the chart is reversed.
     */
    public final boolean reversed;

    /**
     * Text size of the x-axis labels.
     */
    public int getAxisTextSize() {
        return axisTextSize;
    }

    /**
     * When this is null, the axis formatter returns an empty string, so the x axis shows no
     * labels.
     */
    public LabelFormatter getLabelFormatter() {
        return labelFormatter;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stroke color of the solid line segments, which are 8 wide and sit under the dashed ones.
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * The sole bar color when there is only one bar set and no line series; otherwise it is the
     * color of every bar except the one at highlightIndex.
     */
    public int getBarColor() {
        return barColor;
    }

    /**
     * Passed straight to the chart library's highlight alpha, which uses the 0 to 255 range.
     */
    public int getHighlightAlpha() {
        return highlightAlpha;
    }

    /**
     * Used both as the tap highlight color and as the fill of the bar at highlightIndex when
     * per-index colors apply.
     */
    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * Applies to the single bar set and to the plain set; the overlay set always forces its value
     * text size to 0.
     */
    public int getValueTextSize() {
        return valueTextSize;
    }

    /**
     * When this is null, bar value labels are empty strings.
     */
    public LabelFormatter getHighlightFormatter() {
        return highlightFormatter;
    }

    /**
     * In x-axis units; half of it also pads each end of the x axis.
     */
    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Chooses both the initially highlighted x and the bar colored with a highlight color; -1
     * disables the coloring. An unset builder leaves it at 0, which marks the first bar.
     */
    public int getHighlightIndex() {
        return highlightIndex;
    }

    public int getDashedLineColor() {
        return dashedLineColor;
    }

    public int getUpBarColor() {
        return upBarColor;
    }

    /**
     * Fill of the highlighted plain bar, and label color of that bar when it is taller than its
     * overlay bar.
     */
    public int getHighlightUpColor() {
        return highlightUpColor;
    }

    /**
     * Label color of plain bars that are not taller than their overlay bar, meaning a base value
     * of 0 or below.
     */
    public int getDownBarColor() {
        return downBarColor;
    }

    /**
     * When this is null, a tap neither re-highlights nor reports an index, though the one-time
     * scroll nudge still runs. The callback receives a position in the bar entry list, not an x
     * value.
     */
    public HighlightListener getSelectionListener() {
        return selectionListener;
    }

    /**
     * Maximum x range shown at once; since scaling is off, this fixes the zoom.
     */
    public float getVisibleXRange() {
        return visibleXRange;
    }

    /**
     * Percentage of the left axis range left empty above the tallest bar.
     */
    public float getSpaceTop() {
        return spaceTop;
    }

    /**
     * When true, the chart's drag offset is -10 instead of 50.
     */
    public boolean isReversed() {
        return reversed;
    }

    /**
     * The parameter order differs from the field order, and many neighbors share a type, so
     * swapped int arguments still compile; build() keeps this order in one place.
     */
    public ChartStyle(int axisTextSize,
                      LabelFormatter labelFormatter,
                      int backgroundColor,
                      int barColor,
                      int highlightAlpha,
                      int highlightColor,
                      int valueTextSize,
                      LabelFormatter highlightFormatter,
                      float barWidth,
                      int highlightIndex,
                      HighlightListener selectionListener,
                      float visibleXRange,
                      int dashedLineColor,
                      int upBarColor,
                      int highlightUpColor,
                      int lineColor,
                      int downBarColor,
                      float spaceTop,
                      boolean reversed) {
        this.axisTextSize = axisTextSize;
        this.labelFormatter = labelFormatter;
        this.backgroundColor = backgroundColor;
        this.barColor = barColor;
        this.highlightAlpha = highlightAlpha;
        this.highlightColor = highlightColor;
        this.valueTextSize = valueTextSize;
        this.highlightFormatter = highlightFormatter;
        this.barWidth = barWidth;
        this.highlightIndex = highlightIndex;
        this.selectionListener = selectionListener;
        this.visibleXRange = visibleXRange;
        this.dashedLineColor = dashedLineColor;
        this.upBarColor = upBarColor;
        this.highlightUpColor = highlightUpColor;
        this.lineColor = lineColor;
        this.downBarColor = downBarColor;
        this.spaceTop = spaceTop;
        this.reversed = reversed;
    }

    /**
     * Builder for ChartStyle.
     */
    public static class ChartStyleBuilder {

        /**
         * Fields left unset are passed on as 0, null or false; for example, a barWidth or
         * visibleXRange of 0 reaches the chart unchanged, since nothing is checked.
         */
        public int axisTextSize;
        public LabelFormatter labelFormatter;
        public int backgroundColor;
        public int barColor;
        public int highlightAlpha;
        public int highlightColor;
        public int valueTextSize;
        public LabelFormatter highlightFormatter;
        public float barWidth;
        public int highlightIndex;
        public int dashedLineColor;
        public int upBarColor;
        public int highlightUpColor;
        public int lineColor;
        public int downBarColor;
        public HighlightListener selectionListener;
        public float visibleXRange;
        public float spaceTop;
        public boolean reversed;

        /**
         * Each setter only stores its value and returns this, so calls can be chained in any
         * order.
         */
        public ChartStyleBuilder setReversed(boolean reversed) {
            this.reversed = reversed;
            return this;
        }

        public ChartStyleBuilder setAxisTextSize(int axisTextSize) {
            this.axisTextSize = axisTextSize;
            return this;
        }

        public ChartStyleBuilder setLabelFormatter(LabelFormatter labelFormatter) {
            this.labelFormatter = labelFormatter;
            return this;
        }

        public ChartStyleBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ChartStyleBuilder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public ChartStyleBuilder setBarColor(int barColor) {
            this.barColor = barColor;
            return this;
        }

        public ChartStyleBuilder setHighlightAlpha(int highlightAlpha) {
            this.highlightAlpha = highlightAlpha;
            return this;
        }

        public ChartStyleBuilder setHighlightColor(int highlightColor) {
            this.highlightColor = highlightColor;
            return this;
        }

        public ChartStyleBuilder setValueTextSize(int valueTextSize) {
            this.valueTextSize = valueTextSize;
            return this;
        }

        public ChartStyleBuilder setHighlightFormatter(LabelFormatter highlightFormatter) {
            this.highlightFormatter = highlightFormatter;
            return this;
        }

        public ChartStyleBuilder setBarWidth(float barWidth) {
            this.barWidth = barWidth;
            return this;
        }

        /**
         * Pass -1 to turn off highlight coloring; otherwise the default 0 highlights the first
         * bar.
         */
        public ChartStyleBuilder setHighlightIndex(int highlightIndex) {
            this.highlightIndex = highlightIndex;
            return this;
        }

        public ChartStyleBuilder setDashedLineColor(int dashedLineColor) {
            this.dashedLineColor = dashedLineColor;
            return this;
        }

        public ChartStyleBuilder setUpBarColor(int upBarColor) {
            this.upBarColor = upBarColor;
            return this;
        }

        public ChartStyleBuilder setHighlightUpColor(int highlightUpColor) {
            this.highlightUpColor = highlightUpColor;
            return this;
        }

        public ChartStyleBuilder setDownBarColor(int downBarColor) {
            this.downBarColor = downBarColor;
            return this;
        }

        public ChartStyleBuilder setSelectionListener(HighlightListener selectionListener) {
            this.selectionListener = selectionListener;
            return this;
        }

        public ChartStyleBuilder setVisibleXRange(float visibleXRange) {
            this.visibleXRange = visibleXRange;
            return this;
        }

        public ChartStyleBuilder setSpaceTop(float spaceTop) {
            this.spaceTop = spaceTop;
            return this;
        }

        /**
         * Each call creates a new ChartStyle from the current field values without validating
         * them, so one builder can produce several styles.
         */
        public ChartStyle build() {
            return new ChartStyle(
                    axisTextSize,
                    labelFormatter,
                    backgroundColor,
                    barColor,
                    highlightAlpha,
                    highlightColor,
                    valueTextSize,
                    highlightFormatter,
                    barWidth,
                    highlightIndex,
                    selectionListener,
                    visibleXRange,
                    dashedLineColor,
                    upBarColor,
                    highlightUpColor,
                    lineColor,
                    downBarColor,
                    spaceTop,
                    reversed
            );
        }
    }
}
