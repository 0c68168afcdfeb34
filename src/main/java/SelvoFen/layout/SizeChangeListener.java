/*
 * Callback pair that gets a width and height, on change and on measurement.
 */
package SelvoFen.layout;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);

    void onSizeMeasured(int width, int height);
}
