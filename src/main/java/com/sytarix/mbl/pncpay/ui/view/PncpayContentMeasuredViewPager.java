/*
 * Makes a ViewPager whose height follows the natural height of the current page when its height
 * spec is AT_MOST, instead of filling all the space it is offered. onMeasure gets the current
 * item's height from getPageHeight, which measures the child with an unlimited height and caches
 * the result for pages 0 to 3, then measures again with that height as EXACTLY. resetMeasureState
 * clears those caches and turns paging back on, and both constructors call it. The pagingEnabled
 * flag gates both touch handlers, so swiping can be switched off.
 */
package com.sytarix.mbl.pncpay.ui.view;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PncpayContentMeasuredViewPager extends ViewPager {
    /**
     * Cached page heights, where 0 means not yet measured, so a page whose real height is 0 is
     * measured again on every pass.
     */
    public int page0Height;
    public int page1Height;
    public int page2Height;
    public int page3Height;
    /**
     * When false, both touch handlers return false, so the pager neither intercepts nor consumes
     * touches and cannot be swiped.
     */
    public boolean pagingEnabled = true;

    public PncpayContentMeasuredViewPager(@Nonnull Context context) {
        super(context);
        resetMeasureState();
    }

    public PncpayContentMeasuredViewPager(@Nonnull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetMeasureState();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST specs are resized; EXACTLY and UNSPECIFIED specs go straight to the parent
        // measure unchanged.
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        if (mode == MeasureSpec.AT_MOST) {
            // This first parent pass lets the pager set up and measure its page children, so
            // getChildAt can find them before their heights are read.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            final int childHeightMeasureSpec = getPageHeight(getCurrentItem(), widthMeasureSpec);

            // Example: if the current page measures 320 px under an AT_MOST limit of 800 px, the
            // spec becomes EXACTLY 320 and the final pass sizes the pager to 320 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightMeasureSpec, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    // Heights of the first four pages are cached once measured; other pages report 0.
    public final int getPageHeight(int pageIndex, int widthMeasureSpec) {
        // Each case follows the same steps: return the cached value if it is set, otherwise
        // measure the child at the same child index and cache the result.
        int height = 0;
        switch (pageIndex) {
            case 0:
                if (page0Height != 0) {
                    height = page0Height;
                } else {
                    if (getChildAt(pageIndex) != null) {
                        page0Height = measureChildHeight(pageIndex, widthMeasureSpec);
                        height = page0Height;
                    } else {
                        // With no child at that index yet, the tallest current child is used and
                        // nothing is cached, so this page is measured again on the next pass.
                        height = measureMaxChildHeight(widthMeasureSpec);
                    }
                }
                break;
            case 1:
                if (page1Height != 0) {
                    height = page1Height;
                } else {
                    if (getChildAt(pageIndex) != null) {
                        page1Height = measureChildHeight(pageIndex, widthMeasureSpec);
                        height = page1Height;
                    } else {
                        height = measureMaxChildHeight(widthMeasureSpec);
                    }
                }
                break;
            case 2:
                if (page2Height != 0) {
                    height = page2Height;
                } else {
                    if (getChildAt(pageIndex) != null) {
                        page2Height = measureChildHeight(pageIndex, widthMeasureSpec);
                        height = page2Height;
                    } else {
                        height = measureMaxChildHeight(widthMeasureSpec);
                    }
                }
                break;
            case 3:
                if (page3Height != 0) {
                    height = page3Height;
                } else {
                    if (getChildAt(pageIndex) != null) {
                        page3Height = measureChildHeight(pageIndex, widthMeasureSpec);
                        height = page3Height;
                    } else {
                        height = measureMaxChildHeight(widthMeasureSpec);
                    }
                }
                break;
        }
        return height;
    }

    public final int measureChildHeight(int pageIndex, int widthMeasureSpec) {
        int childHeight;
        View child = getChildAt(pageIndex);
        // Precondition: a child must exist at pageIndex, which getPageHeight checks first. The
        // pager's width spec is reused and the height is UNSPECIFIED, so the child reports its
        // full natural height.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        childHeight = child.getMeasuredHeight();
        return childHeight;
    }

    public final int measureMaxChildHeight(int widthMeasureSpec) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the same unlimited-height measurement for every child; with no children the
            // result stays 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            final int h = child.getMeasuredHeight();
            if (h > maxHeight) maxHeight = h;
        }
        return maxHeight;
    }

    /**
     * Call when page content changes, so the next AT_MOST measure reads the heights again instead
     * of using the cached values.
     */
    public final void resetMeasureState() {
        pagingEnabled = true;
        page0Height = 0;
        page1Height = 0;
        page2Height = 0;
        page3Height = 0;
    }
}
