package SelvoFen.shape;

import androidx.annotation.NonNull;

/**
 * The base treatment draws a straight edge. Subclasses override addEdge and report support.
 */
public class EdgeTreatment {

    /**
     * If we have a supported edge treatment, then override the logic here.
     * Implementers can look at {@link TriangleEdgeTreatment} for
     * an example of how to implement these behaviors.
     */
    public boolean isEdgeTreatmentSupported() {
        return false;
    }

    /**
     * Adds this edge to the path; by default a straight line along its length.
     */
    public void addEdge(float length, float center, float interpolation,
                        @NonNull PathBuilder path) {
        // center and interpolation are ignored here, and the edge ends at (length, 0).
        path.lineTo(length, 0f);
    }

    /**
     * A helper method to add the EdgeTreatment legacy logic.
     */
    @Deprecated
    public void addEdgeLegacy(float length, float interpolation, @NonNull PathBuilder path)
    {
        // Legacy callers get the marker at the midpoint; length 10 gives center 5.
        addEdge(length, length / 2f, interpolation, path);
    }
}
