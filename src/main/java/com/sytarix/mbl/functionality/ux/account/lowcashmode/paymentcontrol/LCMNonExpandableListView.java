package com.sytarix.mbl.functionality.ux.account.lowcashmode.paymentcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * Measures itself at the full height of its content and sets that height on its layout params,
 * so the list does not scroll on its own.
 */
public class LCMNonExpandableListView extends ExpandableListView {

    public LCMNonExpandableListView(Context context) {
        super(context);
    }

    public LCMNonExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LCMNonExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode. AT_MOST with it lets the list grow to fit every row.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The full content height is kept in the layout params, so the parent sizes the list to
        // all its rows.
        params.height = getMeasuredHeight();

    }
}
