/*
 * Wraps one optional PWR payload for a push notification; getPWR returns null until setPWR is
 * called.
 */
package com.sytarix.mbl.functionality.ux.account.pushnotifications.data;

public class PncPushNotificationOptionsData {
    private PncPushNotificationPWRData PWR;

    public PncPushNotificationPWRData getPWR() {
        return this.PWR;
    }

    public void setPWR(PncPushNotificationPWRData pncPushNotificationPWRData) {
        this.PWR = pncPushNotificationPWRData;
    }
}
