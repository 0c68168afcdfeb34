package SelvoFen.animation;

import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;
import SelvoFen.drawables.PathDrawable;

import android.graphics.Point;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Drawable for morphing a cross
 */
public class CrossMorphDrawable extends PathDrawable {

    public static final String TAG = "i";

    /**
     * Left anchor state
     */
    public static final int STATE_LEFT = 0;

    /**
     * Center anchor state
     */
    public static final int STATE_CENTER = 1;

    /**
     * Right anchor state
     */
    public static final int STATE_RIGHT = 2;

    /**
     * Source retention only, so nothing checks state values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorStateDef {
    }

    /**
     * Stroke width for the cross
     */
    public static final float STROKE_WIDTH = 50f;

    /**
     * Baseline drawing width
     */
    public static final int VIEWPORT_WIDTH = 500;

    /**
     * Baseline drawing height
     */
    public static final int VIEWPORT_HEIGHT = 500;

    /**
     * Containers for the interpolated shapes
     */
    @Nonnull
    public static final PathSegment[] interpolatedShapes = new PathSegment[]{
            new PathSegment(),
            new PathSegment(),
    };

    /**
     * Static cross constants
     */
    public static final PathSegment[][] SHAPES =
            new PathSegment[][]{
                    new PathSegment[]{
                            new PathSegment(25f, 25f, 475f, 475f),
                            new PathSegment(25f, 475f, 475f, 25f),
                    }
            };

    /**
     * Points drawn as circles when a state is the center state
     */
    public static final Point[] ANCHOR_POINTS = new Point[]{
            new Point(250, 100),
            new Point(250, 300),
            new Point(250, 500)
    };

    /**
     * Start shape to use when rendering
     */
    public PathSegment[] startShapes;

    /**
     * End shape to use when rendering
     */
    public PathSegment[] endShapes;

    /**
     * Current drawing start state
     */
    @AnchorStateDef
    public int startState = STATE_LEFT;

    /**
     * Ending state to morph to
     */
    @AnchorStateDef
    public int endState = STATE_RIGHT;

    /**
     * Default constructor
     */
    public CrossMorphDrawable(int width, int height) {
        // Defaults to morphing from left to right.
        this(width, height, STATE_LEFT, STATE_RIGHT);
    }

    /**
     * Constructor with explicit start and end states
     */
    public CrossMorphDrawable(int width, int height, @AnchorStateDef int startState,
            @AnchorStateDef int endState) {
        super(width, height, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);

        updateStrokeWidth(STROKE_WIDTH);
        setStartState(startState);
        setEndState(endState);
        // The setters skip values equal to the defaults (LEFT and RIGHT), so updateShapes must be
        // called here too.
        updateShapes();
    }

    /**
     * Sets the animation segments depending on the current start and end states
     */
    private void updateShapes() {
        // When both states are RIGHT the shapes are left as they are and interpolate draws
        // nothing.
        if (startState != STATE_RIGHT || endState != STATE_RIGHT) {
            if (startState == STATE_RIGHT) {
                // SHAPES has a single entry at index 0 (STATE_LEFT); RIGHT uses its midpoints.
                startShapes = midpoints(SHAPES[STATE_LEFT]);
            } else if (startState == STATE_LEFT) {
                // Shared with SHAPES, not copied. A CENTER state leaves the shapes unchanged,
                // because interpolate draws circles for it.
                startShapes = SHAPES[startState];
            }

            if (endState == STATE_RIGHT) {
                endShapes = midpoints(SHAPES[STATE_LEFT]);
            } else if (endState == STATE_LEFT) {
                endShapes = SHAPES[endState];
            }
        }

        interpolate();
    }

    /**
     * Sets current start state
     *
     * @param startState state to set
     */
    public void setStartState(@AnchorStateDef int startState) {
        if (startState != getStartState()) {
            this.startState = startState;
            updateShapes();

            invalidateSelf();
        }
    }

    /**
     * Rebuilds the path for the current progress
     */
    public void interpolate() {
        path.rewind();
        // The path stays empty when both states are RIGHT, at progress 0 from a RIGHT start, or at
        // progress 1 toward a RIGHT end.
        if (!(startState == STATE_RIGHT && endState == STATE_RIGHT) && !(startState == STATE_RIGHT
                && getProgress() == 0) && !(endState == STATE_RIGHT && getProgress() == 1)) {
            // If either state is CENTER, the anchor circles are drawn instead of the cross,
            // whatever the progress.
            if (startState != STATE_CENTER && endState != STATE_CENTER) {
                // interpolatedShapes is static and shared by all instances, so the path is built
                // from it straight after each lerp.
                lerp(startShapes, endShapes, interpolatedShapes, getProgress());
                addSegments(interpolatedShapes);
            } else {
                addCircles(ANCHOR_POINTS);
            }
        }
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        interpolate();
    }

    @AnchorStateDef
    public int getEndState() {
        return endState;
    }

    @AnchorStateDef
    public int getStartState() {
        return startState;
    }

    /**
     * Sets current end state
     *
     * @param endState state to set
     */
    public void setEndState(@AnchorStateDef int endState) {
        if (endState != getEndState()) {
            this.endState = endState;
            updateShapes();

            invalidateSelf();
        }
    }
}
