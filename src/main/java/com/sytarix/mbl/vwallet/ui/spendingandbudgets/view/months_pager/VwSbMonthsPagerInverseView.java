/*
 * Months pager variant that keeps all the behavior of VwSbMonthsPagerView and only changes the
 * vertical order of its three labels after the parent inflates the layout.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * In the Spending And Budgets View, this view flips the Text layout
 */
public class VwSbMonthsPagerInverseView extends VwSbMonthsPagerView {

    public VwSbMonthsPagerInverseView(Context context) {
        super(context);
    }

    public VwSbMonthsPagerInverseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VwSbMonthsPagerInverseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VwSbMonthsPagerInverseView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        // This runs from the parent constructor, before any field this subclass might declare is
        // initialized, so it may only use the binding set by super.initView.
        super.initView(context);

        // Adds BELOW rules placing thirdTitleText (the subtitle) under firstTitleText (the title),
        // and secondTitleText (the accessibility label) under thirdTitleText.
        RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) binding.thirdTitleText.getLayoutParams();
        layoutParamsFirst.addRule(RelativeLayout.BELOW, binding.firstTitleText.getId());

        RelativeLayout.LayoutParams layoutParamsSecond = (RelativeLayout.LayoutParams) binding.secondTitleText.getLayoutParams();
        layoutParamsSecond.addRule(RelativeLayout.BELOW, binding.thirdTitleText.getId());
    }
}
