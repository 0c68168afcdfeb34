/*
 * Result constants: RESULT_OK is 1, RESULT_ERROR is -1, and further status codes are named only by
 * their numeric values, added to those inherited from ResultCodes.
 */
package SelvoFen.serialport;

import SelvoFen.base.ResultCodes;

public class SerialStatus extends ResultCodes
{
    public static final int RESULT_OK = 1;

    public static final int RESULT_ERROR = -1;

    /**
     * Each constant's value equals the number in its name, such as STATUS_CODE_256 holding 256.
     */
    public static final int STATUS_CODE_256 = 256;

    public static final int STATUS_CODE_257 = 257;

    public static final int STATUS_CODE_258 = 258;

    public static final int STATUS_CODE_259 = 259;

    public static final int STATUS_CODE_260 = 260;

    public static final int STATUS_CODE_263 = 263;

    public static final int STATUS_CODE_138 = 138;

    public static final int STATUS_CODE_139 = 139;

    public static final int STATUS_CODE_141 = 141;

    public static final int STATUS_CODE_153 = 153;


}
