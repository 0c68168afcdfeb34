package SelvoFen.drawables;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * Draws a path laid out in a fixed viewport (viewportWidth x viewportHeight) scaled to the
 * drawable's size. The path is mapped into pixels before stroking, so the paint's stroke width is
 * in pixels (PathDrawable.updateStrokeWidth multiplies by the scale itself).
 */
public final class PathStroker {

    private final Path source;
    private final Path scaled = new Path();
    private final Matrix matrix = new Matrix();
    private final float viewportWidth;
    private final float viewportHeight;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public PathStroker(@NonNull Path source, float viewportWidth, float viewportHeight) {
        this.source = source;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Sets the scale from the viewport to width x height pixels. */
    public void resize(int width, int height) {
        scaleX = viewportWidth > 0 ? width / viewportWidth : 1f;
        scaleY = viewportHeight > 0 ? height / viewportHeight : 1f;
        matrix.setScale(scaleX, scaleY);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Strokes the source path, as it is now, scaled to the drawable's size. */
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        scaled.reset();
        source.transform(matrix, scaled);
        canvas.drawPath(scaled, paint);
    }
}
