package SelvoFen.pinpad;

/**
 * The interface mask values.
 *
 */
public interface MaskValues {

    /**
     * Integer mask value
     */
    int MASK_A = 0x0;
    /**
     * Integer mask value
     */
    int MASK_B = 0x0;
    /**
     * Integer mask value 0x8000
     */
    int MASK_HIGH = 0x8000;
    /**
     * Integer mask value
     */
    int MASK_D = 0x0;
    /**
     * Integer mask value 0x10000
     */
    int MASK_LOW = 0x10000;
}
