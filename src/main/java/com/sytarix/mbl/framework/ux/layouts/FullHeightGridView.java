/*
 * A GridView that reports its full content height instead of a scrolled viewport, so it can sit
 * inside a scrolling parent that does the scrolling.
 */
package com.sytarix.mbl.framework.ux.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Autoexpands a grid view to have all of its items not scroll
 */
public class FullHeightGridView extends GridView {

    public FullHeightGridView(Context context) {
        super(context);
    }

    public FullHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST and this bound, GridView measures to the total height of its rows, capped
        // at the bound. The shift by 2 is needed because the top two bits of a MeasureSpec hold
        // the mode: Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits without
        // corrupting the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
