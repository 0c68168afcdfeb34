/*
 * Abstract point with three float coordinates. The static factory of returns a PointF3D holding
 * the given x, y and z.
 */
package SelvoFen.vision;

import androidx.annotation.NonNull;

public abstract class Point3D {

    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();

    @NonNull
    public static Point3D of(float x, float y, float z) {
        return new PointF3D(x, y, z);
    }
}
