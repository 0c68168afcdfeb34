/*
 * A ViewPager whose swiping can be switched off. With pagingEnabled false it neither intercepts
 * nor handles touches, so drags do not change pages. setCurrentItem is not overridden and still
 * changes pages.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PncpayViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public PncpayViewPager( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Not intercepting leaves the touches to the child pages.
            return false;
        }
    }

    @Override public boolean onTouchEvent(final MotionEvent event) {
        if ( pagingEnabled ) {
            return super.onTouchEvent( event );
        } else {
            return false;
        }
    }

    public void setPagingEnabled(final boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
