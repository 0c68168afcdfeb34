/*
 * Strokes a shared Path of straight segments and small circles through a PathStroker sized to the
 * drawable. It also offers static helpers that morph arrays of PathSegment. Subclasses append
 * geometry with addSegments and addCircles, blend segment arrays in place with lerp, or collapse
 * them to points with midpoints or copySegments. draw applies the drawable alpha and a color
 * filter before handing the paint to the stroker.
 */
package SelvoFen.drawables;

import SelvoFen.Helpers.MathUtils;
import SelvoFen.accessibility.DrawableUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;

/**
 * A {@link android.graphics.drawable.Drawable} that draws a path of segments
 *
 */
public abstract class PathDrawable extends AnimatedProgressDrawable
{
    public static final String TAG = "h";

    public final Path path = new Path();
    public final Paint paint = new Paint();
    public int alpha = 255;
    public int width;
    public int height;
    public final PathStroker stroker;

    /**
     * Interpolate between two arrays of segments. Each segment is linearly interpolated by the same fraction.
     *
     * @param a   segments to interpolate from
     * @param b   segments to interpolate to
     * @param c   segments receiving the result
     * @param fra interpolation fraction
     */
    static public void lerp (@NonNull PathSegment[] a, @NonNull PathSegment[] b, @NonNull PathSegment[] c, @FloatRange (from=0, to=1) float fra)
    {
        // All three arrays must have equal length, and every element of c must be non-null because
        // it is overwritten in place; a and b are only read.
        if (a.length != b.length || b.length != c.length)
        {
            throw new IllegalArgumentException ("lerp array length mismatch: from = " + a.length + ", to = " + b.length + ", out = " + c.length);
        }
        for (int i = 0; i < a.length; i++)
        {
            // For example, at fra 0.5, a (0,0)-(10,0) and b (10,10)-(20,10) give c (5,5)-(15,5).
            c [i].set (a [i]).interpolate (b [i], fra);
        }
    }

    /**
     * Returns new zero-length segments at each segment's midpoint, so (0,0)-(10,4) becomes
     * (5,2)-(5,2).
     */
    public static PathSegment[] midpoints (@NonNull PathSegment[] current)
    {
        final PathSegment[] middle = new PathSegment[current.length];
        for (int i = 0; i < current.length; i++)
        {
            final PathSegment c = current [i];
            final float mdx = (c.start.x + c.end.x) / 2;
            final float mdy = (c.start.y + c.end.y) / 2;
            middle [i] = new PathSegment (mdx, mdy, mdx, mdy);
        }
        return middle;
    }

    /**
     * Returns new zero-length segments at each segment's start point, so (3,4)-(9,9) becomes
     * (3,4)-(3,4).
     */
    public static PathSegment[] copySegments (@NonNull PathSegment[] current)
    {
        final PathSegment[] demolished = new PathSegment[current.length];
        for (int i = 0; i < current.length; i++)
        {
            final PointF a = current [i].start;
            demolished [i] = new PathSegment (a.x, a.y, a.x, a.y);
        }
        return demolished;
    }

    public PathDrawable (int width, int height, float pixelStart, float pixelEnd)
    {
        this.width = width;
        this.height = height;
        this.stroker = new PathStroker (path, pixelStart, pixelEnd);
        stroker.resize (width, height);
        paint.setFlags (Paint.ANTI_ALIAS_FLAG);
        paint.setStyle (Paint.Style.STROKE);
        paint.setColor (getColor ());
    }

    /**
     * Draw path onto canvas
     *
     * @param canvas is canvas
     */
    @Override
    public void draw (@NonNull Canvas canvas)
    {
        // The paint alpha is multiplied by the drawable alpha for this draw only and restored
        // afterwards, so repeated draws do not keep shrinking it.
        final int paintAlpha = paint.getAlpha ();
        paint.setAlpha (DrawableUtils.multiplyAlpha (paintAlpha, alpha));
        // An explicitly set color filter takes precedence over the tint filter.
        paint.setColorFilter (getColorFilter () == null ? getTintColorFilter () : getColorFilter ());
        stroker.draw (canvas, paint);
        paint.setAlpha (paintAlpha);
    }

    @Override
    public int getOpacity ()
    {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth ()
    {
        return width;
    }

    @Override
    public int getIntrinsicHeight ()
    {
        return height;
    }

    @Override
    public void applyColor (@ColorInt int color)
    {
        paint.setColor (getColor ());
    }

    @Override
    public void setAlpha (int alpha)
    {
        // This alpha is kept apart from the paint alpha and applied only in draw; a redraw is
        // requested only when it changes.
        if (this.alpha != alpha)
        {
            this.alpha = alpha;
            invalidateSelf ();
        }
    }

    public void addSegments (@NonNull PathSegment[] segments)
    {
        // Each segment opens its own subpath with moveTo, so segments are never joined; the path
        // is appended to, not reset.
        for (PathSegment segment : segments)
        {
            path.moveTo (segment.start.x, segment.start.y);
            path.lineTo (segment.end.x, segment.end.y);
        }
    }

    public void addCircles (@NonNull Point[] circles)
    {
        // Turns the paint white for everything stroked afterwards, not only the circles; each
        // circle has radius 25 in path coordinates.
        paint.setColor (Color.WHITE);
        for (Point circle : circles)
        {

            path.addCircle (circle.x, circle.y, 25, Path.Direction.CW);
        }
    }

    public void updateStrokeWidth (float progress)
    {
        // Averages the stroker's two scale factors and multiplies the result by the argument; for
        // example, scales 2 and 4 with 10 give a width of 30.
        final float v = (stroker.getScaleX () + stroker.getScaleY ()) / 2;
        paint.setStrokeWidth (v * progress);
    }

    /**
     * The two points are final references, but set and interpolate change their coordinates in
     * place.
     */
    public static class PathSegment
    {
        public final PointF start;
        public final PointF end;

        public PathSegment (float a, float b, float c, float d)
        {
            this.start = new PointF (a, b);
            this.end = new PointF (c, d);
        }

        public PathSegment ()
        {
            this (0, 0, 0, 0);
        }

        /**
         * Copies the coordinates rather than sharing the other segment's points, and returns this
         * so calls can chain as in lerp.
         */
        public PathSegment set (@NonNull PathSegment segment)
        {

            start.set (segment.start);
            end.set (segment.end);

            return this;
        }

        public PathSegment interpolate (@NonNull PathSegment segment, @FloatRange (from=0, to=1) float fra)
        {
            this.start.x = MathUtils.lerp (fra, this.start.x, segment.start.x);
            this.start.y = MathUtils.lerp (fra, this.start.y, segment.start.y);
            this.end.x = MathUtils.lerp (fra, this.end.x, segment.end.x);
            this.end.y = MathUtils.lerp (fra, this.end.y, segment.end.y);

            return this;
        }

        @Override
        public String toString ()
        {
            return super.toString () + " " + start + "-" + end;
        }
    }
}
