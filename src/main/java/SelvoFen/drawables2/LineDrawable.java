/*
 * Draws straight line segments and circles as one stroked path, scaled from a base size to the
 * drawable's size. The path field is shared with pathBuilder, so addLines and addPoints append to
 * exactly what draw renders, and nothing here resets it. draw applies the drawable's alpha and
 * filter to strokePaint for the duration of a single draw only. LineUtils builds Line arrays and
 * interpolates them in place, so animation frames reuse the same Line objects.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.util.DrawableUtil;
import SelvoFen.util.MathUtils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

public abstract class LineDrawable extends BaseAnimatedDrawable {

    @NonNull
    public final Path path = new Path();
    @NonNull
    public final PathShape2 pathBuilder;
    /**
     * Stroke-only paint. Its width comes from setStrokeFraction and its color from applyColor,
     * except that addPoints overrides the color.
     */
    @NonNull
    public final Paint strokePaint;
    @NonNull
    public static final LineUtils utils = new LineUtils();

    public void draw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Saves the paint's own alpha, combines it with the drawable alpha for this draw, and
        // restores it at the end. Without the restore, each draw would blend the already-blended
        // value again, compounding across frames.
        int oldAlpha = this.strokePaint.getAlpha();
        this.strokePaint.setAlpha(DrawableUtil.INSTANCE.blendAlpha(oldAlpha, getAlpha()));
        Paint paint = this.strokePaint;
        // An explicit color filter takes priority. The tint filter is used only when no color
        // filter is set.
        ColorFilter colorFilter = this.getColorFilter() == null ? this.getTintFilter() : this.getColorFilter();
        paint.setColorFilter(colorFilter);
        this.pathBuilder.draw(canvas, this.strokePaint);
        this.strokePaint.setAlpha(oldAlpha);
    }

    public int getOpacity() {
        return -3;
    }

    public void applyColor( @ColorInt int color) {
        strokePaint.setColor(color);
    }

    public LineDrawable(int width, int height, float baseWidth, float baseHeight) {
        super();
        // The same Path object is handed to pathBuilder, which is then resized right away to the
        // requested width and height.
        this.pathBuilder = new PathShape2(path, baseWidth, baseHeight);
        this.strokePaint = new Paint();
        this.pathBuilder.resize(width, height);
        this.strokePaint.setFlags(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Starts with the inherited color and an alpha of 255, which is fully opaque until
        // changed.
        this.strokePaint.setColor(getColor());
        this.setAlpha(255);
    }

    public final void addLines(@NonNull Line[] lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");

        // Each line becomes its own subpath through moveTo, so consecutive segments are never
        // joined. Calling this again appends further lines to those already in the path.
        for (Line line : lines) {
            this.path.moveTo(line.getStart().x, line.getStart().y);
            this.path.lineTo(line.getEnd().x, line.getEnd().y);
        }

    }

    public final void addPoints(@NonNull Point[] points) {
        Intrinsics.checkNotNullParameter(points, "points");
        // Sets the stroke color to -1 before adding the circles. Later applyColor calls can change
        // the color again.
        strokePaint.setColor(-1);

        for (Point point : points) {
            // Each point adds a clockwise circle of radius 25 in path coordinates.
            path.addCircle(point.x, point.y, 25.0f, Path.Direction.CW);
        }

    }

    @NonNull
    public final Path getPath() {
        return this.path;
    }

    public final void setStrokeFraction(float fraction) {
        // Stroke width is the fraction times the mean of the two axis scales. For example, with
        // scales 2 and 4 and a fraction of 3, the width is 3 × 3 = 9.
        float scale = (this.pathBuilder.getScaleXValue() + this.pathBuilder.getScaleYValue()) / 2.0F;
        this.strokePaint.setStrokeWidth(fraction * scale);
    }

    public static final class LineUtils {

        public LineUtils() {
        }

        @NonNull
        public final Line[] midpoints(@NonNull Line[] lines) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Line[] source = lines;
            int size = lines.length;
            Line[] result = new Line[size];

            // Collapses each line to zero length at its midpoint. For example, (0,0)-(10,4)
            // becomes (5,2)-(5,2). Lerping from these results back to the original lines therefore
            // grows each line outward from its center.
            for (int index = 0; index < size; ++index) {
                Line it = source[index];
                float mx = (it.getStart().x + it.getEnd().x) / 2.0F;
                float my = (it.getStart().y + it.getEnd().y) / 2.0F;
                result[index] = new Line(mx, my, mx, my);
            }

            return result;
        }

        @NonNull
        public final Line[] copyLines(@NonNull Line[] lines) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Line[] source = lines;
            int size = lines.length;
            Line[] result = new Line[size];

            // Builds new Line and PointF objects, so moving the copy never moves the source lines.
            for (int index = 0; index < size; ++index) {
                Line it = source[index];
                result[index] = new Line(it.getStart().x, it.getStart().y, it.getEnd().x, it.getEnd().y);
            }

            return result;
        }

        public final void lerp(@NonNull Line[] from, @NonNull Line[] to, @NonNull Line[] out, @FloatRange(from = 0.0D,to = 1.0D) float progress) {
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(to, "to");
            Intrinsics.checkNotNullParameter(out, "out");
            // All three arrays must have the same length; otherwise an IllegalArgumentException
            // reports all three lengths. out must already hold non-null Lines, because each one is
            // overwritten in place.
            if (from.length != to.length || to.length != out.length) {
                throw new IllegalArgumentException(("lerp array length mismatch: from = " + from.length + ", to = " + to.length + ", out = " + out.length).toString());
            } else {
                int i = 0;

                for (int to1 = from.length - 1; i <= to1; ++i) {
                    // Copying from[i] first means out[i] may hold anything beforehand. Each frame
                    // is recomputed from the fixed endpoints, so progress values can arrive in any
                    // order.
                    out[i].copyFrom(from[i]).lerpTo(to[i], progress);
                }

            }
        }
    }

    public static final class Line {

        @NonNull
        public final PointF start;
        @NonNull
        public final PointF end;
        @NonNull
        public final PointF getStart() {
            return this.start;
        }

        @NonNull
        public final PointF getEnd() {
            return this.end;
        }

        public Line(float startX, float startY, float endX, float endY) {
            this.start = new PointF(startX, startY);
            this.end = new PointF(endX, endY);
        }

        public Line() {
            this.start = new PointF();
            this.end = new PointF();
        }

        /**
         * Moves this line's four coordinates toward those of other using MathUtils.lerp. It
         * changes this line in place and returns this, which lets it chain after copyFrom.
         */
        @NonNull
        public final Line lerpTo(@NonNull Line other, @FloatRange(from = 0.0D,to = 1.0D) float progress) {
            Intrinsics.checkNotNullParameter(other, "other");
            MathUtils mathUtils = MathUtils.instance;
            PointF point = this.start;
            point.x = mathUtils.lerp(progress, point.x, other.start.x);
            point.y = mathUtils.lerp(progress, point.y, other.start.y);
            point = this.end;
            point.x = mathUtils.lerp(progress, point.x, other.end.x);
            point.y = mathUtils.lerp(progress, point.y, other.end.y);
            return this;
        }

        @NonNull
        public final Line copyFrom(@NonNull Line other) {
            Intrinsics.checkNotNullParameter(other, "other");
            // PointF.set copies the coordinate values, so the two lines keep separate point
            // objects.
            this.start.set(other.start);
            this.end.set(other.end);
            return this;
        }

        @NonNull
        public String toString() {
            // Prints the object identity followed by the start and end points, which distinguishes
            // lines that have equal coordinates.
            return super.toString() + " " + this.start + "-" + this.end;
        }
    }
}
