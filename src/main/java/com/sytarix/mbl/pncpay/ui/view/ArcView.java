package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws a single arc on the canvas it is drawn on. The intention of this class is to allow
 * different kinds of animations to control how much of the arc is drawn over the canvas.
 * The following characteristics of how this view behaves can be controlled:
 *  - Starting angle of arc in degrees
 *  - Ending angle of arc in degrees
 *  - The color of the arc
 *  - The width of the arc
 */
public class ArcView extends View
{
    /**
     * Angles are in degrees, as Canvas.drawArc expects; 0 is at three o'clock and positive angles
     * run clockwise.
     */
    private float startAngle;
    private float endAngle;
    private final RectF oval = new RectF();
    private Paint paint;
    private Canvas canvas;

    public ArcView(Context context)
    {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        // STROKE draws only the arc line, with the thickness set through setStrokeWidth.
        paint.setStyle(Paint.Style.STROKE);
    }

    /***
     * Sets the bounds of the oval the arc is drawn in.
     *
     * @param left - left edge
     * @param top - top edge
     * @param right - right edge
     * @param bottom - bottom edge
     */
    public void setOvalBounds(float left, float top, float right, float bottom)
    {
        oval.set(left, top, right, bottom);
    }

    public Canvas getCanvas(){return canvas;}

    public float getEndAngle(){return endAngle;}

    public RectF getOval(){return oval;}

    public Paint getPaint(){return paint;}

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The canvas is kept for getCanvas, but it is only meaningful during this draw pass.
        this.canvas = canvas;

        // Sweep is end minus start, reduced once by 360 when above 360. For example, start 0 and
        // end 450 give a sweep of 90, while exactly 360 stays a full circle.
        final float angle = getEndAngle() - startAngle;
        float temp = 0;
        if(angle > 360f) // sweep angles above 360 are brought back into range
        {
            temp = angle - 360;
        }
        else
        {
            temp = angle;
        }
        getCanvas().drawArc(getOval(), startAngle, temp, false, getPaint());
    }

    public void setColor(int color)
    {
        paint.setColor(color);
    }

    public void setEndAngle(float angle)
    {
        endAngle = angle;
        // Only the end angle triggers a redraw. Set the start angle first, then the end angle, so
        // the new start is drawn.
        invalidate();
    }

    public void setStartAngle(float angle)
    {
        startAngle = angle;
    }

    public void setStrokeWidth(float width)
    {
        paint.setStrokeWidth(width);
    }
}
