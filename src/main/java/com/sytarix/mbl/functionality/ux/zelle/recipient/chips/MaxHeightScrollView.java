/*
 * Caps a NestedScrollView's height at two or three 38dp rows, depending on screen density, so that
 * taller content scrolls inside it. The cap is computed once, in the constructor, and applied on
 * every measure. The view's context has to be an Activity, because the constructor casts it to one
 * to read the display metrics.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.chips;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.widget.NestedScrollView;

import SelvoFen.amount2.KeyboardUtils;

public class MaxHeightScrollView extends NestedScrollView {

    private int maxHeight;
    private final int baseSize = 38;
    private final int minLines = 2;
    private final int maxLines = 3;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Two rows of height on screens up to xhdpi, three rows on denser screens
        maxHeight = (int) KeyboardUtils.dpToPx(context, displayMetrics.densityDpi <= 320 ? (minLines * baseSize) : (maxLines * baseSize));
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // AT_MOST lets the view be shorter than the cap, but it replaces the parent's height spec
        // entirely, so any smaller limit from the parent is ignored.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
