/*
 * Stand-in for the Sunmi UI library's log helper (not served by any registry) that the Sunmi terminal
 * peripheral (SelvoFen/sunmiemv/SunmiEmvTransaction) logs through: it hands on to the system log.
 */
package sunmi.sunmiui.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
