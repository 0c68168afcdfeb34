/*
 * Extends NestedScrollView to forward each scroll change to one optional listener as a position
 * delta, and to shift a child vertically according to where that child sits on screen.
 * centerViewOnScreen requires the view's context to be an Activity, since it reads the display
 * height through that Activity's window manager. It changes only translationY, so the shift
 * reflects the child's position at the moment of each call.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MotionObservableScrollView extends NestedScrollView {

    public OnScrollChangedListener scrollListener;

    public MotionObservableScrollView(Context context) {
        super(context);
    }

    public MotionObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * While the view is visible, translates it vertically according to how far its position on
     * screen is from the vertical center of the display, scaled by strength.
     */
    public void centerViewOnScreen(@NonNull View targetView, float strength, float spacingFactor) {
        Rect visibleRect = new Rect();
        getHitRect(visibleRect);
        // getLocalVisibleRect overwrites the hit rect passed to it, so only its boolean result
        // decides whether the view is moved.
        boolean isVisible = targetView.getLocalVisibleRect(visibleRect);
        if (isVisible) {

            // measure relative to the center of the screen
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float scaledDensity = getResources().getDisplayMetrics().density;
            // Dividing pixels by density and converting back as dp with the same metrics returns
            // about the original height, e.g. 1920 px at density 3 gives 640 dp and then 1920 px,
            // so displayHeightDp holds a pixel count.
            int displayHeightDp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, displayMetrics.heightPixels / scaledDensity, getResources().getDisplayMetrics()
            );
            int centerParent = displayHeightDp / 2;
            // Screen y at which the view's top would sit if the view were centered, e.g. a 1920 px
            // display and a 300 px view give 960 − 150 = 810.
            int startingPoint = centerParent - targetView.getMeasuredHeight() / 2;

            // offset of the view from the center, scaled by strength
            int[] coordinates = {0, 0};
            targetView.getLocationOnScreen(coordinates);

            int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingFactor, getResources().getDisplayMetrics());

            // Offset from that point as a percentage of half the display height, minus the margin.
            // A top at 1002 gives (1002 − 810) × 100 / 960 = 20, and with a zero margin, strength
            // 0.5 and density 3 the shift is −30 px, upward.
            int targetY = ((coordinates[1] - startingPoint) * 100 / centerParent - topMargin);
            float diff = -(targetY * strength * scaledDensity);

            targetView.setTranslationY(diff);
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (null != scrollListener) {
            // The listener receives deltas rather than positions, e.g. scrolling from y 100 to y
            // 140 reports diffY 40.
            scrollListener.onScrolled(x - oldX, y - oldY);
        }
    }

    public interface OnScrollChangedListener {
        void onScrolled(int diffX, int diffY);
    }
}
