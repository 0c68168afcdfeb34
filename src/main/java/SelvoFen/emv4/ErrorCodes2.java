/*
 * Integer error codes gathered as interface constants. Values run from 3 to 33, plus a separate
 * range from 241 to 244.
 */
package SelvoFen.emv4;

public interface ErrorCodes2 {

    int ERROR_23 = 23;
    int ERROR_33 = 33;
    int ERROR_3 = 3;
    int ERROR_26 = 26;
    int ERROR_7 = 7;
    int ERROR_28 = 28;
    int ERROR_29 = 29;
    int ERROR_32 = 32;
    int ERROR_27 = 27;
    int ERROR_30 = 30;
    int ERROR_31 = 31;
    int ERROR_241 = 241;
    int ERROR_242 = 242;
    int ERROR_243 = 243;
    int ERROR_244 = 244;

    /**
     * Deprecated duplicates that carry the same values as the matching ERROR_ constants. A switch
     * therefore cannot use both names as case labels. No LEGACY names exist for 31 or for 242 to
     * 244.
     */
    @Deprecated int LEGACY_23 = 23;
    @Deprecated int LEGACY_33= 33;
    @Deprecated int LEGACY_3= 3;
    @Deprecated int LEGACY_26 = 26;
    @Deprecated int LEGACY_7 = 7;
    @Deprecated int LEGACY_28 = 28;
    @Deprecated int LEGACY_29 = 29;
    @Deprecated int LEGACY_32 = 32;
    @Deprecated int LEGACY_27 = 27;
    @Deprecated int LEGACY_30 = 30;
    @Deprecated int LEGACY_241 = 241;

}
