/*
 * Lets the user drag a floating action button around inside its parent while a short tap still
 * counts as a click. The button is its own touch listener, installed by both constructors. On
 * ACTION_DOWN, onTouch records where the press started and how far the button's corner is from the
 * finger. Each ACTION_MOVE repositions the button from those values. On ACTION_UP it compares the
 * release point with the press point to decide between a click and the end of a drag.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import SelvoFen.resources.ResourceIds;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * downX and downY are raw screen coordinates of the press. offsetX and offsetY are the
     * button's position minus that point, so during a drag the button keeps its distance from the
     * finger instead of jumping to it.
     */
    private float downX, downY, offsetX, offsetY;

    public MovableFloatingActionButton(final Context context, final AttributeSet attrs) {
        // Defaults to the material floating action button style attribute, so theme styling still
        // applies.
        this(context, attrs, com.google.android.material.R.attr.floatingActionButtonStyle);
    }

    public MovableFloatingActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.MovableFloatingActionButton);
        final boolean movementEnabled = ta.getBoolean(0, false);
        ta.recycle();

        setMovementEnabled(movementEnabled);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(final Context context, final boolean movementEnabled) {
        super(context);
        setMovementEnabled(movementEnabled);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();

            // Stores the offset from the finger to the button's x/y, used by every following
            // ACTION_MOVE.
            offsetX = view.getX() - downX;
            offsetY = view.getY() - downY;

            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            final int view_width = view.getWidth();
            final int view_height = view.getHeight();

            final View parent = (View) view.getParent();
            final int parent_width = parent.getWidth();
            final int parent_height = parent.getHeight();

            final float desiredX = event.getRawX() + offsetX;
            final float desiredY = event.getRawY() + offsetY;

            // Clamps to the range 0 to parent size minus view size. For example, a parent 1000
            // wide, a view 200 wide and desiredX 900 give min(800, max(0, 900)) = 800, so the
            // button stays fully inside the parent.
            final float adjustedX = Math.min((parent_width - view_width), Math.max(0, desiredX));
            final float adjustedY = Math.min((parent_height - view_height), Math.max(0, desiredY));

            // A zero-duration animation sets x and y at once on each move event.
            view.animate()
                    .x(adjustedX)
                    .y(adjustedY)
                    .setDuration(0)
                    .start();

            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            final float upRawX = event.getRawX();
            final float upRawY = event.getRawY();

            final float upDX = upRawX - downX;
            final float upDY = upRawY - downY;

            // Less than 10 raw pixels of travel on both axes counts as a tap. Moving 6 px right
            // and 3 px down calls performClick. Moving 12 px on either axis is treated as a drag
            // that only consumes the event.
            if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                // perform a click
                return performClick();
            } else {
                // not a click
                return true;
            }
        }

        // Any other action, such as ACTION_CANCEL, falls through to the normal touch handling.
        return super.onTouchEvent(event);
    }

    /**
     * One flag drives clickable, focusable and enabled together. The XML constructor reads it from
     * attribute index 0, which defaults to false.
     */
    public void setMovementEnabled(final boolean enabled) {
        setClickable(enabled);
        setFocusable(enabled);
        setEnabled(enabled);
    }
}
