package SelvoFen.accessibility;

import androidx.core.view.animation.PathInterpolatorCompat;

import android.view.animation.Interpolator;

/**
 * Easing functions for interpolation are defined in the functions below
 */
public class Interpolators {
    /**
     * Each instance is created once when the class loads and is shared by all callers, so changing
     * these arguments changes every animation that uses it.
     */
    public static final Interpolator easeInOutQuad =
            PathInterpolatorCompat.create(0.455f, 0.03f, 0.515f, 0.955f);

    public static final Interpolator easeInQuad =
            PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);

    public static final Interpolator easeOutCubic =
            PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);

    public static final Interpolator easeInOutCubic =
            PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f);

    public static final Interpolator easeInOutStrong =
            PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f);

    /** The easing grouped animations take unless they name another (as playTogetherInterpolated does). */
    public static final Interpolator DEFAULT = easeInOutCubic;
}
