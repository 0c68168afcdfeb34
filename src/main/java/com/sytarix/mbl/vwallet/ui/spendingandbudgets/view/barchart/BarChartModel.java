/*
 * Carries one chart update from the presenter to the view as a set of final references, assembled
 * through the mutable Builder. The type field tells the view what to do. A SECOND model carries
 * the whole chart: per-index bar values, secondary values, stacked points, x labels and entries. A
 * FOURTH model carries only the selected index, its label and its total. Maps and lists are stored
 * exactly as passed, so the model shares them with whoever built it.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart;

import androidx.core.util.Pair;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class BarChartModel {

    /**
     * Keyed by bar position as a float, 0 for the first entry, and filled by the presenter for
     * each entry.
     */
    public final Map<Float, Float> barValues;
    public final String selectedMonthLabel;
    /**
     * Position in entries and xLabels of the highlighted month. It is 0 when the builder never set
     * it.
     */
    public final int selectedIndex;
    public final List<String> xLabels;
    public final Map<Float, Float> secondaryValues;
    public final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> entries;
    public final BigDecimal totalSpending;
    /**
     * One pair per entry: the first value is the position and the second is that month's total
     * spending as a float, or 0 when the total is null. For example, a third entry totalling 120.5
     * gives (2.0, 120.5).
     */
    public final List<Pair<Float, Float>> stackedPoints;
    @ChartType
    public final int type;

    public BarChartModel( @ChartType final int type, final Map<Float, Float> barValues, final String selectedMonthLabel, final int selectedIndex,
            final List<String> xLabels, final Map<Float, Float> secondaryValues, final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> entries,
            final BigDecimal totalSpending, final List<Pair<Float, Float>> stackedPoints ) {
        this.type = type;
        this.barValues = barValues;
        this.selectedMonthLabel = selectedMonthLabel;
        this.selectedIndex = selectedIndex;
        this.xLabels = xLabels;
        this.secondaryValues = secondaryValues;
        this.entries = entries;
        this.totalSpending = totalSpending;
        this.stackedPoints = stackedPoints;
    }

    public Map<Float, Float> getBarValues() {
        return barValues;
    }

    public String getSelectedMonthLabel() {
        return selectedMonthLabel;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public Map<Float, Float> getSecondaryValues() {
        return secondaryValues;
    }

    public List<Map.Entry<String, VWSpendingAndBudgetsDetails>> getEntries() {
        return entries;
    }

    public BigDecimal getTotalSpending() {
        return totalSpending;
    }

    public List<Pair<Float, Float>> getStackedPoints() {
        return stackedPoints;
    }

    public int getType() {
        return type;
    }

    /**
     * Plain int constants. setType accepts any int, and the view acts only on SECOND and FOURTH
     * and drops the rest.
     */
    public @interface ChartType {

        int NONE = 0;

        int FIRST = 1;

        int SECOND = 2;

        int THIRD = 3;

        int FOURTH = 4;
    }

    /**
     * Fields start as null or 0, so a model built without setType has type NONE and the view
     * ignores it. build may be called more than once, and each model shares the builder's current
     * maps and lists.
     */
    public static class Builder {

        @ChartType
        public int type;
        public Map<Float, Float> barValues;
        public String selectedMonthLabel;
        public int selectedIndex;
        public List<String> xLabels;
        public Map<Float, Float> secondaryValues;
        public List<Map.Entry<String, VWSpendingAndBudgetsDetails>> entries;
        public BigDecimal totalSpending;
        public List<Pair<Float, Float>> stackedPoints;

        public Builder() {

        }

        public BarChartModel build() {
            return new BarChartModel( type, barValues, selectedMonthLabel, selectedIndex, xLabels, secondaryValues, entries, totalSpending,
                    stackedPoints );
        }

        public BarChartModel.Builder setBarValues( Map<Float, Float> barValues ) {
            this.barValues = barValues;
            return this;
        }

        public BarChartModel.Builder setSelectedMonthLabel( String selectedMonthLabel ) {
            this.selectedMonthLabel = selectedMonthLabel;
            return this;
        }

        public BarChartModel.Builder setSelectedIndex( int selectedIndex ) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public BarChartModel.Builder setXLabels( List<String> xLabels ) {
            this.xLabels = xLabels;
            return this;
        }

        public BarChartModel.Builder setSecondaryValues( Map<Float, Float> secondaryValues ) {
            this.secondaryValues = secondaryValues;
            return this;
        }

        public BarChartModel.Builder setEntries( List<Map.Entry<String, VWSpendingAndBudgetsDetails>> entries ) {
            this.entries = entries;
            return this;
        }

        public BarChartModel.Builder setTotalSpending( BigDecimal totalSpending ) {
            this.totalSpending = totalSpending;
            return this;
        }

        public BarChartModel.Builder setStackedPoints( List<Pair<Float, Float>> stackedPoints ) {
            this.stackedPoints = stackedPoints;
            return this;
        }

        public Builder setType( int type ) {
            this.type = type;
            return this;
        }
    }
}
