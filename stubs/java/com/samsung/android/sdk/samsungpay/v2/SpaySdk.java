package com.samsung.android.sdk.samsungpay.v2;

/**
 * Stand-in for the Samsung Pay partner SDK (not published as a package): the service types a
 * partner declares.
 */
public class SpaySdk {
    public enum ServiceType {
        INAPP_PAYMENT, APP2APP, WEB_PAYMENT, MOBILEWEB_PAYMENT
    }
}
