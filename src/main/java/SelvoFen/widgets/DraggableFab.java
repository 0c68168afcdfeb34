package SelvoFen.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button that can be moved around the screen by touch dragging.
 *
 */
public class DraggableFab extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Largest raw-pixel move along either axis between press and release that still counts as a
     * click.
     */
    public static final float DRAG_SLOP = 10f;

    /**
     * The press point on screen, and the offset from it to the view's top-left, which keeps the
     * grab point under the finger.
     */
    public float downRawX, downRawY, offsetX, offsetY;

    /**
     * One flag sets clickable, focusable and enabled together.
     */
    public void setMovementEnabled(boolean moveEnabled) {
        setClickable(moveEnabled);
        setFocusable(moveEnabled);
        setEnabled(moveEnabled);
    }

    /**
     * This constructor applies the flag and attaches the touch listener.
     */
    public DraggableFab(Context context, boolean isMovable) {
        super(context);
        setMovementEnabled(isMovable);
        setOnTouchListener(this);
    }

    public DraggableFab(Context context, AttributeSet attr) {
        this(context, attr, com.google.android.material.R.attr.floatingActionButtonStyle);
    }

    public DraggableFab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.DraggableFab);
        // Reads attribute index 0 of the DraggableFab styleable and defaults to false.
        boolean moveEnabled = attributes.getBoolean(0, false);
        attributes.recycle();
        setMovementEnabled(moveEnabled);
        setOnTouchListener(this);
    }


    /**
     * Moves the view with the finger and treats a release close to the press point as a click.
     *
     * @param view  The view that received the touch event
     * @param event The touch event data
     * @return true iff the event was consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // For example, a view at x=100 pressed at raw x=150 gives offset -50, so a finger
                // at 300 places the view at 250.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // Make sure we can only have this view be as far right and bottom as our parent
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + offsetX;
                newX = Math.max(0, newX); // Don't allow the view to go before 0,0
                // Max is applied before min. If the view is wider than its parent, the result can
                // therefore be negative.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow it to go past parent bounds

                float newY = event.getRawY() + offsetY;
                newY = Math.max(0, newY); // Don't allow the view to go before 0,0
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow it to go past parent bounds

                // A zero duration moves the view at once, still through the animator.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true;
            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Both axes must stay under DRAG_SLOP. performClick runs click listeners and
                // accessibility events.
                if (Math.abs(upDX) < DRAG_SLOP && Math.abs(upDY) < DRAG_SLOP) { // A click
                    return performClick();
                } else { // A drag
                    return true;
                }
            default:
                // Other actions, such as cancel, fall through to the button's own touch handling.
                return super.onTouchEvent(event);
        }
    }
}
