/*
 * Names two display mode integers, single as 1 and double as 2.
 */
package SelvoFen.digled;

public interface DisplayModes {
	int MODE_SINGLE = 1;
	int MODE_DOUBLE = 2;
}
