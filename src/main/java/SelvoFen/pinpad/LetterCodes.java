package SelvoFen.pinpad;

/**
 * Letter code constants.
 *
 */
public interface LetterCodes {

    /**
     * Character code - b type
     */
    char LETTER_B = 0x42;

    /**
     * Character code - c type
     */
    char LETTER_C = 0x43;

    /**
     * Character code - d type
     */
    char LETTER_D = 0x44;

    /**
     * Character code - e type
     */
    char LETTER_E = 0x45;

    /**
     * Character code - g type
     */
    char LETTER_G = 0x47;

    /**
     * Character code - n type
     */
    char LETTER_N = 0x4E;

    /**
     * Character code - s type
     */
    char LETTER_S = 0x53;

    /**
     * Character code - t type
     */
    char LETTER_T = 0x54;

    /**
     * Character code - v type
     */
    char LETTER_V = 0x56;

    /**
     * Character code - x type
     */
    char LETTER_X = 0x58;

    /**
     * Character code - y type
     */
    char LETTER_Y = 0x59;
}
