package SelvoFen.pinpad;

public interface FlagCodes
{
    /**
     * Interface constants are inlined at compile time; recompile callers after changes.
     */
    int KIND_0 = 0,
                KIND_1 = 1;
}
