package SelvoFen.accessibility;

import SelvoFen.drawables.TouchRippleDrawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.UiResources;

/**
 * Delays clicks until a TouchRippleDrawable background's delay has passed, and applies or clears
 * those ripples.
 */
public final class RippleClickListener implements View.OnClickListener {

    public View.OnClickListener clickListener;
    public boolean isDelayPending = false;

    /**
     * An inner class, so run can clear isDelayPending on the owning listener. It holds the view
     * until the posted delay runs.
     */
    public class DelayedClick implements Runnable {

        public View view;

        public DelayedClick(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // The flag is cleared before the listener runs, so a click made from inside the
            // listener can be delayed again.
            isDelayPending = false;
            notifyClick(view);
        }
    }

    @Override
    public void onClick(View view) {
        long delay = 0;
        Drawable background = view.getBackground();
        if (background instanceof TouchRippleDrawable) {
            delay = ((TouchRippleDrawable) background).getDelay();
        }
        // A delay is used only when the ripple delay is positive, the view has a handler and no
        // delayed click is already waiting. In every other case the listener is notified at once.
        if (delay > 0 && view.getHandler() != null && !isDelayPending) {
            isDelayPending = true;
            Handler handler = view.getHandler();
            handler.postDelayed(new DelayedClick(view), delay);
        } else {
            notifyClick(view);
        }
    }

    public final void notifyClick(View view) {
        // With no listener set, clicks are dropped.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public final Drawable getBaseBackground(View view) {
        Drawable background = view.getBackground();
        if (background == null) {
            return null;
        }
        // Returns the ripple's base drawable, so applying a ripple again wraps the original
        // background rather than the previous ripple.
        if (background instanceof TouchRippleDrawable) {
            return ((TouchRippleDrawable) background).getBaseDrawable();
        }
        return background;
    }

    /**
     * Sets the click listener
     *
     * @param clickListener the click listener
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Applies the ripple style defined in the provided attrSet.
     * <p>If no ripple styling is defined, but the touch ripple flag is set, then the default ripple
     * is applied. If neither are defined, then no ripple is added.</p>
     *
     * @param view         The view to apply the ripple to.
     * @param context      The context.
     * @param attrSet      The attribute set
     * @param defStyleAttr The default style attribute.
     * @param defStyleRes  The default style resource.
     */
    public void applyRippleStyle(View view, Context context, AttributeSet attrSet, int defStyleAttr,
            int defStyleRes) {
        if (view.isInEditMode()) {
            return; // skipped within a layout editor
        }

        int rippleResId;
        boolean useDefaultTouchRipple;
        TouchRippleDrawable rippleDrawable = null;

        TypedArray styledAttributes =
                context.obtainStyledAttributes(attrSet, UiResources.StyleableIds.Q6, defStyleAttr, defStyleRes);

        // An explicit ripple resource takes precedence. The default-ripple flag is read only when
        // no resource is given.
        rippleResId =
                styledAttributes.getResourceId(UiResources.StyleableIds.S6, 0);
        if (rippleResId != 0) {
            Drawable baseBackground = getBaseBackground(view);
            rippleDrawable = new TouchRippleDrawable.Builder(context, rippleResId).setBaseBackground(
                    baseBackground).build();
        } else {
            // fall back to the default ripple when the flag is set
            useDefaultTouchRipple =
                    styledAttributes.getBoolean(UiResources.StyleableIds.R6, false);
            if (useDefaultTouchRipple) {
                Drawable baseBackground = getBaseBackground(view);
                rippleDrawable =
                        new TouchRippleDrawable.Builder(context, attrSet, defStyleAttr,
                                defStyleRes).setBaseBackground(baseBackground).build();
            }
        }
        // Recycled once both attributes are read; the TypedArray must not be used after this.
        styledAttributes.recycle();

        // With neither a resource nor the flag, the existing background is left unchanged.
        if (rippleDrawable != null) {
            view.setBackground(rippleDrawable);
        }

    }

    /** applyRippleStyle, as the buttons call it when they are built. */
    public void initialize(View view, Context context, AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        applyRippleStyle(view, context, attrSet, defStyleAttr, defStyleRes);
    }

    /**
     * Action to be called for on-touch events when the ripple is applied to a clickable view
     *
     * @param view       the view
     * @param motionEvent the motion event.
     * @return the ripple background's touch result, or false if the background is not a ripple.
     */
    public boolean onRippleTouch(View view, MotionEvent motionEvent) {
        Drawable background = view.getBackground();
        // Short-circuits, so a background that is not a ripple returns false without touching the
        // event.
        return (background instanceof TouchRippleDrawable) && (((TouchRippleDrawable) background).onTouch(
                view, motionEvent));
    }

    public static void clearRippleState(View view) {
        Drawable bg = view.getBackground();
        if (bg instanceof TouchRippleDrawable)
            ((TouchRippleDrawable) bg).clearState();
        // Recurses through the whole subtree and clears every TouchRippleDrawable background it
        // finds. The recursion depth equals the depth of the view tree.
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0, childCount = g.getChildCount(); i < childCount; ++i) {
                clearRippleState(g.getChildAt(i));
            }
        }
    }

}
