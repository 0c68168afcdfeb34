/*
 * String keys, grouped in a source-retained annotation, for storing a transaction id and whether
 * navigation came from a notification.
 */
package com.sytarix.mbl.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayNotificationPreferenceKey {

    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationPreferenceKey {
        String TRANSACTION_ID = "TRANSACTION_ID";
        String IS_NAVIGATION_FROM_NOTIFICATION = "IS_NAVIGATION_FROM_NOTIFICATION";
    }
}
