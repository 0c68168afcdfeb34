package SelvoFen.pinpad;

/**
 * Character marker constants.
 *
 */
public interface CharMarkers {

    /**
     * Character marker E
     */
    char MARK_E = 0x45;
    /**
     * Character marker N
     */
    char MARK_N = 0x4e;
    /**
     * Character marker S
     */
    char MARK_S = 0x53;
}
