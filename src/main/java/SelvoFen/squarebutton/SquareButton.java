/*
 * A RippleButton whose measurement forces equal width and height, taking the side from the spec
 * sizes or from an ordinary measurement.
 */
package SelvoFen.squarebutton;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * A button that measures itself as a square.
 */

public class SquareButton extends RippleButton {
    public SquareButton(Context context) {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int w;
        final int h;
        final int sz;
        w = MeasureSpec.getSize(widthMeasureSpec);
        h = MeasureSpec.getSize(heightMeasureSpec);
        // Neither spec gives a size: measure normally, then shrink to the smaller side; for
        // example, 120 by 80 gives 80 by 80.
        if ((w == 0) && (h == 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            sz = Math.min(getMeasuredWidth(), getMeasuredHeight());
            this.setMeasuredDimension(sz, sz);
        } else {
            if ((w == 0) || (h == 0)) {
                // Only one size is given, so it is used for both sides; for example, 100 and 0
                // give 100 by 100.
                sz = Math.max(w, h);
            } else {
                // Both sizes are given: measure normally and grow to the larger result; for
                // example, 90 by 60 gives 90 by 90.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                sz = Math.max(getMeasuredWidth(), getMeasuredHeight());
            }
            // Measuring again with exact specs makes RippleButton measure its content at the
            // square size and record that size.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(sz, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(sz, MeasureSpec.EXACTLY));
        }
    }
}
