/*
 * Holds two pairs of integer segment code constants, a main pair and an alternative pair.
 */
package SelvoFen.digled;

public interface SegmentCodes {
	int CODE_LOW = 0x32;
	int CODE_HIGH = 0xB2;

	int CODE_LOW_ALT = 0x31;
	int CODE_HIGH_ALT = 0xB1;
}
