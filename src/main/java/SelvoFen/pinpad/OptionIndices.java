package SelvoFen.pinpad;

/**
 * Option index constants.
 *
 */
public interface OptionIndices {

    /**
     * Integer value of 0
     */
    int OPTION_0 = 0x0;
    /**
     * Integer value of 1
     */
    int OPTION_1 = 0x1;
    /**
     * Integer value of 2
     */
    int OPTION_2 = 0x2;
    /**
     * Integer value of 3
     */
    int OPTION_3 = 0x3;
    /**
     * Integer value of 4
     */
    int OPTION_4 = 0x4;
}
