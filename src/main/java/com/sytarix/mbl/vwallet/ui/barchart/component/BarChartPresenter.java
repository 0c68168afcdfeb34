package com.sytarix.mbl.vwallet.ui.barchart.component;

import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds entries, formatters and the selection listener for the view. It keeps the selected index
 * across callbacks.
 */
public class BarChartPresenter implements ChartContract.ChartPresenter {

    /**
     * The offset from a bar's center to its edges, used to place line entries.
     */
    public static final float HALF_BAR_OFFSET = 0.49F;

    /**
     * The Listener.
     */
    public final ChartContract.ChartView listener;

    /**
     * The Selected Index.
     */
    public int selectedIndex = -1;

    /**
     * Whether the presenter is actively pending a scroll.
     */
    public boolean pendingScroll;

    /**
     * Instantiates a new Bar chart presenter.
     *
     * @param listener the listener
     */
    public BarChartPresenter(ChartContract.ChartView listener) {
        this.listener = listener;
        // Starts true and is cleared after the first nudge, so the nudge happens at most once per
        // presenter.
        pendingScroll = true;
    }

    @Override
    public List<Entry> createLineEntries(@NonNull List<Pair<Float, Float>> points,
                                         @NonNull Map<Float, Float> lineValues) {
        List<Entry> entries = new ArrayList<>();

        // A point with a null key adds nothing. The first point looks only at its right neighbor,
        // the last only at its left, and middle points at both. With a single point, only the
        // centered span is added.
        for (int i = 0; i < points.size(); i++) {
            final Float key = points.get(i) != null ? points.get(i).first : null;
            if (key != null) {
                if (i > 0) {
                    addPrevEdge(entries, key, points, lineValues, i);
                }
                if (hasValueAt(lineValues, key)) {
                    addCenteredEntries(entries, lineValues, key);
                }
                if (isFirstPoint(i, points.size())) {
                    addNextEdge(entries, key, points, lineValues, i);
                } else if (i > 0 && !isLastPoint(i, points.size() - 1)) {
                    addNextEdge(entries, key, points, lineValues, i);
                }
            }
        }
        return entries;
    }

