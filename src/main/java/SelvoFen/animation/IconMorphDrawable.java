package SelvoFen.animation;

import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;
import SelvoFen.drawables.PathDrawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Drawable to animate between the different states of an icon
 */
public class IconMorphDrawable extends PathDrawable {

    public static final String TAG = "f";

    /**
     * Left state
     */
    public static final int STATE_LEFT = 0;

    /**
     * Up state
     */
    public static final int STATE_UP = 1;

    /**
     * Right state
     */
    public static final int STATE_RIGHT = 2;

    /**
     * Down state
     */
    public static final int STATE_DOWN = 3;

    /**
     * Morph state
     */
    public static final int STATE_MORPH = 4;

    /**
     * Source retention only, so nothing checks state values at runtime; a value outside 0 to 4
     * fails when used as an index into SHAPES.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    /**
     * Stroke width of the lines - used for rounded corners
     */
    public static final float STROKE_WIDTH = 50f;

    /**
     * Expected width
     */
    public static final float VIEWPORT_WIDTH = 500f;

    /**
     * Expected height
     */
    public static final float VIEWPORT_HEIGHT = 500f;

    /**
     * Containers for the interpolated shapes
     */
    @Nonnull
    public static final PathSegment[] interpolatedShapes = new PathSegment[]{
            new PathSegment(),
            new PathSegment(),
            new PathSegment()
    };

    /**
     * Static shape constants
     */
    public static final PathSegment[][] SHAPES = new PathSegment[][]{
            //Left
            new PathSegment[]{
                    new PathSegment(0f, 125f, 500f, 125f),
                    new PathSegment(0f, 250f, 500f, 250f),
                    new PathSegment(0f, 375f, 500f, 375f)
            },
            //Up
            new PathSegment[]{
                    new PathSegment(0f, 25f, 275f, 25f),
                    new PathSegment(25f, 25f, 465f, 465f),
                    new PathSegment(25f, 0f, 25f, 275f),
            },
            //Right
            new PathSegment[]{
                    new PathSegment(35f, 268f, 235f, 68f),
                    new PathSegment(55f, 250f, 500f, 250f),
                    new PathSegment(35f, 232f, 235f, 432f),
            },
            //Down
            new PathSegment[]{
                    new PathSegment(232f, 35f, 432f, 235f),
                    new PathSegment(250f, 190f, 250f, 500f),
                    new PathSegment(268f, 35f, 68f, 235f),
            }
    };

    /**
     * State of the drawing when progress == 0
     */
    @StateDef
    public int startState = STATE_LEFT;

    /**
     * State of the drawing when progress == 1
     */
    @StateDef
    public int endState = STATE_UP;

    /**
     * Start shapes used by the path
     */
    public PathSegment[] startShapes;

    /**
     * End shapes used by the path
     */
    public PathSegment[] endShapes;

    /**
     * Create a new instance of the icon morph drawable
     */
    public IconMorphDrawable(int width, int height) {
        // Defaults to morphing from left to up.
        this(width, height, STATE_LEFT, STATE_UP);
    }

    /**
     * Create the new instance of icon morph drawable
     *
     * @param width      target width
     * @param height     target height
     * @param startState start state
     * @param endState   end state
     */
    public IconMorphDrawable(int width, int height, @StateDef int startState,
            @StateDef int endState) {
        // Segment coordinates are in a 500x500 viewport that the superclass scales to width and
        // height.
        super(width, height, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);

        // The setters skip values equal to the field defaults (LEFT and UP), so updateShapes must
        // be called here too.
        updateStrokeWidth(STROKE_WIDTH);
        setStartState(startState);
        setEndState(endState);
        updateShapes();
    }

    /**
     * Sets interpolated shapes based on current state
     */
    public final void updateShapes() {
        // When both states are MORPH the shapes are left as they are and interpolate draws
        // nothing.
        if (startState != STATE_MORPH || endState != STATE_MORPH) {
            if (startState == STATE_MORPH) {
                // A MORPH start borrows the end state's shape: its midpoints for LEFT, a copy for
                // any other state.
                startShapes =
                        endState == STATE_LEFT ? midpoints(SHAPES[endState]) : copySegments(
                                SHAPES[endState]);
            } else {
                // The static SHAPES arrays are shared, not copied, so writing into startShapes or
                // endShapes would change them for every instance.
                startShapes = SHAPES[startState];
            }

            if (endState == STATE_MORPH) {
                endShapes = startState == STATE_LEFT ? midpoints(SHAPES[startState]) : copySegments(
                        SHAPES[startState]);
            } else {
                endShapes = SHAPES[endState];
            }
        }

        interpolate();
    }

    /**
     * Rebuilds the path for the current progress
     */
    public void interpolate() {
        path.rewind();
        // The path stays empty when both states are MORPH, at progress 0 from a MORPH start, or at
        // progress 1 toward a MORPH end.
        if (!(startState == STATE_MORPH && endState == STATE_MORPH) && !(startState == STATE_MORPH
                && getProgress() == 0) && !(endState == STATE_MORPH && getProgress() == 1)) {
            // interpolatedShapes is static and shared by all instances, so the path is built from
            // it straight after each lerp.
            lerp(startShapes, endShapes, interpolatedShapes, getProgress());
            addSegments(interpolatedShapes);
        }
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        interpolate();
    }

    @StateDef
    public int getEndState() {
        return endState;
    }

    @StateDef
    public int getStartState() {
        return startState;
    }

    /**
     * Sets the start state of the drawable
     *
     * @param startState new start state
     */
    public void setStartState(@StateDef int startState) {
        if (startState != getStartState()) {
            this.startState = startState;
            updateShapes();

            // Redraw only after the shapes and path have been rebuilt.
            invalidateSelf();
        }
    }

    /**
     * Sets the end state of the drawable
     *
     * @param endState new end state
     */
    public void setEndState(@StateDef int endState) {
        if (endState != getEndState()) {
            this.endState = endState;
            updateShapes();

            invalidateSelf();
        }
    }
}
