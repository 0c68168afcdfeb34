package SelvoFen.shape;

import androidx.annotation.NonNull;

/** A {@link ShapePath} that draws rounded corners. */
public class ArcShapePath extends ShapePath
{
    /**
     * Stays -1 unless set through the deprecated constructor. addArc never reads it.
     */
    public float interpolation = -1;

    public ArcShapePath() {
    }

    /**
     * Adds a rounded corner to the path.
     */
    @Override
    public void addArc(@NonNull PathBuilder path,
                       float angle, float size,
                       float radius)
    {
        // start the path at the arc's starting point
        path.reset(0, radius * size, 180, (180 - angle));

        // The endpoint is scaled by radius times size. Angle 90, radius 2 and size 3 give (6, 0).
        float interpolationValue = (float) (Math.sin(Math.toRadians(angle)) * radius * size);
        float remainderValue = (float) (Math.sin(Math.toRadians(90 - angle))
                * radius * size);

        path.lineTo(interpolationValue, remainderValue);
    }

    @Deprecated
    public ArcShapePath(float v) {
        this.interpolation = v;
    }


}
