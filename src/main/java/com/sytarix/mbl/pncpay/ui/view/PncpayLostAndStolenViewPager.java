/*
 * A ViewPager whose touch paging can be switched off. When pagingEnabled is false it neither
 * intercepts nor handles touch events, so swipes do nothing while child pages still receive their
 * own touches.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping and scrolling can be turned off
 * through {@link #setPagingEnabled(boolean)}.
 */
public class PncpayLostAndStolenViewPager extends ViewPager
{

    /**
     * Only the attribute constructor exists, so the view can be inflated from XML but not built
     * from a Context alone.
     */
    public PncpayLostAndStolenViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Boolean variable to toggle ViewPager swipe
    public boolean pagingEnabled = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (this.pagingEnabled)
        {
            return super.onInterceptTouchEvent(ev);
        }
        else
        {
            return false;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (this.pagingEnabled)
        {
            return super.onTouchEvent(ev);
        }
        else
        {
            return false;
        }
    }

    /**
     * Affects touch handling only; changing pages in code through setCurrentItem is not blocked by
     * this flag.
     */
    public void setPagingEnabled(boolean pagingEnabled)
    {
        this.pagingEnabled = pagingEnabled;
    }
}
