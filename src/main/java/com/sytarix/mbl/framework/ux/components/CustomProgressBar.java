/*
 * Shows a percentage as the position of a guideline inside an inflated ConstraintLayout. Either
 * constructor reads the initial progress from the first styleable attribute, inflates the layout
 * into this view, binds constraintLayout and progressBar, and then calls setProgress, which needs
 * constraintLayout to be bound. Each setProgress call snaps the guideline to zero and, after
 * POST_DELAY_MS, animates it to the target fraction over TRANSITION_DURATION_MS.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.AppResources;

/**
 * Widget to demonstrate progress in percents.
 */
public class CustomProgressBar extends LinearLayout {

    public static final long TRANSITION_DURATION_MS = 500L;
    /**
     * Gap between the snap to zero and the animated move, so each update plays from zero instead
     * of from the previous position.
     */
    public static final long POST_DELAY_MS = 200L;

    @BindView(R.id.cl_root)
    ConstraintLayout constraintLayout;

    @BindView(R.id.progressbar)
    LinearLayout progressBar;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, AppResources.Styleables.CustomProgressBar, 0, 0);
        // Index 0 of the styleable array holds the initial progress, with 0 when the attribute is
        // absent; it is read before recycle, after which the array must not be touched.
        int progress = typedArray.getInt(0, 0);
        typedArray.recycle();

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.custom_progressbar, this, true);
        ButterKnife.bind(this);
        setProgress(progress);
    }

    public void setProgress(float percent) {
        // Only values above 100 are capped, so 150 gives a fraction of 1.0 and 45 gives 0.45.
        percent = percent > 100.0f ? 100.0f : percent;
        float guidelinePercent = percent / 100.0f;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setGuidelinePercent(R.id.guideLine, 0.0f);
        constraintSet.applyTo(constraintLayout);
        new Handler().postDelayed(
                () -> animateGuideline(constraintSet, guidelinePercent), POST_DELAY_MS);
    }

    public final void animateGuideline(ConstraintSet constraintSet, float guidelinePercent) {
        Transition transition = new ChangeBounds();
        transition.setDuration(TRANSITION_DURATION_MS);
        // Must come before applyTo so the guideline change is captured and animated as a bounds
        // change.
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        constraintSet.setGuidelinePercent(R.id.guideLine, guidelinePercent);
        constraintSet.applyTo(constraintLayout);
    }
}
