package SelvoFen.pinpad;

/**
 * Control character constants.
 *
 */
public interface ControlChars {

    /**
     * Character equivalent of 0x3
     */
    char CHAR_ETX = 0x3;
}
