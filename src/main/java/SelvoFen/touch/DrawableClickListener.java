/*
 * Turns each side's raw touch callback into a click. ACTION_DOWN is claimed by returning true, and
 * ACTION_UP calls that side's click method and also returns true. Any other action, such as a move
 * or cancel, returns false and fires nothing, and all four sides follow the same pattern.
 */
package SelvoFen.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Convenience class for reacting when a user taps on any part of a TextView's drawables.
 */
public abstract class DrawableClickListener extends DrawableTouchListener {
    /**
     * Each event is routed by its own coordinates in DrawableTouchListener. A press that starts
     * over the left drawable but is released over the right one therefore calls onRightClick, not
     * onLeftClick.
     */
    @Override
    public boolean onLeftTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onLeftClick(view);
            return true;
        }
        return false;
    }

    public abstract void onLeftClick(View caller);

    @Override
    public boolean onTopTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTopClick(view);
            return true;
        }
        return false;
    }

    public abstract void onTopClick(View caller);

    @Override
    public boolean onRightTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onRightClick(view);
            return true;
        }
        return false;
    }

    public abstract void onRightClick(View caller);

    @Override
    public boolean onBottomTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onBottomClick(view);
            return true;
        }
        return false;
    }

    public abstract void onBottomClick(View caller);
}
