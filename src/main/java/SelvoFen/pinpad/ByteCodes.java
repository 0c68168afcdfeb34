/*
 * Shared byte constants; CODE_D1 holds -47, which is 0xD1 as a signed byte.
 */
package SelvoFen.pinpad;

public interface ByteCodes
{
    byte CODE_00 = 0,
                CODE_01 = 1;
    byte CODE_02 = 2,
                CODE_03 = 3,
                CODE_04 = 4,
                CODE_D1 = -47;
}
