/*
 * Declares two contracts: one for receiving a chart icon drawable, and an empty marker interface.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.subcategories.barchart;

import android.graphics.drawable.Drawable;

public interface BarChartContracts {

    interface IconSetter {
        void setIcon(Drawable drawable);
    }

    interface SubcategoriesMarker {}
}
