package SelvoFen.pinpad;

/**
 * Length limit constants.
 *
 */
public interface LengthLimits {

    /**
     * Maximum length.
     */
    int MAX_LENGTH = 0x10;
}
