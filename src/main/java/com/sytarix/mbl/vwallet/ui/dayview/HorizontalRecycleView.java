package com.sytarix.mbl.vwallet.ui.dayview;

import androidx.annotation.Nullable;
import SelvoFen.history.DayViewSnapHelper;
import SelvoFen.accessibility.AccessibilityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
    An implementation of RecyclerView that will scroll only on one axis (horizontal).  It also attaches a snap helper.
 */
public class HorizontalRecycleView extends RecyclerView {

    public GestureDetector gestureDetector;

    /**
     * Treats a scroll as handled only when its horizontal step is larger than the vertical step.
     * Distances are measured since the previous onScroll call.
     */
    public class HorizontalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Example: distanceX 8 and distanceY 2 gives 2 < 8, so true. distanceX 2 with
            // distanceY 8 gives false.
            if (Math.abs(distanceY) < Math.abs(distanceX)) {
                // User is scrolling more horizontal than vertical
                return true;
            }

            return false;
        }

    }


    public HorizontalRecycleView( Context context ) {
        super( context );
        configure();
    }

    public HorizontalRecycleView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        configure();
    }

    public HorizontalRecycleView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        configure();
    }

    public void configure() {
        gestureDetector = new GestureDetector( getContext(), new HorizontalScrollGestureListener() );

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager( getContext() ) {
                    // Returns false whenever an accessibility service is enabled.
                    @Override
                    public boolean canScrollHorizontally() {
                        return !AccessibilityUtils.isAccessibilityServiceEnabled(HorizontalRecycleView.this.getContext());
                    }

                    // Always false, whatever the accessibility state.
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

        linearLayoutManager.setOrientation(
                LinearLayoutManager.HORIZONTAL );
        setLayoutManager( linearLayoutManager );

        DayViewSnapHelper dayViewSnapHelper = new DayViewSnapHelper();
        dayViewSnapHelper.attachToRecyclerView( this );
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent e ) {
        // Intercepts only when the parent would and the detector also reports a clearly horizontal
        // scroll. Otherwise the touch stays with the children.
        boolean result = super.onInterceptTouchEvent( e );

        // prevents vertical scrolling
        boolean horizontal = result && gestureDetector.onTouchEvent(e);

        return horizontal;
    }
}
