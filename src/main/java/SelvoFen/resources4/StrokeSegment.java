/*
 * Holds one line segment as start and end points plus a cap style, which stays BUTT unless the
 * five-argument constructor supplies another.
 */
package SelvoFen.resources4;

import android.graphics.Paint;
import android.graphics.PointF;

public class StrokeSegment {

    public PointF end;

    public PointF start;

    public Paint.Cap strokeCap = Paint.Cap.BUTT;

    public StrokeSegment(float f, float f2, float f3, float f4) {
        this.start = new PointF(f, f2);
        this.end = new PointF(f3, f4);
    }

    public StrokeSegment(float f, float f2, float f3, float f4, Paint.Cap cap) {
        this(f, f2, f3, f4);
        this.strokeCap = cap;
    }
}
