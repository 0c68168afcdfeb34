/*
 * Turns (x, y) pairs into chart bar entries, giving the stored icon to each bar whose x is a key
 * in the alert map, and then empties that map. Pairs with a null part are skipped. setIcon should
 * run before createBarEntries, because otherwise null is passed as the icon.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.subcategories.barchart;

import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;
import com.sytarix.mbl.vwallet.ui.barchart.component.BarChartPresenter;
import com.sytarix.mbl.vwallet.ui.barchart.component.ChartContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubcategoriesBarChartPresenter extends BarChartPresenter
        implements BarChartContracts.IconSetter {

    public Drawable icon;

    public SubcategoriesBarChartPresenter(
            ChartContract.ChartView chartView) {
        super(chartView);
    }

    @Override
    public List<BarEntry> createBarEntries(@NonNull List<Pair<Float, Float>> floatList, @Nullable Map<Float, Float> alertPoint) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // A null or empty map means no bar gets an icon and the map is left untouched.
        boolean alertValueAvailable = alertPoint != null && !alertPoint.isEmpty();

        for (Pair<Float, Float> pair : floatList) {
            if (pair.first != null && pair.second != null) {

                // Matching uses Float map keys, so the x must equal a key exactly; for example,
                // key 3.0f marks only the bar at x 3.0f.
                if (alertValueAvailable && alertPoint.containsKey(pair.first)) {
                    barEntries.add(new BarEntry(pair.first, pair.second, icon));
                } else {
                    barEntries.add(new BarEntry(pair.first, pair.second));
                }
            }
        }

        // The caller's map is cleared, so its alert points are used up by one call, and a second
        // call with the same map adds no icons.
        if (alertValueAvailable) {
            alertPoint.clear();
        }

        return barEntries;
    }

    @Override
    public void setIcon(Drawable drawable) {
        icon = drawable;
    }
}
