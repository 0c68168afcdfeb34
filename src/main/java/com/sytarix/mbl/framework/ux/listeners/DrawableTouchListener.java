package com.sytarix.mbl.framework.ux.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener of a TextView that takes the touches on its right compound drawable (an edit,
 * clear or remove icon) and reports the tap, when the finger lifts, to onDrawableClick.
 */
public abstract class DrawableTouchListener implements View.OnTouchListener {

    /** True for a touch on the right drawable, which it takes; false for any other. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) v;
        if (textView.getCompoundDrawables()[2] == null
                || event.getX() < textView.getWidth() - textView.getCompoundPaddingRight()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onDrawableClick(v);
        }
        return true;
    }

    protected abstract void onDrawableClick(View v);
}
