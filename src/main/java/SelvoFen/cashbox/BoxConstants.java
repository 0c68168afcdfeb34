/*
 * Groups two command codes and one flag value as static int constants in a class that extends
 * ResultCodes.
 */
package SelvoFen.cashbox;

import SelvoFen.base.ResultCodes;

public class BoxConstants extends ResultCodes {
    public static final int COMMAND_PUT = 137;
    public static final int COMMAND_GET = 141;
    public static final int FLAG_ENABLED = 1;

    public BoxConstants() {
    }
}
