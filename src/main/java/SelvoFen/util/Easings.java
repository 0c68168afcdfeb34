/*
 * Provides shared Interpolator constants, each a cubic Bezier curve from (0,0) to (1,1) built by
 * PathInterpolatorCompat.create(x1, y1, x2, y2) from two control points. They are created once
 * when the class loads and exposed as plain static fields, so every caller reuses the same
 * objects.
 */
package SelvoFen.util;

import kotlin.jvm.JvmField;
import androidx.core.view.animation.PathInterpolatorCompat;
import org.jetbrains.annotations.NotNull;

import android.view.animation.Interpolator;

@SuppressWarnings("unused")
public final class Easings {
    /**
     * The instance carries no state; the curves are static, so callers reach them without it.
     */
    public static final @NotNull Easings instance = new Easings();

    /**
     * In each easeIn curve both control points lie below the diagonal y = x, in each easeOut curve
     * both lie above it, and each easeInOut curve has its first point below and its second above.
     */
    public static final @JvmField Interpolator easeInSine = PathInterpolatorCompat.create(0.47f, 0.00f, 0.745f, 0.715f);
    public static final @JvmField Interpolator easeOutSine = PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.00f);
    public static final @JvmField Interpolator easeInOutSine = PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f);
    public static final @JvmField Interpolator easeInQuad = PathInterpolatorCompat.create(0.55f, 0.085f, 0.68f, 0.53f);
    public static final @JvmField Interpolator easeOutQuad = PathInterpolatorCompat.create(0.25f, 0.46f, 0.45f, 0.94f);
    public static final @JvmField Interpolator easeInOutQuad = PathInterpolatorCompat.create(0.455f, 0.03f, 0.515f, 0.955f);
    public static final @JvmField Interpolator easeInCubic = PathInterpolatorCompat.create(0.550f, 0.055f, 0.675f, 0.19f);
    public static final @JvmField Interpolator easeOutCubic = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.00f);
    public static final @JvmField Interpolator easeInOutCubic = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1.00f);
    public static final @JvmField Interpolator easeInQuart = PathInterpolatorCompat.create(0.895f, 0.03f, 0.685f, 0.22f);
    public static final @JvmField Interpolator easeOutQuart = PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1.00f);
    public static final @JvmField Interpolator easeInOutQuart = PathInterpolatorCompat.create(0.77f, 0.00f, 0.175f, 1.00f);
    public static final @JvmField Interpolator easeInQuint = PathInterpolatorCompat.create(0.755f, 0.05f, 0.855f, 0.06f);
    public static final @JvmField Interpolator easeOutQuint = PathInterpolatorCompat.create(0.23f, 1.00f, 0.32f, 1.00f);
    public static final @JvmField Interpolator easeInOutQuint = PathInterpolatorCompat.create(0.86f, 0.00f, 0.07f, 1.00f);
    public static final @JvmField Interpolator easeInExpo = PathInterpolatorCompat.create(0.950f, 0.05f, 0.795f, 0.035f);
    public static final @JvmField Interpolator easeOutExpo = PathInterpolatorCompat.create(0.19f, 1.00f, 0.22f, 1.00f);
    /**
     * With x1 = 1 and x2 = 0 the control points sit in opposite corners, so the middle of the
     * curve is its steepest part and both ends are almost flat.
     */
    public static final @JvmField Interpolator easeInOutExpo = PathInterpolatorCompat.create(1.00f, 0.00f, 0.00f, 1.00f);
    public static final @JvmField Interpolator easeInCirc = PathInterpolatorCompat.create(0.6f, 0.04f, 0.98f, 0.335f);
    public static final @JvmField Interpolator easeOutCirc = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1.0f);
    public static final @JvmField Interpolator easeInOutCirc = PathInterpolatorCompat.create(0.785f, 0.135f, 0.15f, 0.86f);
    /**
     * The negative y1 makes the output dip below 0 near the start, so animated values briefly move
     * away from the end value first.
     */
    public static final @JvmField Interpolator easeInBack = PathInterpolatorCompat.create(0.6f, -0.28f, 0.735f, 0.045f);
    /**
     * A y2 above 1 lets the output overshoot 1 before it settles at exactly 1 at the end.
     */
    public static final @JvmField Interpolator easeOutBack = PathInterpolatorCompat.create(0.175f, 0.885f, 0.32f, 1.275f);
    /**
     * Combines both effects: the output dips below 0 early and overshoots 1 late.
     */
    public static final @JvmField Interpolator easeInOutBack = PathInterpolatorCompat.create(0.68f, -0.55f, 0.265f, 1.55f);
}
