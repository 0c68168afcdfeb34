/*
 * Stand-in for the MPAndroidChart charting library (not served by the Maven registries used here):
 * only the members this app calls. The line data set as LineData holds it.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getLineWidth();
}
