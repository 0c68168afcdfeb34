/*
 * Holds two int constants, TYPE_NONE as 0 and TYPE_THIRTYTWO as 32.
 */
package SelvoFen.rfreader;

public interface TypeFlags {
    public static final int TYPE_NONE = 0;

    public static final int TYPE_THIRTYTWO = 32;

}
