package SelvoFen.FadeTransition;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition set subclass which mimics a sequential ordering among transitions as well as
 * providing control over the duration of individual elements.
 *
 * weights - A per-transition weight, which represents the proportion of the duration and of the
 * interpolator's range that is assigned to the transition at the same index.
 */
public final class SequentialTransitionSet extends TransitionSet {

    public static final float CONTROL_X1 =  0.4f;
    public static final float CONTROL_Y1 =  0.0f;

    public static final float CONTROL_X2 =  0.2f;
    public static final float CONTROL_Y2 =  1.0f;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public long duration;

    @Nullable
    public TimeInterpolator interpolator;

    @NotNull
    public final List<Float> weights;

    {
        // This runs before any child is added. HeaderFadeTransitionKt sets setOrdering(0) on plain sets
        // instead.
        setOrdering(1);
        // A negative duration means that none is set.
        duration = -1L;
        // Holds one weight per child at the same index. In this class only addTransition adds to it, so
        // children added any other way break the index match.
        weights = new ArrayList<>();
    }

    @Override
    public long getDuration() {
        // Reports the whole-set duration, not any child's share.
        return duration;
    }

    @Override
    @Nullable
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    @NotNull
    public TransitionSet addTransition(@NotNull Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        super.addTransition(transition);
        // The weight is appended after super.addTransition, so weights.size() matches getTransitionCount again. Every add
        // then recomputes all children's durations and segments.
        weights.add(1.0f);
        applyDurations();
        applyInterpolators();
        return this;
    }

    /**
     * Sets the duration to be divided among the transitions according to their [weights].
     *
     * @param duration - The duration to be applied among this transition set's [weights].
     * @return `this` for chaining.
     */
    @NotNull
    @Override
    public TransitionSet setDuration(long duration) {
        // Stored here rather than passed to super, so the set keeps the total while the children
        // receive shares.
        this.duration = duration;
        applyDurations();
        return this;
    }

    /**
     * Sets the [TimeInterpolator] to be applied to the transitions.
     *
     * @param interpolator - The [TimeInterpolator] to apply to all transitions.
     * @return `this` for chaining.
     */
    @NotNull
    @Override
    public TransitionSet setInterpolator(@Nullable TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        applyInterpolators();
        return this;
    }

    /**
     * Gives each transition the [duration] multiplied by its weight and divided by the sum
     * of the [weights]. Without a duration, the transitions have none set either.
     */
    public final void applyDurations() {
        if (duration < 0L) {
            for (int i = 0, size = getTransitionCount(); i < size; ++i) {
                Transition transitionAt = getTransitionAt(i);
                if (!(transitionAt != null)) {
                    throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
                }

                // -1 clears any share given earlier.
                transitionAt.setDuration(-1L);
            }
        } else {
            float sum = CollectionsKt.sumOfFloat(weights);
            for (int i = 0, size = getTransitionCount(); i < size; ++i) {
                Transition transitionAt = getTransitionAt(i);
                if (!(transitionAt != null)) {
                    throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
                }

                // Worked example: duration 300 with weights [1, 2] gives 100 and 200. Casting
                // truncates, so 100 over [1, 1, 1] gives 33 each, 99 in total.
                transitionAt.setDuration((long) (duration * weights.get(i) / sum));
            }
        }
    }

    /**
     * Divides the [interpolator] among the set of transitions as follows:
     *
     * *   The input range `[0...1]` is split into consecutive segments, each sized by the
     *     transition's share of the [weights].
     * *   Each transition gets a [SegmentInterpolator] covering its segment.
     *
     * Without an interpolator, the transitions have none set either.
     */
    public final void applyInterpolators() {
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator == null) {
            for (int i = 0, size = getTransitionCount(); i < size; ++i) {
                Transition transitionAt = getTransitionAt(i);
                if (!(transitionAt != null)) {
                    throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
                }
                transitionAt.setInterpolator(null);
            }
        } else {
            // With no children the sum is 0, but the loop never runs.
            float sum = CollectionsKt.sumOfFloat(weights);
            float start = 0f;
            for (int i = 0, size = getTransitionCount(); i < size; ++i) {
                Transition transitionAt = getTransitionAt(i);
                if (!(transitionAt != null)) {
                    throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
                }

                // Worked example: weights [1, 1] give segments 0 to 0.5 and 0.5 to 1. Float
                // rounding can leave the last end slightly off 1.
                float end = start + weights.get(i) / sum;
                transitionAt.setInterpolator(new SegmentInterpolator(interpolator, start, end));
                // The next segment starts exactly where this one ends, so neighbouring segments
                // share boundary values.
                start = end;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
