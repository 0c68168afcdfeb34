/*
 * Draws a Path stored in a base coordinate space, stretched to whatever size the shape is resized
 * to. onResize turns the new size into per-axis scales, and draw applies those scales to the
 * canvas for this path only.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

public final class PathShape extends Shape {

    public float scaleX;
    public float scaleY;

    public final float baseWidth;
    public final float baseHeight;
    @NonNull
    public Path path;

    @Override
    @NonNull

    public PathShape clone() throws CloneNotSupportedException {
        // Shape.clone is shallow, so the clone gets its own Path copy. Without this, both shapes
        // would share and mutate a single path.
        Shape shape = super.clone();
        PathShape pathShape = (PathShape) shape;
        pathShape.path = new Path(this.path);
        return pathShape;
    }

    @NonNull
    public final Path getPath() {
        return this.path;
    }

    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // save and restore keep the scaling from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.scale(this.scaleX, this.scaleY);
        canvas.drawPath(this.path, paint);
        canvas.restore();
    }

    public void onResize(float width, float height) {
        // For example, a 24×24 base resized to 48×72 gives scales of 2 and 3. Until the shape is
        // resized both scales are 0, so nothing visible is drawn. A zero base size yields infinite
        // or NaN float scales rather than an exception.
        scaleX = width / this.baseWidth;
        scaleY = height / this.baseHeight;
    }

    public PathShape(@NonNull Path path, float baseWidth, float baseHeight) {
        super();
        Intrinsics.checkNotNullParameter(path, "mPath");
        this.path = path;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

}
