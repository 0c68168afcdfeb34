package com.mitetia.sdk.cxMeasure.tracker.display;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Stand-in for the feedback-survey SDK's conversion of density-independent sizes to the display's pixels. */
public class DisplayScale {
    private final DisplayMetrics metrics;

    public DisplayScale(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
