package SelvoFen.shape;

import android.graphics.Path;

/**
 * The outline a shape's corners and edges are drawn into: they start it at a point (reset),
 * then move and draw straight lines in the shape's own coordinates.
 */
public class PathBuilder extends Path {

    /**
     * Starts the outline anew at (startX, startY). The angles name the directions the outline
     * leaves and enters this point; a plain path keeps no shadow, so they are not stored.
     */
    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        reset();
        moveTo(startX, startY);
    }
}
