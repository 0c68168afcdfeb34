package SelvoFen.touch;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A on touch event listener that can determine when a user tapped on a value in the drawableLeft/top/right/bottom.
 *
 * Currently deals with only one drawable at a time to the detect which hit box the touch event fell into.
 *
 * @see #onTouch(View, MotionEvent)
 */
public abstract class DrawableTouchListener implements View.OnTouchListener {

    /**
     * These values match the order of TextView.getCompoundDrawables(): left, top, right, bottom.
     * onTouch relies on this, because it passes the array index straight in as the side.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Determine when a touch even was within the bounds of a given index in a text view compound drawable.
     *
     * @param textView The view that the drawables are hosted
     * @param event The event to test
     * @param drawableArrayIndex The index to test
     *
     * @return {@code true} if the touch event hit the boundaries in this drawable position.
     */
    public final boolean isTouchInDrawableBounds(TextView textView, MotionEvent event, int drawableArrayIndex) {
        // The hit box is the whole padding strip on that side, at any position along the other
        // axis, not the drawable's own rectangle, and its edges are inclusive. For example, with a
        // measured width of 300 and a right compound padding of 60, any x from 240 up counts as
        // the right side. Unknown indexes return false.
        switch (drawableArrayIndex) {
            case LEFT:
                return event.getX() <= textView.getCompoundPaddingLeft();
            case TOP:
                return event.getY() <= textView.getCompoundPaddingTop();
            case RIGHT:
                return event.getX() >= (textView.getMeasuredWidth() - textView.getCompoundPaddingRight());
            case BOTTOM:
                return event.getY() >= (textView.getMeasuredHeight() - textView.getCompoundPaddingBottom());
            default:
                return false;
        }
    }

    /**
     * Called as a view is touched.
     *
     * If the view is a TextView and has a drawable in one of the four possible positions this method will try to
     * handle the on touch event.
     *
     * See:
     *  {@link #onLeftTouch(View, MotionEvent)}
     *  {@link #onTopTouch(View, MotionEvent)}
     *  {@link #onRightTouch(View, MotionEvent)}
     *  {@link #onBottomTouch(View, MotionEvent)}
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Views other than TextView, and touches outside every drawable strip, are not consumed.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;

            Drawable[] compoundDrawables = textView.getCompoundDrawables();

            int touchedDrawableArrayIndex = -1;
            for (int i = 0; i < compoundDrawables.length; i++) {
                // Sides without a drawable are skipped, so a tap in an empty padding strip is
                // ignored. A corner tap can lie in two strips, such as left and top, and is then
                // refused.
                if (compoundDrawables[i] != null && isTouchInDrawableBounds(textView, event, i)) {
                    if (touchedDrawableArrayIndex != -1) {
                        // The touch event is in the view bounds of multiple drawables we can't deal with that ambiguity.
                        return false;
                    }
                    touchedDrawableArrayIndex = i;
                }
            }

            // -1 means no strip was hit; it matches no case and falls through to return false.
            switch (touchedDrawableArrayIndex) {
                case LEFT:
                    return onLeftTouch(view, event);
                case TOP:
                    return onTopTouch(view, event);
                case RIGHT:
                    return onRightTouch(view, event);
                case BOTTOM:
                    return onBottomTouch(view, event);
            }
        }

        return false;
    }

    /**
     * Called with handle the hit-box being touched in the left hand position.
     *
     * @return {@code true} if you want to consume this event
     */
    public abstract boolean onLeftTouch(View caller, MotionEvent event);

    /**
     * Called with handle the hit-box being touched in the top position.
     *
     * @return {@code true} if you want to consume this event
     */
    public abstract boolean onTopTouch(View caller, MotionEvent event);

    /**
     * Called with handle the hit-box being touched on the right hand side of the drawable.
     *
     * @return {@code true} if you want to consume this event
     */
    public abstract boolean onRightTouch(View caller, MotionEvent event);

    /**
     * Called with handle the hit-box being touched on the bottom position.
     *
     * @return {@code true} if you want to consume this event
     */
    public abstract boolean onBottomTouch(View caller, MotionEvent event);
}
