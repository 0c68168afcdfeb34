/*
 * Extends the AppCompat button with a ripple helper: each constructor reads the textStyle
 * attribute, sets the typeface, then passes the same attributes and style arguments to a lazily
 * created RippleClickListener. Every touch goes to both the normal button handling and the helper.
 * A click listener set from outside is stored in the helper, and the helper itself is installed as
 * the view's click listener. Ripple state is cleared when the view is detached.
 */
package com.sytarix.mbl.android.module.uicomponents.buttons;

import SelvoFen.accessibility.RippleClickListener;
import androidx.annotation.NonNull;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;


public class RippleButton extends AppCompatButton {

    /**
     * Null until getRippleManager first runs, so read it through that method.
     */
    public RippleClickListener rippleManager;

    public RippleButton(Context context) {
        super(context);
        initStyle(context, null, 0, 0);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs, 0, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the helper's ripple state for this button after the superclass has finished
        // detaching.
        RippleClickListener.clearRippleState(this);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A disabled button consumes no touch. The non-short-circuit | makes both
        // super.onTouchEvent and the helper see every event, and the result is true if either
        // handled it.
        return isEnabled() && (super.onTouchEvent(event) | getRippleManager().onRippleTouch(this, event));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // An outside listener is stored in the helper, and the helper is installed in its place
        // through a recursive call that takes the first branch. A null listener is passed to the
        // helper as well, and the helper is still installed.
        RippleClickListener rippleManager = getRippleManager();
        if (l == rippleManager) {
            super.setOnClickListener(l);
        } else {
            rippleManager.setClickListener(l);
            this.setOnClickListener(rippleManager);
        }
    }

    public void initStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.RippleButton, defStyleAttr, defStyleRes);
        // An unset textStyle gives 0, the value of Typeface.NORMAL, and defaultFromStyle maps that
        // to the default normal typeface.
        int font = ta.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.RippleButton_textStyle, 0);
        ta.recycle();
        setTypeface(Typeface.defaultFromStyle(font));
        // Ripple setup gets the same attrs and style arguments that the style lookup used.
        initRipple(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initRipple(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getRippleManager().initialize(this, context, attrs, defStyleAttr, defStyleRes);
    }

    /** The button's title text: the button itself. */
    public RippleButton getTitleView() {
        return this;
    }

    /**
     * Creates one helper per button on first call and returns that same instance afterwards, so
     * the listener stored in it is kept.
     */
    public RippleClickListener getRippleManager() {
        if (rippleManager == null) {
            rippleManager = new RippleClickListener();
        }
        return rippleManager;
    }

    public void setTextStyle(Typeface typeface) {
        this.setTypeface(typeface);
    }
}
