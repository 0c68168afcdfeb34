/*
 * Extends CustomProgressBar with a variant that sets a drawable background on the inner progress
 * bar. Every progress update also removes the background resource from the constraint layout.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CashFlowProgressBar extends CustomProgressBar {
    public CashFlowProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressWithBackground(@NonNull Drawable drawable, float percentage) {
        progressBar.setBackground(drawable);
        // The background is set before the progress call, and that call clears only the constraint
        // layout's background, so the new drawable stays.
        this.setProgress(percentage);
    }

    @Override
    public void setProgress(float percentage) {
        // Passing resource 0 removes the layout's background, and this happens on every progress
        // update.
        constraintLayout.setBackgroundResource(0);
        super.setProgress(percentage);
    }
}
