/*
 * Defines integer error codes as compile-time constants: a no-error marker and a gap-free numbered
 * series placed at fixed offsets inside a wider module range.
 */
package SelvoFen.update;

public class ErrorCodes {
    /**
     * Each numbered code equals ERROR_BASE plus its number. For example, ERROR_CODE_25 is 3211264
     * + 25 = 3211289, and the series runs without gaps up to ERROR_CODE_45 at 3211309. The
     * declaration order is not numeric order, so keep to that formula when adding codes rather
     * than following neighbouring lines.
     */
    public static final int ERROR_CODE_25 = 3211289;
    public static final int ERROR_CODE_26 = 3211290;
    public static final int ERROR_CODE_27 = 3211291;
    public static final int ERROR_CODE_28 = 3211292;
    public static final int ERROR_CODE_29 = 3211293;
    public static final int ERROR_CODE_30 = 3211294;
    public static final int ERROR_CODE_31 = 3211295;
    public static final int ERROR_CODE_32 = 3211296;
    public static final int ERROR_CODE_33 = 3211297;
    public static final int ERROR_CODE_34 = 3211298;
    public static final int ERROR_CODE_35 = 3211299;
    public static final int ERROR_CODE_36 = 3211300;
    public static final int ERROR_CODE_37 = 3211301;
    public static final int ERROR_CODE_38 = 3211302;
    public static final int ERROR_CODE_39 = 3211303;
    public static final int ERROR_CODE_40 = 3211304;
    public static final int ERROR_CODE_41 = 3211305;
    public static final int ERROR_CODE_42 = 3211306;
    public static final int ERROR_CODE_43 = 3211307;
    public static final int ERROR_CODE_44 = 3211308;
    public static final int ERROR_CODE_45 = 3211309;
    /**
     * The value is negative, so it can never collide with any numbered code, all of which are
     * positive offsets from ERROR_BASE.
     */
    public static final int ERROR_NONE = -1;
    /**
     * ERROR_CODE_1 is ERROR_BASE + 1 = 3211265, and codes 1 to 24 continue up to 3211288, directly
     * below ERROR_CODE_25.
     */
    public static final int ERROR_CODE_1 = 3211265;
    public static final int ERROR_CODE_2 = 3211266;
    public static final int ERROR_CODE_3 = 3211267;
    public static final int ERROR_CODE_4 = 3211268;
    public static final int ERROR_CODE_5 = 3211269;
    public static final int ERROR_CODE_6 = 3211270;
    public static final int ERROR_CODE_7 = 3211271;
    public static final int ERROR_CODE_8 = 3211272;
    public static final int ERROR_CODE_9 = 3211273;
    public static final int ERROR_CODE_10 = 3211274;
    public static final int ERROR_CODE_11 = 3211275;
    public static final int ERROR_CODE_12 = 3211276;
    public static final int ERROR_CODE_13 = 3211277;
    public static final int ERROR_CODE_14 = 3211278;
    public static final int ERROR_CODE_15 = 3211279;
    public static final int ERROR_CODE_16 = 3211280;
    public static final int ERROR_CODE_17 = 3211281;
    public static final int ERROR_CODE_18 = 3211282;
    public static final int ERROR_CODE_19 = 3211283;
    public static final int ERROR_CODE_20 = 3211284;
    public static final int ERROR_CODE_21 = 3211285;
    public static final int ERROR_CODE_22 = 3211286;
    public static final int ERROR_CODE_23 = 3211287;
    public static final int ERROR_CODE_24 = 3211288;
    /**
     * The module range runs from ERROR_MODULE_BASE to ERROR_MODULE_END, a width of 3276800 -
     * 3145728 = 131072. ERROR_BASE sits 3211264 - 3145728 = 65536 above the module base, so codes
     * 1 to 45 fall inside that range.
     */
    public static final int ERROR_MODULE_END = 3276800;
    public static final int ERROR_MODULE_BASE = 3145728;
    public static final int ERROR_BASE = 3211264;
}
