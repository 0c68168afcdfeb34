/*
 * Draws a white frame over the whole view and erases a rounded rectangle the size of the view from
 * it. Only the four corners stay white, and the rest shows what lies behind. initialize turns
 * drawing on and builds the erasing paint, and onDraw fills white first and then erases.
 * FrameLayout children are drawn after onDraw, so they appear above this mask.
 */
package com.sytarix.mbl.vwallet.ui.view.money_bar.view;

import SelvoFen.accessibility.ViewUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoneyBarOverLayView extends FrameLayout {

    /**
     * Paint with the CLEAR transfer mode: whatever it draws sets those pixels to fully transparent
     * instead of adding colour.
     */
    public Paint cutoutPaint;

    public MoneyBarOverLayView(final Context context) {
        super(context);
        initialize();
    }

    public MoneyBarOverLayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MoneyBarOverLayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(21)
    public MoneyBarOverLayView(
            final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public final void initialize() {
        // FrameLayout skips onDraw by default; this turns drawing on so the mask is painted.
        setWillNotDraw(false);
        // A hardware layer gives the view its own offscreen buffer, so CLEAR erases only this
        // view's white fill and not what the window already drew below it.
        setLayerType(FrameLayout.LAYER_TYPE_HARDWARE, null);
        cutoutPaint = new Paint();
        cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(final Canvas canvas) {
        canvas.drawColor(0xFFFFFFFF);
        final int w = getWidth();
        final int h = getHeight();
        // The value 20 is passed through ViewUtil.dpToPx and used for both corner radii, so each
        // corner is a circular arc.
        final float cornerRadius = ViewUtil.dpToPx(getContext(), 20.0F);
        canvas.drawRoundRect(0, 0, w, h, cornerRadius, cornerRadius, cutoutPaint);

    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // super.onMeasure still runs so the FrameLayout's children get measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
