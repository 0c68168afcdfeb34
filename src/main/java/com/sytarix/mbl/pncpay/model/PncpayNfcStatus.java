/*
 * Source-retained annotation whose string constants name NFC payment states and device conditions:
 * unsecured, rooted or unsupported device, missing token, sign-in required, and tap in progress,
 * repeated or complete.
 */
package com.sytarix.mbl.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayNfcStatus {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String UNSECURED_DEVICE = "UNSECURED_DEVICE";
        String TOKEN_NOT_AVAILABLE = "TOKEN_NOT_AVAILABLE";
        String NFC_TAP_AGAIN = "NFC_TAP_AGAIN";
        String NFC_PROGRESS = "NFC_PROGRESS";
        String NFC_COMPLETE = "NFC_COMPLETE";
        String SIGN_IN_REQUIRED = "SIGN_IN_REQUIRED";
        String ROOTED_DEVICE = "ROOTED_DEVICE";
        String UNSUPPORTED_DEVICE = "UNSUPPORTED_DEVICE";
    }
}
