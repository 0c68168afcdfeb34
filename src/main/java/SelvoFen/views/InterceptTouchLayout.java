/*
 * Adds an intercept flag to a clip-bounds frame layout: while the flag is true, this layout takes
 * every touch gesture before its children see it. While it is false, the parent's usual
 * interception decides. Each constructor calls the superclass first and then reads the flag from
 * the InterceptTouchLayout styleable. A setter can change the flag at runtime.
 */
package SelvoFen.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatFrameLayout;

public class InterceptTouchLayout extends ClipBoundsCompatFrameLayout implements InterceptTouch {
    public boolean interceptTouchEvents;

    public InterceptTouchLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.InterceptTouchLayout);
        // Index 0 holds the flag, which defaults to false, so children get touches unless the
        // attribute says otherwise.
        this.interceptTouchEvents = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    @Override
    public boolean getInterceptTouchEvents() {
        return this.interceptTouchEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is true, super is not consulted and every gesture stops here.
        return this.interceptTouchEvents || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setInterceptTouchEvents(boolean interceptTouchEvents) {
        this.interceptTouchEvents = interceptTouchEvents;
    }

    public InterceptTouchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    public InterceptTouchLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(context, attributeSet);
    }

    @TargetApi(21)
    public InterceptTouchLayout(Context context, AttributeSet attributeSet, int defStyle, int layoutId) {
        super(context, attributeSet, defStyle, layoutId);
        readAttributes(context, attributeSet);
    }
}
