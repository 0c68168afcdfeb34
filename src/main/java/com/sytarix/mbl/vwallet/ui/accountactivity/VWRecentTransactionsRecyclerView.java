/*
 * Recycler view for the recent-transactions list. Every constructor zeroes the item animator's
 * change and move durations, and the view turns down a child's requests to be scrolled into view.
 */
package com.sytarix.mbl.vwallet.ui.accountactivity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public class VWRecentTransactionsRecyclerView extends VWCustomRecyclerView {

    public VWRecentTransactionsRecyclerView(Context context) {
        super(context);
        disableItemAnimations();
    }

    private void disableItemAnimations() {
        // Called after super in each constructor and relies on an item animator already being
        // present.
        getItemAnimator().setChangeDuration(0L);
        getItemAnimator().setMoveDuration(0L);
    }

    public VWRecentTransactionsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        disableItemAnimations();
    }

    public VWRecentTransactionsRecyclerView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableItemAnimations();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        return false;
    }
}
