/*
 * Holds integer result codes whose names spell their values, so codeZero is 0 and code1003 is
 * 1003.
 */
package SelvoFen.base;

public class ResultCodes {
    public static final int codeZero = 0;

    public static final int code99 = 99;

    public static final int code100 = 100;

    public static final int code1001 = 1001;

    public static final int code1002 = 1002;

    public static final int code1003 = 1003;
}
