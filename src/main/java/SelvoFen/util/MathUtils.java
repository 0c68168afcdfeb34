/*
 * Stateless numeric helpers for clamping, random integers, sign checks, and linear and angular
 * interpolation.
 */
package SelvoFen.util;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public final class MathUtils {
    public static final @NotNull
    MathUtils instance = new MathUtils();

    public final int clamp(final int value, final int minimum, final int maximum) {
        // If minimum exceeds maximum, minimum wins: clamp(5, 10, 0) gives max(10, min(0, 5)) = 10.
        return Math.max(minimum, Math.min(maximum, value));
    }

    public final int randomInt(final int start, final int end) {
        // Both ends are inclusive: for 3..5 the factor is 3, floor gives 0, 1 or 2, and the
        // results are 3, 4 or 5.
        return (int) Math.floor(Math.random() * (end - start + 1)) + start;
    }

    public final boolean isNegative(final @Nullable BigDecimal value) {
        // A null value counts as not negative, and compareTo ignores scale, so -0.00 is not
        // negative.
        return value != null && BigDecimal.ZERO.compareTo(value) > 0;
    }

    public final float lerp(final float coefficient, final float start, final float end)
    {
        // A coefficient of 0 gives start and 1 gives end; values outside 0..1 extrapolate past
        // them.
        return start + coefficient * (end - start);
    }

    public final @CheckResult float lerpAngle(final float start, final float end, final float coefficient){
        // shortest signed angular difference, wrapped into [-180, 180)
        float diff = (end - start) % 360;
        // For start 350 and end 10, diff is -340 and (200 % 360) - 180 = 20, so the angle moves 20
        // degrees forward. The result is not wrapped and can exceed 360.
        float dist = (diff + 540) % 360 - 180;
        return start + dist * coefficient;
    }

    public final float remap(float value, float originalStart, float originalEnd, float newStart, float newEnd)
    {
        // remap(5, 0, 10, 100, 200) gives 150. Equal original bounds divide by zero and give
        // infinity or NaN.
        return (value - originalStart) / (originalEnd - originalStart) * (newEnd - newStart) + newStart;
    }
}
