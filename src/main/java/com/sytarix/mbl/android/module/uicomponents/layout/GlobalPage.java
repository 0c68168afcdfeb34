/*
 * A vertical LinearLayout that inflates a ReverseScrollBinding into itself. After that, every
 * child added to it goes into the binding's layoutContainer, so children declared for the page
 * land there rather than beside the binding's own views. getContentView and getScrollView hand out
 * the binding's views, and the removal overrides act on the container as well.
 */
package com.sytarix.mbl.android.module.uicomponents.layout;

import SelvoFen.binding2.ReverseScrollBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class GlobalPage extends LinearLayout {

    /**
     * The initializer runs after the LinearLayout constructor returns and before init, so
     * getContext() is valid. The views inflated here reach addView while binding is still
     * unassigned.
     */
    public final ReverseScrollBinding binding = ReverseScrollBinding.inflate(LayoutInflater.from(getContext()), this);

    public GlobalPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public GlobalPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params get full width and wrapped height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public GlobalPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GlobalPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // binding is still null while its own layout is being inflated into this view
        if (binding == null) {
            super.addView(child, index, params);
        } else {
            // The other ViewGroup addView overloads funnel into this one, so index counts
            // positions within layoutContainer, not within this view.
            binding.layoutContainer.addView(child, index, params);
        }
    }

    public LinearLayout getContentView() {
        return binding.layoutContainer;
    }

    public ScrollView getScrollView() {
        return binding.scrollView;
    }

    /**
     * Clears only the container, which leaves the binding's own views attached.
     */
    @Override
    public void removeAllViews() {
        binding.layoutContainer.removeAllViews();
    }

    @Override
    public void removeViewAt(int index) {
        binding.layoutContainer.removeViewAt(index);
    }
}
