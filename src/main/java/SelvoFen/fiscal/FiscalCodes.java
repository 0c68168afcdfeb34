/*
 * Result codes 1, 12, 107, 110, 139, 140, 141 and 145, each named after its value, added to the
 * codes inherited from ResultCodes.
 */
package SelvoFen.fiscal;

import SelvoFen.base.ResultCodes;

public class FiscalCodes extends ResultCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_12 = 12;
    public static final int CODE_107 = 107;
    public static final int CODE_110 = 110;
    public static final int CODE_139 = 139;
    public static final int CODE_140 = 140;
    public static final int CODE_141 = 141;
    public static final int CODE_145 = 145;
}
