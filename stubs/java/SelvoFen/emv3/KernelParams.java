/*
 * Stand-in for the PAX EasyLink SDK's parameter tags (not served by any registry) that the PAX D135
 * peripheral reads: PARAM_a_b is the two-byte tag {a, b}; the stand-in's terminal keeps its KSN
 * under 02 06 and its serial number under 02 01.
 */
package SelvoFen.emv3;

public final class KernelParams {

    public static final byte[] PARAM_1_43 = {0x01, 0x2B};
    public static final byte[] PARAM_2_6 = {0x02, 0x06};
    public static final byte[] KSN = PARAM_2_6;
    public static final byte[] SERIAL_NUMBER = {0x02, 0x01};
}
