/*
 * Lets a caller-set rectangle in the public clipBounds field limit everything this FrameLayout
 * draws, both background and children. The clipping is applied in draw(Canvas), which runs only
 * because every constructor calls init.
 */
package com.sytarix.mbl.android.module.uicomponents.layout;

import SelvoFen.graphics.ClipBoundsProvider;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipBoundsCompatFrameLayout extends FrameLayout implements ClipBoundsProvider {

    /**
     * Rectangle in this view's own coordinates; null means no extra clipping. Assigning it does
     * not trigger a redraw, so the caller must invalidate.
     */
    public Rect clipBounds;

    public ClipBoundsCompatFrameLayout(Context context) {

        super(context);

        init();
    }

    /**
     * A ViewGroup keeps will-not-draw by default, and with no background its parent can skip
     * draw(Canvas). Clearing the flag makes sure the clip override runs.
     */
    public final void init() {

        setWillNotDraw(false);
    }

    public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(21)
    public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @Override public void draw(Canvas canvas) {

        if (clipBounds != null) {

            // The clip is applied before super.draw, so background, content and children all fall
            // inside it. clipRect intersects with any clip already set on the canvas.
            canvas.clipRect(clipBounds);
        }

        super.draw(canvas);
    }

    /**
     * This and setClipBounds work on View's own clip bounds, not on the clipBounds field, so the
     * two can hold different rectangles.
     */
    @Override public Rect getClipBounds() {

        return super.getClipBounds();
    }

    @Override public void setClipBounds(Rect clipBounds) {

        super.setClipBounds(clipBounds);
    }
}
