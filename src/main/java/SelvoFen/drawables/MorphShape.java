package SelvoFen.drawables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

/**
 * A shape that draws a path, so that a path can be used
 * with things that require a shape. It
 * scales its content as the shape is resized.
 *
 */
public class MorphShape extends Shape {
    /**
     * Path coordinates are in units of previousWidth × previousHeight.
     */
    public Path path;
    public float previousWidth;
    public float previousHeight;

    public MorphShape(Path path, float previousWidth, float previousHeight) {
        this.path = path;

        this.previousWidth = previousWidth;
        this.previousHeight = previousHeight;
    }

    public Path getPath() {
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Save and restore keep the scale from leaking into later drawing on the canvas.
        canvas.save();
        canvas.scale(scaleWidth, scaleHeight);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void onResize(float width, float height) {
        // The scale is the new size divided by the authored size, so a 1000-unit path drawn at 250
        // px uses 0.25.
        this.scaleWidth = width / previousWidth;
        this.scaleHeight = height / previousHeight;
    }

    /**
     * Both scales stay 0 until onResize is first called.
     */
    public float scaleWidth;
    public float scaleHeight;

    /**
     * Clones this shape together with its path.
     *
     * @return clone of this shape with its own copy of the path.
     */
    @Override
    public MorphShape clone() throws CloneNotSupportedException {
        MorphShape clone = (MorphShape) super.clone();
        // The clone gets its own path copy, so rewinding one shape's path leaves the other's
        // intact.
        clone.path = new Path(path);
        return clone;
    }
}
