/*
 * Stand-in for Material Components' MaterialDivider (com.google.android.material.divider, from
 * material 1.5.0 on): the material release that Debian's aapt v1 accepts here (1.4.0) has no such
 * class, and the registry has no 1.5.x. A thin horizontal line, with only the members the app calls.
 */
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    private final Paint paint = new Paint();
    private int thickness;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0x1F000000);
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getDividerColor() {
        return paint.getColor();
    }

    public void setDividerThickness(int px) {
        thickness = px;
        requestLayout();
    }

    public int getDividerThickness() {
        return thickness;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), thickness + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + thickness, paint);
    }
}
