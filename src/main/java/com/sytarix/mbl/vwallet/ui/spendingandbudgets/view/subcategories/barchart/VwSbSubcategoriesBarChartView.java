/*
 * A subcategory chart view that runs the shared chart setup and then gives the chart a
 * SubcategoriesBarChartPresenter holding the red alert drawable, so alert bars carry that icon.
 * Each constructor chains to the matching superclass constructor and then calls init.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.subcategories.barchart;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.AttributeSet;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.SpendingAndBudgetsBarChartView;

public class VwSbSubcategoriesBarChartView extends SpendingAndBudgetsBarChartView
        implements BarChartContracts.SubcategoriesMarker {

    public VwSbSubcategoriesBarChartView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void init(Context context) {
        // The superclass init runs first, and binding.barChart is then read from it to build the
        // presenter.
        super.init(context);
        // The presenter is bound to the same chart it is set on. Setting the icon after
        // setPresenter still works, because the icon field is read only when bar entries are
        // built.
        SubcategoriesBarChartPresenter presenter = new SubcategoriesBarChartPresenter(binding.barChart);
        binding.barChart.setPresenter(presenter);
        presenter.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_alert_red));
    }

    public VwSbSubcategoriesBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VwSbSubcategoriesBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VwSbSubcategoriesBarChartView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