    @Override
    public ValueFormatter createValueFormatter(final ChartStyle style) {
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                ChartContract.LabelFormatter highlightFormatter = style.getHighlightFormatter();
                if (highlightFormatter != null) {
                    return highlightFormatter.format(value);
                }
                return "";
            }
        };
    }

    @Override
    public List<BarEntry> createBarEntries(@NonNull List<Pair<Float, Float>> points,
                                           @Nullable Map<Float, Float> baseValues) {
        List<BarEntry> entries = new ArrayList<>();
        boolean hasSecondSeries = baseValues != null && !baseValues.isEmpty();
        for (Pair<Float, Float> point : points) {
            // Points with a null x or y are skipped, so entry positions can differ from point
            // positions.
            if (point.first != null && point.second != null) {
                if (hasSecondSeries && baseValues.containsKey(point.first)) {
                    // Example: value 100 with base 60 gives a bar of 40.
                    entries.add(new BarEntry(point.first, point.second - baseValues.get(point.first)));
                } else {
                        entries.add(new BarEntry(point.first, point.second));
                }
            }
        }
        return entries;
    }

    @Override
    public OnChartValueSelectedListener createSelectionListener(final ChartStyle style, final List<BarEntry> barEntries) {
        return new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (style.getSelectionListener() != null) {
                    // Line entries carry their bar key as data, so selecting a line segment
                    // resolves to that bar's x. Bar entries have no data and use their own x.
                    float selectedX = e.getData() != null ? (float) e.getData() : e.getX();
                    selectedIndex = (int) selectedX;
                    if (selectedIndex >= 0) {
                        listener.highlightIndex(selectedIndex);
                    }
                    // Reports the list position of the first bar whose x equals the selection.
                    // With no match, no callback is made.
                    for (BarEntry barEntry : barEntries) {
                        if (barEntry.getX() == selectedX) {
                            style.getSelectionListener().onIndexSelected(barEntries.indexOf(barEntry));
                            break;
                        }
                    }
                }

                // Example: with 10 bars, the nudge fires once the highest visible x reaches 9.
                if (pendingScroll && listener.getHighestVisibleX() >= barEntries.size() - 1) {
                    listener.nudgeLeft();
                    pendingScroll = false;
                }
            }

            @Override
            public void onNothingSelected() {
                // Re-applies the last highlight when a tap selects nothing, so the highlight stays
                // on screen.
                if (selectedIndex >= 0) {
                    listener.highlightIndex(selectedIndex);
                }
            }
        };
    }

    @Override
    public List<BarEntry> createPlainBarEntries(@NonNull List<Pair<Float, Float>> points) {
        List<BarEntry> barEntries = new ArrayList<>();
        for (Pair<Float, Float> point : points) {
            if (point.first != null && point.second != null) {
                barEntries.add(new BarEntry(point.first, point.second));
            }
        }
        return barEntries;
    }

    @Override
    public ValueFormatter createAxisFormatter(final ChartStyle style) {
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                ChartContract.LabelFormatter labelFormatter = style.getLabelFormatter();
                if (labelFormatter != null) {
                    return labelFormatter.format(value);
                } else {
                    return "";
                }
            }
        };
    }

    /**
     * Add entries spanning the bar at the given key, at the line value of that key.
     *
     * @param entries the data entries
     * @param lineValues the line data values
     * @param key the key of the value
     */
    public final void addCenteredEntries(List<Entry> entries, @NonNull Map<Float, Float> lineValues, float key) {
        // Both entries carry the key as data so a selection maps back to this bar.
        entries.add(new Entry(
                key - HALF_BAR_OFFSET,
                lineValues.get(key),
                key
        ));
        entries.add(new Entry(
                key + HALF_BAR_OFFSET,
                lineValues.get(key),
                key
        ));
    }

    /**
     * Add edge entries to the right of a given data key.
     *
     * @param entries the data entries
     * @param k the key value
     * @param points the list of points
     * @param lineValues the map of line values
     */
    public final void addNextEdge(List<Entry> entries, float k, @NonNull List<Pair<Float, Float>> points, @NonNull Map<Float, Float> lineValues, int i) {
        // Places the right neighbor's line value at this bar's right edge, so the line steps at
        // the bar boundary. The caller guarantees that i + 1 is in range.
        Float key = points.get(i + 1) != null ? points.get(i + 1).first : null;
        if (key != null && lineValues.containsKey(key)) {
            entries.add(new Entry(
                    k + HALF_BAR_OFFSET,
                    lineValues.get(key),
                    k
            ));
            entries.add(new Entry(
                    k + HALF_BAR_OFFSET,
                    lineValues.get(key),
                    k
            ));
        }
    }

    /**
     * Add edge entries to the left of a given data key.
     *
     * @param entries the data entries
     * @param k the key value
     * @param points the list of points
     * @param lineValues the map of line values
     */
    public final void addPrevEdge(List<Entry> entries, float k, @NonNull List<Pair<Float, Float>> points, @NonNull Map<Float, Float> lineValues, int i) {
        // Places the left neighbor's line value at this bar's left edge. The caller guarantees i >
        // 0.
        Float key = points.get(i - 1) != null ? points.get(i - 1).first : null;
        if (key != null && lineValues.containsKey(key)) {
            entries.add(new Entry(
                    k - HALF_BAR_OFFSET,
                    lineValues.get(key),
                    k
            ));
            entries.add(new Entry(
                    k - HALF_BAR_OFFSET,
                    lineValues.get(key),
                    k
            ));
        }
    }

    /**
     * Determine if a value is the first point of the list.
     *
     * @param i the index
     * @param size the size
     * @return whether the index is the first point of the list
     */
    public final boolean isFirstPoint(int i, int size) {
        // A one-point list is not treated as first, so no neighbor lookup happens.
        return i == 0 && size > 1;
    }

    /**
     * Determine if a value is the last point of the list.
     *
     * @param i the index
     * @param last the index of the last point in the list
     * @return whether the index is the last point of the list
     */
    public final boolean isLastPoint(int i, int last) {
        return i == last;
    }

    /**
     * Does the line map have a value for the key?
     *
     * @param lineValues the map of line values
     * @param key the key of the value
     * @return whether the line values contains the key
     */
    public final boolean hasValueAt(@NonNull Map<Float, Float> lineValues, float key) {
        return lineValues.containsKey(key);
    }
}
