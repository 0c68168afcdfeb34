/*
 * Integer result codes for the reader calls, added on top of the codes inherited from ResultCodes.
 */
package SelvoFen.felica;

import SelvoFen.base.ResultCodes;

public class FelicaCodes extends ResultCodes {
    public static final int CODE_BUSY = 162;
    public static final int CODE_CANCEL = 167;
    public static final int CODE_CARD_ERROR = 139;
    public static final int CODE_OK = 1;
    public static final int CODE_PARAM_ERROR = 25;
}
