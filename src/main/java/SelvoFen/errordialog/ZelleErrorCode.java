/*
 * Enumerates dotted error code strings, grouped as Zelle, authentication, manage-preference,
 * enrollment and send-payment codes. Each constant stores its code string, which getErrorCode
 * returns. Each constant name ends in the same digits as its code.
 */
package SelvoFen.errordialog;

import org.jetbrains.annotations.NotNull;

public enum ZelleErrorCode {
    /**
     * Constants within a group are not in numeric order, so ordinal() or values() order says
     * nothing about the codes.
     */
    MBL_ZELLE_0025("mbl.zelle.0025"),
    MBL_ZELLE_0044("mbl.zelle.0044"),
    MBL_ZELLE_0055("mbl.zelle.0055"),
    MBL_ZELLE_0056("mbl.zelle.0056"),

    /* Authentication failure error code*/
    AUTH_0000("mbl.authentication.0000"),
    AUTH_0004("mbl.authentication.0004"),
    AUTH_0005("mbl.authentication.0005"),
    AUTH_0006("mbl.authentication.0006"),
    AUTH_0007("mbl.authentication.0007"),
    AUTH_0008("mbl.authentication.0008"),
    AUTH_0009("mbl.authentication.0009"),
    AUTH_9999("mbl.authentication.9999"),

    /*Manage Preferences error code*/
    ZELLE_OUTER_PREF_1014("mbf.mbf-zelle-manage-preference-outer-api.1014"),
    ZELLE_OUTER_PREF_1009("mbf.mbf-zelle-manage-preference-outer-api.1009"),
    ZELLE_OUTER_PREF_1012("mbf.mbf-zelle-manage-preference-outer-api.1012"),
    ZELLE_OUTER_PREF_1011("mbf.mbf-zelle-manage-preference-outer-api.1011"),
    ZELLE_OUTER_PREF_1008("mbf.mbf-zelle-manage-preference-outer-api.1008"),
    ZELLE_OUTER_PREF_1007("mbf.mbf-zelle-manage-preference-outer-api.1007"),
    ZELLE_OUTER_PREF_1005("mbf.mbf-zelle-manage-preference-outer-api.1005"),
    ZELLE_OUTER_PREF_1006("mbf.mbf-zelle-manage-preference-outer-api.1006"),
    ZELLE_OUTER_PREF_1010("mbf.mbf-zelle-manage-preference-outer-api.1010"),

    /* Zelle Enrollment error Code*/
    ZELLE_OUTER_ENROLL_1009("mbf.mbf-zelle-enrollment-outer-api.1009"),
    ZELLE_OUTER_ENROLL_1010("mbf.mbf-zelle-enrollment-outer-api.1010"),
    ZELLE_OUTER_ENROLL_1006("mbf.mbf-zelle-enrollment-outer-api.1006"),
    ZELLE_OUTER_ENROLL_1007("mbf.mbf-zelle-enrollment-outer-api.1007"),
    ZELLE_OUTER_ENROLL_1015("mbf.mbf-zelle-enrollment-outer-api.1015"),
    ZELLE_OUTER_ENROLL_1008("mbf.mbf-zelle-enrollment-outer-api.1008"),
    ZELLE_OUTER_ENROLL_1017("mbf.mbf-zelle-enrollment-outer-api.1017"),
    ZELLE_OUTER_ENROLL_1013("mbf.mbf-zelle-enrollment-outer-api.1013"),
    ZELLE_OUTER_ENROLL_0090("mbf.mbf-zelle-enrollment-outer-api.0090"),
    ZELLE_OUTER_ENROLL_9999("mbf.mbf-zelle-enrollment-outer-api.9999"),

    /* Zelle Send Payment errorCode */
    ZELLE_OUTER_SEND_1017("mbf.mbf-zelle-send-payments-outer-api.1017"),
    ZELLE_OUTER_SEND_9999("mbf.mbf-zelle-send-payments-outer-api.9999"),
    ZELLE_OUTER_SEND_1037("mbf.mbf-zelle-send-payments-outer-api.1037"),
    ZELLE_OUTER_SEND_1035("mbf.mbf-zelle-send-payments-outer-api.1035"),
    ZELLE_OUTER_SEND_1034("mbf.mbf-zelle-send-payments-outer-api.1034"),
    ZELLE_OUTER_SEND_1006("mbf.mbf-zelle-send-payments-outer-api.1006");

    /**
     * Marked non-null; the constructor stores the argument as given, with no check.
     */
    private final @NotNull String errorCode;

     ZelleErrorCode(final String errorCode){
         this.errorCode = errorCode;
     }

     /**
      * Matching against this string rather than name() uses the dotted form, e.g. MBL_ZELLE_0025
      * yields mbl.zelle.0025.
      */
     public final @NotNull String getErrorCode(){
         return errorCode;
     }
}
