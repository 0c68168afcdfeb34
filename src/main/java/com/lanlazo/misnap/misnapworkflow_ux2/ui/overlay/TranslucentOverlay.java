/*
 * Dims the whole view with a translucent colour while leaving one rectangular window clear, for
 * use over a camera preview. Callers pass the window to drawTranslucentOverlay, which rebuilds the
 * shared path and posts a redraw to the main looper. onDraw then fills that path. It should be
 * called after layout, since before layout the view's width and height are 0 and the outer frame
 * is empty.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.ui.overlay;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

/**
 * This is an overlay to create a semi-transparent area on the camera
 */

public class TranslucentOverlay extends View {

    /**
     * Holds the fill colour; it is set once in init and read on every draw.
     */
    private final Paint paintTranslucent = new Paint();
    /**
     * Rebuilt on each drawTranslucentOverlay call and read by onDraw; it is empty until the first
     * call, so nothing is drawn before then.
     */
    private final Path pathTranslucent = new Path();

    public TranslucentOverlay(Context context) {
        super(context);
        init();
    }

    public TranslucentOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslucentOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TranslucentOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the colour is set whether the view is built in code or
     * inflated from XML.
     */
    private void init() {
        // Initialize the colors on screen overlays
        paintTranslucent.setColor(getContext().getColor(R.color.misnap_color_translucent_camera_overlay));
        paintTranslucent.setDither(true);
    }

    public void drawTranslucentOverlay(float topLeftX, float topLeftY, int drawableWidthPx, int drawableHeightPx) {
        float width = getWidth();
        float height = getHeight();

        // Clears the previous window so only the latest rectangle is cut out.
        pathTranslucent.reset();
        pathTranslucent.addRect(0, 0, width, height, Path.Direction.CW); // frame
        // For a 1080x1920 view with the window at (90, 600) and size 900x600, this contour spans
        // (90, 600) to (990, 1200).
        pathTranslucent.moveTo(topLeftX, topLeftY); // inner rectangle left uncovered
        pathTranslucent.lineTo(topLeftX + drawableWidthPx, topLeftY);
        pathTranslucent.lineTo(topLeftX + drawableWidthPx, topLeftY + drawableHeightPx);
        pathTranslucent.lineTo(topLeftX, topLeftY + drawableHeightPx);
        pathTranslucent.lineTo(topLeftX, topLeftY);
        pathTranslucent.close();
        // Even-odd filling leaves unfilled any point inside both contours, which is what makes the
        // inner rectangle clear.
        pathTranslucent.setFillType(Path.FillType.EVEN_ODD);

        // trigger onDraw() so the new path gets drawn
        new Handler(Looper.getMainLooper()).post(this::postInvalidate);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            canvas.drawPath(pathTranslucent, paintTranslucent);
        } catch (ArrayIndexOutOfBoundsException ignored) {}
    }

}
