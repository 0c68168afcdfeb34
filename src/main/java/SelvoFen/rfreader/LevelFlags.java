/*
 * Holds two int constants, LEVEL_NONE as 0 and LEVEL_ONE as 1.
 */
package SelvoFen.rfreader;

public interface LevelFlags {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ONE = 0x01;

}
