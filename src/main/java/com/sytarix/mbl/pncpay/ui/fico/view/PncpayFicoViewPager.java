/*
 * A ViewPager with an on/off flag for paging. While the flag is false, both touch overrides return
 * false before reaching ViewPager, so swipes neither change the page nor are consumed.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Extends the default view pager and allows horizontal scroll to be turned on and off programmatically
 */
public class PncpayFicoViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public PncpayFicoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, the pager never intercepts, so children still receive the touch
        // stream.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled makes the pager ignore touches that reach it directly.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
