/*
 * Shows four coloured bands in a ConstraintLayout and sizes them by moving four guidelines.
 * inflateLayout inflates the layout, keeps the band views and applies the default fractions.
 * updateBars then takes four segments from a SegmentRule and sets each band's background from the
 * segment's index. It moves the guidelines from the segments' weights, optionally animating the
 * change.
 */
package com.sytarix.mbl.vwallet.ui.view.money_bar.view;

import SelvoFen.amounts.ValueEntry;
import SelvoFen.binding3.MoneyBarViewBinding;
import SelvoFen.chart.SegmentRule;

import android.annotation.TargetApi;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class MoneyBarView extends FrameLayout {

    /**
     * Length of the ChangeBounds animation used when updateBars is asked to animate.
     */
    public static final int TRANSITION_DURATION_MS = 800;
    public LinearLayout spendLayer;
    public LinearLayout reserveLayer;
    public LinearLayout scheduledOutLayer;
    public LinearLayout savingsLayer;

    /**
     * Guideline positions as ConstraintSet guideline percents, from 0 to 1. Field initializers run
     * before the constructor body, so inflateLayout applies these defaults: scheduled-out at 0,
     * spend and reserve at 0.5, savings at 1.
     */
    public float scheduledOutFraction = 0.0f;
    public float spendFraction = 0.5f;
    public float reserveFraction = 0.5f;
    public float savingsFraction = 1.0f;

    public ConstraintLayout rootLayout;

    public MoneyBarView(final Context context) {
        super(context);
        inflateLayout();
    }

    public MoneyBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MoneyBarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    @TargetApi(21)
    public MoneyBarView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    public void updateBars(final SegmentRule segments, final boolean animate) {
        // buildSegments must return at least four entries in the order spend, reserve,
        // scheduled-out, savings; fewer makes get throw IndexOutOfBoundsException.
        final List<ValueEntry> entry = segments.buildSegments();
        final ValueEntry spendData = entry.get(0);
        final ValueEntry reserveData = entry.get(1);
        final ValueEntry scheduledOutData = entry.get(2);
        final ValueEntry savingsData = entry.get(3);
        // Each segment's index is used as a resource id for its band's background.
        spendLayer.setBackgroundResource(spendData.getIndex());
        reserveLayer.setBackgroundResource(reserveData.getIndex());
        scheduledOutLayer.setBackgroundResource(scheduledOutData.getIndex());
        savingsLayer.setBackgroundResource(savingsData.getIndex());

        if (animate) {
            final Transition transition = new ChangeBounds();
            transition.setDuration(TRANSITION_DURATION_MS);
            // beginDelayedTransition has to run before applyTo: it records the current bounds, so
            // the constraint change made next animates over 800 ms instead of jumping.
            TransitionManager.beginDelayedTransition(rootLayout, transition);
        }
        // Weights are percentages. A spend weight of 40 puts spend_layer_end at 0.40. Reserve and
        // savings count from the other end: a reserve weight of 30 puts reserve_layer_start at
        // (100 - 30) / 100 = 0.70, leaving 30% after it.
        scheduledOutFraction = scheduledOutData.getWeight() / 100.0f;
        spendFraction = spendData.getWeight() / 100.0f;
        reserveFraction = (100.0f - reserveData.getWeight()) / 100.0f;
        savingsFraction = (100.0f - savingsData.getWeight()) / 100.0f;
        // Cloning the live layout keeps all other constraints, so only the four guideline percents
        // change.
        final ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        set.setGuidelinePercent(R.id.scheduled_out_layer_end, scheduledOutFraction);
        set.setGuidelinePercent(R.id.spend_layer_end, spendFraction);
        set.setGuidelinePercent(R.id.reserve_layer_start, reserveFraction);
        set.setGuidelinePercent(R.id.savings_list_layer_start, savingsFraction);
        set.applyTo(rootLayout);
    }

    public final void inflateLayout() {
        // Passing true attaches the inflated layout as this FrameLayout's child.
        final MoneyBarViewBinding moneyBarViewBinding = MoneyBarViewBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true);
        spendLayer = moneyBarViewBinding.mbSpendLayer;
        reserveLayer = moneyBarViewBinding.reserveLayer;
        scheduledOutLayer = moneyBarViewBinding.scheduledOutLayer;
        savingsLayer = moneyBarViewBinding.savingsListLayer;

        rootLayout = moneyBarViewBinding.mbViewConstraintLayout;
        final ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        set.setGuidelinePercent(R.id.scheduled_out_layer_end, scheduledOutFraction);
        set.setGuidelinePercent(R.id.spend_layer_end, spendFraction);
        set.setGuidelinePercent(R.id.reserve_layer_start, reserveFraction);
        set.setGuidelinePercent(R.id.savings_list_layer_start, savingsFraction);
        set.applyTo(rootLayout);
    }
}
