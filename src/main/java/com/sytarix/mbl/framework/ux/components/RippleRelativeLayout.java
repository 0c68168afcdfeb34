/*
 * A RelativeLayout that sends touch and click handling through a RippleClickListener created on
 * first use. Each constructor ends in init, which has the manager apply its ripple style from the
 * XML attributes. Any click listener set on the view is stored in the manager, and the manager
 * becomes the view's real listener. Ripple state is cleared when the view leaves the window.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.accessibility.RippleClickListener;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class RippleRelativeLayout extends RelativeLayout {

    /**
     * Stays null until getRippleManager first creates it, so read it through that getter.
     */
    public RippleClickListener rippleManager;

    public RippleRelativeLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RippleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        initRipple(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initRipple(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getRippleManager().applyRippleStyle(this, context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RippleClickListener.clearRippleState(this);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        // The superclass runs first, so default press and click handling always happens. The
        // result is true if either the superclass or the manager consumed the event.
        boolean superTouched = super.onTouchEvent(e);
        return getRippleManager().onRippleTouch(this, e) || superTouched;
    }

    public RippleClickListener getRippleManager() {
        if (rippleManager == null) {
            rippleManager = new RippleClickListener();
        }
        return rippleManager;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        RippleClickListener manager = getRippleManager();
        // Registering the manager itself goes straight to the superclass. Any other listener, null
        // included, is stored in the manager, and the recursive call then installs the manager.
        // That call takes the first branch, so the recursion is one level deep.
        if (l == manager) {
            super.setOnClickListener(l);
        } else {
            manager.setClickListener(l);
            setOnClickListener(manager);
        }
    }
}
