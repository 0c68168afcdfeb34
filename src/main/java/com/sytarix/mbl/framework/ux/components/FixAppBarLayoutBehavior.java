package com.sytarix.mbl.framework.ux.components;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This behavior stops the nested scrolling of the target once the app bar has reached its top or bottom edge,
 * by introducing additional logic in
 * {@link com.google.android.material.appbar.AppBarLayout.Behavior#onNestedPreScroll(CoordinatorLayout, AppBarLayout,
 * View, int, int, int[], int)} and
 * {@link com.google.android.material.appbar.AppBarLayout.Behavior#onNestedScroll(CoordinatorLayout, AppBarLayout,
 * View, int, int, int, int, int)}
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    /**
     * CoordinatorLayout needs this two-argument constructor to create the behavior from a
     * layout_behavior attribute in XML.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        fixNestedScrollState(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only the part of the scroll the app bar did not consume is tested here. The pre-scroll
        // tests the full dy.
        fixNestedScrollState(dyUnconsumed, child, target, type);
    }

    public final void fixNestedScrollState(int dy, AppBarLayout child, View target, int type) {
        // 1 is the non-touch (fling) nested scroll type
        if (type == 1) {
            int verticalOffset = getTopAndBottomOffset();
            // && binds tighter than ||. The edges are a negative dy at offset 0, or a positive dy
            // at an offset of minus the total scroll range.
            if (dy < 0 && verticalOffset == 0 || dy > 0 && verticalOffset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }
}
