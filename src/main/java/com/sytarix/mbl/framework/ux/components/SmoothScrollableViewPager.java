/*
 * Replaces ViewPager's internal scroller with a DurationScroller through reflection, so
 * page-change animations can be stretched or shortened by a factor. Each constructor installs the
 * scroller once. setScrollDurationFactor then changes the factor applied to every later
 * startScroll.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Hack how to change the ViewPager animation duration
 */
public class SmoothScrollableViewPager extends ViewPager {
    public DurationScroller scroller = null;

    public SmoothScrollableViewPager(Context context) {
        super(context);
        initScroller();
    }

    public SmoothScrollableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initScroller();
    }

    public final void initScroller() {
        try {
            Field mScroller;
            // Both fields are looked up by these exact names on ViewPager itself. If a lookup or
            // the set throws, the exception is logged and the pager keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("t0");
            mScroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("z1");
            interpolator.setAccessible(true);

            // get(null) reads a static field, and its value becomes the new scroller's
            // interpolator.
            scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            mScroller.set(this, scroller);
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        scroller.setDurationFactor(scrollDurationFactor);
    }

    public class DurationScroller extends Scroller {

        /**
         * A factor of 1 leaves durations unchanged.
         */
        public double durationFactor = 1;

        public DurationScroller(Context context) {
            super(context);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @SuppressLint("NewApi")
        public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: a duration of 600 with factor 1.5 gives 900. The cast truncates, so factor
            // 0.5 on 255 gives 127.
            super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
        }

        public void setDurationFactor(double durationFactor) {
            this.durationFactor = durationFactor;
        }
    }
}
