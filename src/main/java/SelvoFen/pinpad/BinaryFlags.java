package SelvoFen.pinpad;

/**
 * The interface binary flags.
 *
 */
public interface BinaryFlags {

    /**
     * Integer value on a binary level
     */
    int BIN_ON = 0x1;

    /**
     * Integer value on a binary level
     */
    int BIN_OFF = 0x0;
}
