/*
 * Draws a pointed marker centred at the given position. It moves to a point left of the centre,
 * rises to the tip and comes back down to the right, ignoring length and interpolation.
 */
package SelvoFen.shape;

import androidx.annotation.NonNull;

/**
 * An EdgeTreatment which draws a pointed marker around the center of the edge.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment
{
    public final float radius;

    public TriangleEdgeTreatment(float size)
    {
        radius = size - .001f;
    }

    @Override
    public boolean isEdgeTreatmentSupported() {
        return true;
    }

    @Override
    public void addEdge(float length, float center, float interpolation,
                        @NonNull PathBuilder path)
    {
        // startOffset works out to √(r² − r²/2), which equals offset. For r = 2, both are about
        // 1.414, and the tip sits at y = -(r√2 − r).
        float offset = (float) (radius * Math.sqrt(2.0) / 2.0);
        float startOffset = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(offset, 2));

        path.moveTo(center - offset, (float) -(radius * Math.sqrt(2.0)
                - radius) + startOffset);
        path.lineTo(center, (float) -(radius * Math.sqrt(2.0) - radius));
        path.lineTo(center + offset, (float) -(radius * Math.sqrt(2.0)
                - radius) + startOffset);
    }
}
