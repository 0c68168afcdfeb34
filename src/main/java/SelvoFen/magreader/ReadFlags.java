/*
 * Three single-bit int flags, distinct powers of two, that combine with bitwise OR.
 */
package SelvoFen.magreader;

public interface ReadFlags {
    int FLAG_ONE = 0x01;
    int FLAG_TWO = 0x02;
    int FLAG_FOUR = 0x04;
}
