/*
 * Stand-in for the MPAndroidChart charting library (not served by the Maven registries used here):
 * only the members this app calls. The legend of a chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
