/*
 * Callback receiving a row's new checked state and adapter position.
 */
package SelvoFen.locatorfilter;

public interface SelectionListener {
    void onSelectionChanged(boolean isChecked, int position);
}
