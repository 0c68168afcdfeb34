/*
 * Every constructor calls initRipple, which asks the shared ripple manager to apply its style to
 * this button. onTouchEvent passes each touch to the manager as well as to the normal button
 * handling. setOnClickListener stores the caller's listener inside the manager and installs the
 * manager itself as the view's click listener. Detaching from the window clears the ripple state
 * kept for this view.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import SelvoFen.accessibility.RippleClickListener;

/**
 * Button that sends touches and clicks through a RippleClickListener (its ripple manager).
 */
public class RippleButton extends AppCompatButton {


    private RippleClickListener rippleManager;

    /**
     * Subclasses may override initRipple or applyRipple. Both run from the constructors, after the
     * superclass constructor has finished but before any subclass field initializers.
     */
    protected void initRipple(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        applyRipple(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void applyRipple(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getRippleManager().applyRippleStyle(this, context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(21)
    public RippleButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initRipple(context, attrs, defStyleAttr, defStyleRes);
    }

    public RippleButton(final Context context) {
        super(context);
        initRipple(context, null, 0, 0);
    }

    public RippleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initRipple(context, attrs, 0, 0);
    }

    public RippleButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initRipple(context, attrs, defStyle, 0);
    }

    protected RippleClickListener getRippleManager() {
        if (rippleManager == null) {
            // Created on first use, so every constructor, touch and click path gets the same
            // manager instance.
            synchronized (RippleClickListener.class) {
                if (rippleManager == null)
                    rippleManager = new RippleClickListener();
            }
        }

        return rippleManager;
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        RippleClickListener.clearRippleState(this);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final boolean enabled = isEnabled();

        if (enabled) {
            // Both handlers run on every event, super first. Their results are combined
            // afterwards, so the manager still sees an event that super already consumed.
            final boolean handledBySuper = super.onTouchEvent(event);
            final boolean handledByManager = getRippleManager().onRippleTouch(this, event);

            return handledBySuper || handledByManager;
        }

        // A disabled button reports the event as unhandled, and neither super nor the manager sees
        // it.
        return false;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        final RippleClickListener ripple = getRippleManager();

        // Passing the manager itself ends the recursion. Any other listener, null included, is
        // stored in the manager, and then this method calls itself with the manager, so the view's
        // click listener is the manager on every path.
        if (listener == ripple)
            super.setOnClickListener(listener);
        else {
            ripple.setClickListener(listener);
            setOnClickListener(ripple);
        }
    }

    /**
     * @param typeFace Member of class {@link android.graphics.Typeface}
     */
    public void setTextStyle(Typeface typeFace) {
        // Only forwards to setTypeface.
        setTypeface(typeFace);
    }
}
