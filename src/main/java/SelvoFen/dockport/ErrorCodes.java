/*
 * Adds nine public integer constants to a subclass of BaseErrorCodes; each constant equals the
 * number in its name, from 1 to 177.
 */
package SelvoFen.dockport;

import SelvoFen.codes.BaseErrorCodes;

public class ErrorCodes extends BaseErrorCodes {

    public static final int CODE_1 = 1;
    public static final int CODE_137 = 137;
    public static final int CODE_138 = 138;
    public static final int CODE_139 = 139;
    public static final int CODE_141 = 141;
    public static final int CODE_165 = 165;
    public static final int CODE_167 = 167;
    public static final int CODE_176 = 176;
    public static final int CODE_177 = 177;
}
