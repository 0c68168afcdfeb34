/*
 * Integer result codes. RESULT_OK is 0, and codes 1 to 6 count up from RESULT_START; for example,
 * RESULT_CODE_1 = 45056 + 1 = 45057.
 */
package SelvoFen.update;

public class ResultCodes {
    public static final int RESULT_OK = 0;
    public static final int RESULT_START = 45056;
    public static final int RESULT_CODE_1 = 45057;
    public static final int RESULT_CODE_2 = 45058;
    public static final int RESULT_CODE_3 = 45059;
    public static final int RESULT_CODE_4 = 45060;
    public static final int RESULT_CODE_5 = 45061;
    public static final int RESULT_CODE_6 = 45062;
}
