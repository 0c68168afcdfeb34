/*
 * Shared string constants: an empty-string default, preference names and keys, and the charset
 * name that CacheFiles and FileStorage use to encode and decode text.
 */
package SelvoFen.util2;

public final class Constants {

    public static final String EMPTY = "";
    public static final String PREFS_AG_NAME = "RiskManagerAG";

    public static final String PREFS_MG_NAME = "RiskManagerMG";
    public static final String PREFS_MG_TIMESTAMP_KEY = "RiskManagerMGTIMESTAMP";

    public static final String ANDROID_ID_KEY = "android_id";

    /**
     * One string of newline-separated name=value pairs, so a reader splits on "\n" and then on the
     * first "=".
     */
    public static final String ROOT_DETECTION_PATHS =
            "suFileName=/system/xbin/su\n"
                    + "superUserApk=/system/app/Superuser.apk\n"
                    + "emptyIp=0.0.0.0";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String FULL_MODE = "full";
}
