package SelvoFen.swipe;

import SelvoFen.accessibility.ViewUtil;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Utility class for handling swipe gestures.
 * <p>
 * This class delegates touch detection to a {@code GestureDetector}, which in turn
 * will delegate touch gestures detected back to this class.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    /** Minimum horizontal distance (in pixels) required for a swipe to be detected */
    public static final int MIN_SWIPE_DISTANCE = 100;
    /** Maximum horizontal distance (in pixels) allowed for a swipe to be detected */
    public static final int MAX_SWIPE_DISTANCE = 1000;
    /** Minimum velocity (in pixels/second) required for a swipe to be detected */
    public static final int MIN_SWIPE_VELOCITY = 30;
    /** Distance in DP from the left edge of the screen within which a swipe must start */
    public static final int EDGE_THRESHOLD_DP = 200;

    /** Pixels value of the threshold from screen edge */
    public static float edgeThreshold;

    /** Touch gesture detector used to receive events for this */
    public final GestureDetector gestureDetector;

    /**
     * The edge threshold is static, so it is shared by all instances, and each new listener
     * overwrites the value the others use.
     */
    public SwipeGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
        edgeThreshold = ViewUtil.dpToPx(context, EDGE_THRESHOLD_DP);
    }

    /**
     * Called when a fling covers between 100 and 1000 pixels horizontally, has a horizontal
     * speed above 30px/sec and starts within the edge threshold.
     */
    public void onSwipe() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent motionEventStart, MotionEvent motionEventEnd, float velocityX,
            float velocityY) {
        // Either event may be null. Treat that as no swipe.
        if (motionEventStart == null || motionEventEnd == null) {
            return false;
        }

        // The absolute value makes direction irrelevant. A start of 50 and an end of 350 gives
        // 300, the same as a fling from 350 to 50.
        final float swipeDistance = Math.abs(motionEventStart.getX() - motionEventEnd.getX());
        // Only the start point is tested, and the test is inclusive.
        final boolean swipeStartOnLeftEdge = motionEventStart.getX() <= edgeThreshold;

        // Distance bounds are inclusive, but velocity must strictly exceed 30 in either direction.
        if (swipeDistance >= MIN_SWIPE_DISTANCE && swipeDistance <= MAX_SWIPE_DISTANCE
                && Math.abs(velocityX) > MIN_SWIPE_VELOCITY && swipeStartOnLeftEdge) {
            onSwipe();
        }
        // The fling is never reported as consumed, even after onSwipe runs.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }
}
