/*
 * Draws a bordered, filled circle behind the text view's text, with colors and border width read
 * from XML attributes. Each constructor reads the attributes once. draw then paints the border
 * circle, paints the fill circle inset by the border width, and finally lets the text view draw
 * its text over both.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.resources.Styleables;

public class PncpayCircularTextView extends AppCompatTextView {

    public int solidColor;
    public int borderColor;
    public float borderWidth;

    public PncpayCircularTextView(Context context) {
        super(context);
        init(context, null);
    }

    public PncpayCircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PncpayCircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styleable = context.obtainStyledAttributes(attrs, Styleables.CIRCULAR_TEXT_VIEW, 0, 0);
        try {
            // Attribute indices: 2 = border stroke, 1 = border color, 0 = solid color
            borderWidth = (int) styleable.getDimension(2, dpToPx(0));
            // Both colors default to the theme's stepIndicatorStepColor attribute, with the
            // step_default color resource passed as that lookup's own fallback.
            borderColor = styleable.getColor(1, ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorStepColor, ContextCompat.getColor(context, R.color.step_default)));
            solidColor = styleable.getColor(0, ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorStepColor, ContextCompat.getColor(context, R.color.step_default)));
        } finally {
            styleable.recycle();
        }
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(solidColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // The larger side sets the diameter, so a 40x30 view gives a circle of radius 20 centered
        // at (20, 20).
        int diameter = Math.max(h, w);

        int radius = diameter / 2;

        this.setHeight(diameter);
        this.setWidth(diameter);

        canvas.drawCircle(diameter / 2.0f, diameter / 2.0f, radius, borderPaint);
        // The fill is drawn second with its radius reduced by borderWidth, so only a ring that
        // wide shows the border paint. With borderWidth 0 the fill covers the border completely.
        canvas.drawCircle(diameter / 2.0f, diameter / 2.0f, radius - borderWidth, fillPaint);

        super.draw(canvas);
    }

    private float dpToPx(float dp) {
        // Scales by densityDpi/160 and rounds, so 0 dp, the default border width, always gives 0
        // px.
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().densityDpi / 160.0));
    }
}
