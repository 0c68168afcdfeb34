/*
 * Nested scroll view whose height never exceeds maxHeight: onMeasure replaces the parent's height
 * constraint with an at-most spec of that value, so taller content scrolls inside it.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips;

import SelvoFen.accessibility.ViewUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MaxHeightScrollView extends NestedScrollView {
    public static final int CHIP_HEIGHT_DP  = 38;
    public static final int MIN_LINES       = 2;
    public static final int MAX_LINES       = 3;
    public              int maxHeight;

    public MaxHeightScrollView(final Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(final Context context, final AttributeSet attrs) {
        // Screens at 320 dpi or less get two chip rows, 38 times 2 is 76dp; others get three,
        // 114dp, converted to pixels.
        super(context, attrs);

        // Maximum height of the ScrollView (max 3 lines)
        maxHeight = (int) ViewUtil.dpToPxTyped(context, ViewUtil.getScreenDensityDpi(getContext()) <= 320
                ? CHIP_HEIGHT_DP * MIN_LINES : CHIP_HEIGHT_DP * MAX_LINES);
    }

    /**
     * Limits the height to the given number of dp, in place of the chip-row limit.
     */
    public void setMaxHeight(final int maxHeightDp) {
        maxHeight = (int) ViewUtil.dpToPxTyped(getContext(), maxHeightDp);
        // requestLayout makes the new cap apply on the next measure pass.
        requestLayout();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The incoming height spec is ignored, so even an exact height from the parent is reduced
        // to at most maxHeight.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
