package com.qualevik.sdk.authenticator.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws four white corner brackets inside the view edges, framing the area within the insets.
 */
public class QRViewRectangle extends View {

    Path path;
    Paint paint;

    int insetX;
    int insetY;
    float density;
    int cornerLength;
    float strokeWidth;

    // Not really the inner width and height of this view but of the square in the draw method
    int innerWidth;
    int innerHeight;

    final double aspectX = 3.0;
    final double aspectY = 3.0;

    public QRViewRectangle(Context context) {
        super(context);
        initialize(context);
    }

    public QRViewRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public QRViewRectangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void initialize(Context context) {

        // Without this, the onDraw method won't get called
        setWillNotDraw(false);

        this.paint = new Paint();

        // Real density (logical pixel scaling)
        density = context.getResources().getDisplayMetrics().density;

        // Values in device pixels. At density 2.0 this gives an inset of 6 px, corners of 40 px
        // and a stroke of 6 px.
        insetX = insetY = (int) (3.0 * density);    // In real pixels
        cornerLength = (int) (20.0f * density);     // In real pixels
        strokeWidth = 3.0f * density;               // In real pixels
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);

        // Shifts each line outward so the stroke lies outside the inner square instead of being
        // centred on it. For a 6 px stroke, round(3.5) = 4 px.
        int offset = Math.round((strokeWidth+1.0f)/2.0f);

        // The path is built on the first draw and then reused. It is rebuilt if the view is
        // later resized.
        if (this.path == null || innerWidth != this.getWidth() - (insetX * 2)
                || innerHeight != this.getHeight() - (insetY * 2)) {

            // For example, a view 200 px wide with a 6 px inset gives innerWidth 188.
            innerWidth = this.getWidth() - (insetX * 2);
            innerHeight = this.getHeight() - (insetY * 2);

            this.path = new Path();

            // Each group draws one corner: top-left, top-right, bottom-right, then bottom-left.
            // moveTo starts a new subpath, so the corners are not joined.
            this.path.moveTo(insetX - offset, insetY + cornerLength - offset);
            this.path.lineTo(insetX - offset, insetY - offset);
            this.path.lineTo(insetX + cornerLength - offset, insetY - offset);

            this.path.moveTo(insetX + innerWidth - cornerLength + offset, insetY - offset);
            this.path.lineTo(insetX + innerWidth + offset, insetY - offset);
            this.path.lineTo(insetX + innerWidth + offset, insetY + cornerLength - offset);


            this.path.moveTo(insetX + innerWidth + offset, insetY + innerHeight - cornerLength + offset);
            this.path.lineTo(insetX + innerWidth + offset, insetY + innerHeight + offset);
            this.path.lineTo(insetX + innerWidth - cornerLength + offset, insetY + innerHeight + offset);

            this.path.moveTo(insetX + cornerLength - offset, insetY + innerHeight + offset);
            this.path.lineTo(insetX - offset, insetY + innerHeight + offset);
            this.path.lineTo(insetX - offset, insetY + innerHeight - cornerLength + offset);
        }

        // Draw 4 corners on screen
        canvas.drawPath(this.path, paint);
    }

}
