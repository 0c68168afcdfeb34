/*
 * Draws a stored Path stretched to whatever size the shape is given. onResize divides the new
 * width and height by the fixed base size, keeps the results as scale factors and loads them into
 * scaleMatrix. draw then rebuilds renderPath from the source path through that matrix and paints
 * it. So the path scales correctly only after onResize has run; before that the matrix is the
 * identity and the path draws at its own coordinates. clone gives each copy its own path, matrix
 * and scratch path.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

public class PathShape2 extends Shape {

    @NotNull
    public Path path;
    /**
     * Stays 0 until onResize runs; setting it directly does not change scaleMatrix, which is what
     * draw uses, and the next onResize overwrites it.
     */
    public float scaleX;
    public float scaleY;
    public final float baseWidth;
    public final float baseHeight;
    @NotNull
    public Path renderPath;
    @NotNull
    public Matrix scaleMatrix;


    public PathShape2(@NotNull Path path, float baseWidth, float baseHeight) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        renderPath = new Path();
        scaleMatrix = new Matrix();
    }


    @Override
    @NotNull
    public PathShape2 clone() throws CloneNotSupportedException {
        PathShape2 copy = (PathShape2) super.clone();
        // super.clone copies field references, so the path is duplicated here to keep edits to one
        // shape's path out of the other.
        copy.path = new Path(this.path);
        // A fresh empty path is enough because draw rebuilds it on every call.
        copy.renderPath = new Path();
        copy.scaleMatrix = new Matrix(this.scaleMatrix);
        return copy;
    }

    @NotNull
    public final Path getPath() {
        return this.path;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleXValue() {
        return this.scaleX;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Without the reset, addPath would append to the previous frame's contents and the shape
        // would pile up copies.
        this.renderPath.reset();
        this.renderPath.addPath(this.path, this.scaleMatrix);
        canvas.drawPath(this.renderPath, paint);
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getScaleYValue() {
        return this.scaleY;
    }

    public final void setPath(@NotNull Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    public void onResize(float width, float height) {
        // With a base width of 24 and a new width of 48 the factor is 2.0; a base of zero yields
        // Infinity or NaN under float division.
        float widthProportion = width / this.baseWidth;
        float heightProportion = height / this.baseHeight;
        this.scaleX = widthProportion;
        this.scaleY = heightProportion;
        this.scaleMatrix.setScale(this.scaleX, this.scaleY);
    }
}
