package SelvoFen.pinpad;

/**
 * Character code constants.
 *
 */
public interface CharCodes {

    /**
     * Character code for letter A
     */
    char CHAR_A = 0x41;
    /**
     * Character code for letter D
     */
    char CHAR_D = 0x44;
    /**
     * Character code for letter T
     */
    char CHAR_T = 0x54;
    /**
     * Character code for letter R
     */
    char CHAR_R = 0x52;
    /**
     * Character code for letter H
     */
    char CHAR_H = 0x48;
}
