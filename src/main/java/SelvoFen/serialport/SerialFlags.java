/*
 * Data-bit counts of seven and eight, kept as plain integers.
 */
package SelvoFen.serialport;

public interface SerialFlags
{
    int DATA_BITS_7 = 7;

    int DATA_BITS_8 = 8;
}
