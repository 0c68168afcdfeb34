package SelvoFen.FadeTransition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import android.animation.TimeInterpolator;

/**
 * An interpolator which is bound by values in the range of `0...1`, but provides a *portion*
 * of the base interpolator's curve, rescaled to the range of `0...1`. Successive segments
 * share their boundary values.
 *
 * @param base The interpolator whose curve is divided into segments.
 * @param start The start of the *segment*.
 * @param end The end of the *segment*.
 */
public final class SegmentInterpolator implements TimeInterpolator {
    @NotNull
    public final TimeInterpolator base;
    public final float start;
    public final float end;

    public final float baseStart;
    public final float scale;
    public final float range;

    public SegmentInterpolator(@NotNull TimeInterpolator base, float start, float end) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
        this.start = start;
        this.end = end;
        // These are computed once, so base must give the same output for the same input later.
        baseStart = base.getInterpolation(start);
        scale = end - start;
        // Worked example: a linear base with start 0.25 and end 0.75 gives baseStart 0.25, scale
        // 0.5 and range 0.5.
        range = (base.getInterpolation(end) - baseStart) / 1.0f;
    }

    @NotNull
    public TimeInterpolator getBase() {
        return base;
    }

    public float getEnd() {
        return end;
    }

    public float getStart() {
        return start;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 maps to base(start) and input 1 maps to base(end), so the result runs from 0 to
        // 1. With the linear example, input 0.5 gives (0.5 - 0.25) / 0.5 = 0.5.
        return (base.getInterpolation(start + input * scale) - baseStart) / range;
    }

    // Bits 2 and 4 of i select the default start (0) and end (1).
    public /* synthetic */ SegmentInterpolator(TimeInterpolator timeInterpolator, float f, float f2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults of 0 and 1 make the segment cover the whole base curve.
        this(timeInterpolator, (i & 2) != 0 ? 0.0f : f, (i & 4) != 0 ? 1.0f : f2);
    }
}
