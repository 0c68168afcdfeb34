/*
 * Int constants for two modes, a vendor id, a command length, an on state and three result values,
 * added to those inherited from ResultCodes.
 */
package SelvoFen.magreader;

import SelvoFen.common.ResultCodes;

public class ReaderConstants extends ResultCodes {
    public static final int MODE_SINGLE = 0x02;
    public static final int MODE_DOUBLE = 0x03;

    public static final int VENDOR_ID = 0xff01;
    public static final int COMMAND_LENGTH = 0x8b;

    public static final int STATE_ON = 0x01;

    public static final int RESULT_ZERO = 0x30;
    public static final int RESULT_ONE = 0x31;
    public static final int RESULT_TWO = 0x32;
}
