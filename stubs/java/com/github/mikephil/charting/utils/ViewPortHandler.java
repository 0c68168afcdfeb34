/*
 * Stand-in for the MPAndroidChart charting library (not served by the Maven registries used here):
 * only the members this app calls. The chart's drawing area: how far the content may be dragged
 * past its first and last x values.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float dragOffsetX;

    /** Lets the content be dragged this far (in dp, at most) past its ends; negative values count as 0. */
    public void setDragOffsetX(float offset) {
        this.dragOffsetX = Math.max(0f, offset);
    }

    public float getDragOffsetX() {
        return dragOffsetX;
    }
}
