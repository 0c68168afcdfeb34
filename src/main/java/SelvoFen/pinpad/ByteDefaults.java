package SelvoFen.pinpad;

/**
 * The Interface: byte default values
 */
public interface ByteDefaults
{
    /**
     * Zero byte default, separate from ByteCodes2.VALUE_0.
     */
    byte VALUE_0 = 0;
}
