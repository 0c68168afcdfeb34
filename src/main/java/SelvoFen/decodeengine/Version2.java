/*
 * Holds one int constant, VALUE, equal to 1.
 */
package SelvoFen.decodeengine;

public interface Version2 {
    public static final int VALUE = 0x1;
}
