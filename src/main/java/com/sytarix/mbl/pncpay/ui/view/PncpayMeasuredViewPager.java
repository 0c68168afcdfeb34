/*
 * A ViewPager that can turn off touch paging and, when its height is not fixed, sizes itself to
 * its tallest child. Touch gating reads pagingEnabled, and onMeasure replaces an AT_MOST or
 * UNSPECIFIED height with an exact one.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PncpayMeasuredViewPager extends ViewPager
{
    public PncpayMeasuredViewPager(Context context)
    {
        super(context);
        resetPaging();
    }

    public PncpayMeasuredViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        resetPaging();
    }

    public boolean pagingEnabled = true;

    /**
     * Sets the same value as the field initializer; both constructors call it.
     */
    private void resetPaging()
    {
        // Paging starts enabled
        pagingEnabled = true;
    }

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

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // If the height isn't fixed, use the height of the tallest child
        int heightMeasureSpecInt = MeasureSpec.getMode(heightMeasureSpec);
        // An EXACTLY height spec, such as a fixed size, skips straight to the normal measure at
        // the end.
        if ((heightMeasureSpecInt == MeasureSpec.AT_MOST) || (heightMeasureSpecInt == MeasureSpec.UNSPECIFIED))
        {
            // This first pass measures the pager with the loose spec before its children are
            // queried.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            final int childCount = this.getChildCount();
            for (int i = 0; i < childCount; ++i)
            {
                final View child = this.getChildAt(i);
                // Each child is measured at the pager's width spec with unlimited height to get
                // its natural height. Only children currently in the pager count: with heights of
                // 120, 300 and 180 px the spec becomes EXACTLY 300, and with no children it
                // becomes 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                final int h = child.getMeasuredHeight();
                if (h > height)
                {
                    height = h;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        //  Now continue with the original measure action
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
