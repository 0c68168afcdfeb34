package SelvoFen.widgets2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an arc stroke inside the oval rectangle with an anti-aliased stroke paint. The arc starts
 * at 0 degrees, and its sweep is the end angle minus that start. onDraw stores the canvas it is
 * given, and the private getters read it back from that field.
 */
public class ProgressArcView extends View {

    public final RectF oval = new RectF();
    public Paint arcPaint;
    public Canvas canvas;

    public ProgressArcView(Context context) {
        this(context, null);
    }

    public ProgressArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private Paint getPaint() {
        return arcPaint;
    }

    private RectF getOval() {
        return oval;
    }

    private Canvas getCanvas() {
        return canvas;
    }

    private float getEndAngle() {
        return 0f;
    }

    public final void initPaint(){
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept in the field so getCanvas returns the canvas of the current draw pass.
        this.canvas = canvas;

        float sweepAngle = getEndAngle() - 0f;

        // If the sweep angle is above 360, take one full turn off
        if( sweepAngle > 360f ) {
            // Only one full turn is removed: 400 becomes 40, but 800 becomes 440.
            sweepAngle -= 360f;
        }

        getCanvas().drawArc(getOval(), 0f, sweepAngle, false, getPaint());
    }
}
