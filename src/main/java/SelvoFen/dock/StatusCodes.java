/*
 * Defines nine int status codes on top of those inherited from the imported base class. The values
 * are distinct but not contiguous, running from 1 up to 167.
 */
package SelvoFen.dock;

import SelvoFen.base.ResultCodes;

public class StatusCodes extends ResultCodes {
    final public static int CODE_1   =  1;
    final public static int CODE_137 = 137;
    final public static int CODE_138 = 138;
    final public static int CODE_139 = 139;
    final public static int CODE_141 = 141;
    final public static int CODE_165 = 165;
    final public static int CODE_166 = 166;
    final public static int CODE_167 = 167;
    final public static int CODE_55  =  55;
}
