package SelvoFen.pinpad;

public interface IntCodes
{
    /**
     * Interface constants are inlined at compile time; recompile callers after changes.
     */
    int MODE_1 = 1,
                MODE_2 = 2;
}
