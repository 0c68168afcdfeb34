package SelvoFen.pinpad;

/**
 * The Interface: int values
 */
public interface IntConstants
{
    /**
     * Names state their values; keep them matching when editing.
     */
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
