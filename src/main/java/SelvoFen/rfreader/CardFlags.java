/*
 * Holds three int constants with the values 0, 8 and 16.
 */
package SelvoFen.rfreader;

public interface CardFlags {

    public static final int FLAG_NONE = 0;

    public static final int FLAG_EIGHT = 8;

    public static final int FLAG_SIXTEEN = 16;

}
