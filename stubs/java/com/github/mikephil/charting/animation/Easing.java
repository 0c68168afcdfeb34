/*
 * Stand-in for the MPAndroidChart charting library (not served by the Maven registries used here):
 * only the members this app calls. The easing of a chart animation.
 */
package com.github.mikephil.charting.animation;

public final class Easing {
    public static final Easing Linear = new Easing();

    private Easing() {
    }

    public float getInterpolation(float input) {
        return input;
    }
}
