/*
 * Four LED index values, 1 through 4, held as interface constants.
 */
package SelvoFen.led;

public interface LedConstants {
	int FIRST_LED = 1;
	int SECOND_LED = 2;
	int THIRD_LED = 3;
	int FOURTH_LED = 4;
}
