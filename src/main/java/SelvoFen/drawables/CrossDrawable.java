/*
 * Draws a square outline with a cross-shaped cutout, both built once in a fixed 500 by 500 space
 * and rotated about its centre as progress changes. The constructor adds the square to the
 * MorphShape path and the two crossing bars to cutoutPath. setProgress then calls updateRotation,
 * which transforms both paths by the same incremental rotation so they stay aligned. draw either
 * clips the cross out of the stroked square or, with invertMask, paints the cross over it.
 */
package SelvoFen.drawables;

import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ShapeDrawable;

public class CrossDrawable extends ShapeDrawable implements ColorTarget {
    public static final RectF DEFAULT_BOUNDS = new RectF(0.0f, 0.0f, 500.0f, 500.0f);
    /**
     * Static scratch rectangle that each constructor resets from DEFAULT_BOUNDS, so all instances
     * share and overwrite it.
     */
    public static final RectF INSET_BOUNDS = new RectF();
    public Path cutoutPath;
    public Paint cutoutPaint;
    public boolean invertMask = false;
    public float progress;
    public float rotationAngle = 45.0f;
    public Matrix rotationMatrix;

    public CrossDrawable() {
        MorphShape morphShape = new MorphShape(new Path(), DEFAULT_BOUNDS.width(), DEFAULT_BOUNDS.height());
        this.setShape(morphShape);
        RectF bounds = DEFAULT_BOUNDS;
        this.setIntrinsicWidth((int)bounds.width());
        this.setIntrinsicHeight((int)bounds.height());
        RectF insetBounds = INSET_BOUNDS;
        insetBounds.set(bounds);
        // Insetting by 100 on each side leaves the square at (100,100) to (400,400), centred at
        // (250,250).
        insetBounds.inset(100.0f, 100.0f);
        ((MorphShape)this.getShape()).getPath().addRect(insetBounds, Path.Direction.CCW);
        this.cutoutPath = new Path();
        float leftCenterX = insetBounds.centerX();
        float halfBarWidth = 80.0f;
        float top = insetBounds.top;
        float overhang = 25.0f;
        float rightCenterX = insetBounds.centerX();
        float bottom = insetBounds.bottom;
        Path.Direction direction = Path.Direction.CW;
        // Vertical bar: x from 170 to 330 (250 plus or minus 80), y from 75 to 425, reaching 25
        // past the square on both ends.
        this.cutoutPath.addRect(leftCenterX - halfBarWidth, top - overhang, rightCenterX + halfBarWidth, bottom + overhang, direction);
        // Horizontal bar, the same shape turned: x from 75 to 425, y from 170 to 330.
        this.cutoutPath.addRect(insetBounds.left - overhang, insetBounds.centerY() - halfBarWidth, insetBounds.right + overhang, insetBounds.centerY() + halfBarWidth, direction);
        this.getPaint().setStyle(Paint.Style.STROKE);
        // A 30-wide stroke spans 15 on each side of an edge, e.g. 85 to 115 on the left, which
        // lies inside the bars' reach to 75.
        this.getPaint().setStrokeWidth(30.0f);
        this.getPaint().setColor(-1);
        this.getPaint().setAlpha(155);
        this.setAlpha(155);
        if (this.invertMask) {
            this.cutoutPaint = new Paint();
            this.cutoutPaint.setColor(-65536);
            this.cutoutPaint.setStrokeWidth(40.0f);
            this.cutoutPaint.setStyle(Paint.Style.FILL);
            this.cutoutPaint.setAlpha(255);
            this.cutoutPaint.setAntiAlias(true);
        }
        this.rotationMatrix = new Matrix();
        this.rotationMatrix.postRotate(-45.0f, bounds.centerX(), bounds.centerY());
        this.updateRotation();
        this.invalidateSelf();
    }

    /**
     * Paths are transformed in place, so each call adds its rotation to the previous ones around
     * the centre (250, 250). rotationAngle holds the part of 45 not yet applied, so each call
     * rotates by the difference to the angle for the current progress.
     */
    private void updateRotation() {
        float target = MathUtils.lerp(this.progress, 0.0f, 45.0f);
        // Example: with 10 degrees already applied (rotationAngle 35) and a target of 30, angle is
        // 30 - 10 = 20 and rotationAngle becomes 15.
        float angle = target - (45.0f - this.rotationAngle);
        this.rotationAngle = 45.0f - target;
        this.rotationMatrix = new Matrix();
        RectF bounds = DEFAULT_BOUNDS;
        this.rotationMatrix.postRotate(-angle, bounds.centerX(), bounds.centerY());
        ((MorphShape)this.getShape()).getPath().transform(this.rotationMatrix);
        this.cutoutPath.transform(this.rotationMatrix);
    }

    @FloatRange(from=0.0, to=1.0)
    public float getProgress() {
        return this.progress;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        if (this.invertMask) {
            canvas.drawPath(((MorphShape)this.getShape()).getPath(), this.getPaint());
            canvas.drawPath(this.cutoutPath, this.cutoutPaint);
        } else {
            // DIFFERENCE removes the cross area from the clip, so the stroked square shows only
            // its four corner pieces.
            canvas.clipPath(this.cutoutPath, Region.Op.DIFFERENCE);
            canvas.drawPath(((MorphShape)this.getShape()).getPath(), this.getPaint());
        }
        canvas.restore();
    }

    @Override
    public void setColor(@ColorInt int n) {
        if (n != this.getPaint().getColor()) {
            this.getPaint().setColor(n);
            this.invalidateSelf();
        }
    }

    @Override
    public void setProgress(@FloatRange(from=0.0, to=1.0) float f) {
        if (f != this.getProgress()) {
            this.progress = f;
            this.updateRotation();
            this.invalidateSelf();
        }
    }
}
