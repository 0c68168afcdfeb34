/*
 * Numeric helpers for clamping, interpolation, range remapping, random integers and sign checks on
 * amounts.
 */
package SelvoFen.Helpers;

import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;

import java.math.BigDecimal;

public class MathUtils {
    public static int clamp(int value, int min, int max) {
        // For example clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isNegative(@Nullable BigDecimal amount) {
        // A missing amount is treated as not negative.
        if(amount == null) return false;
        return BigDecimal.ZERO.compareTo(amount) > 0;
    }

    public static float lerp (float p, float a, float b) {
        return a + (b-a) * p;
    }

    @CheckResult
    public static float lerpAngle (float a, float b, float p) {
        // Adding 540 keeps the remainder positive, giving the shortest signed turn in [-180, 180):
        // from 350 to 10 the difference is 20. The result is not wrapped, so p=1 yields 370.
        float difference = (((b-a) % 360 + 540) % 360) - 180;
        return a + difference * p;
    }

    public static float remap (float v, float min1, float max1, float min2, float max2) {
        // Maps v linearly, e.g. 5 in [0,10] becomes 50 in [0,100]; equal min1 and max1 divides by
        // zero and yields a non-finite float.
        return min2 + (v - min1) / (max1 - min1) * (max2 - min2);
    }

    public static int randomInt(int min, int max) {
        // Both ends are inclusive: with min 1 and max 6 the floor is in 0..5, so the result is in
        // 1..6.
        return (int) Math.floor(Math.random() * (max - min + 1)) + min;
    }
}
