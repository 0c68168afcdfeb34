/*
 * Names the off and on power states as the integers 0 and 1.
 */
package SelvoFen.digled;

public interface PowerStates {
	int STATE_OFF = 0;
	int STATE_ON = 1;
}
