/*
 * A LinearLayout that lays out its children in their usual order but draws them last to first.
 * Where children overlap, an earlier child paints over a later one.
 */
package com.sytarix.mbl.android.module.uicomponents.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReverseZOrderLinearLayout extends LinearLayout {

    public ReverseZOrderLinearLayout(Context context) {

        super(context);

        init();
    }

    public final void init() {

        // Without this flag the framework never consults getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    public ReverseZOrderLinearLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    @Override public LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width and wrap their height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public ReverseZOrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(21)
    public ReverseZOrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @Override public int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Reverses the mapping from drawing position to child index. With 3 children, positions 0,
        // 1 and 2 draw children 2, 1 and 0, so child 0 is drawn last and sits on top.
        return childCount - 1 - drawingPosition;
    }
}
