/*
 * Pairs a device id with a mobile app value for a biometric enrollment request. Both values are
 * required, and equality and hashing use the pair in that order.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

abstract class $AutoValue_EnrollBiometricRequest extends EnrollBiometricRequest {

    private final String deviceId;
    private final String mobileApp;

    public $AutoValue_EnrollBiometricRequest(
            String deviceId,
            String mobileApp) {
        // deviceId is checked first, so if both arguments are null the exception reads "Null
        // deviceId".
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        if (mobileApp == null) {
            throw new NullPointerException("Null mobileApp");
        }
        this.mobileApp = mobileApp;
    }

    @Override
    public String deviceId() {
        return deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EnrollBiometricRequest) {
            EnrollBiometricRequest that = (EnrollBiometricRequest) o;
            return (this.deviceId.equals(that.deviceId()))
                    && (this.mobileApp.equals(that.mobileApp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Field order matters here: swapping the two strings between objects changes the hash,
        // because the first value is multiplied by 1000003 again before the second is XORed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.mobileApp.hashCode();
        return h$;
    }

    @Override
    public String mobileApp() {
        return mobileApp;
    }

    @Override
    public String toString() {
        return "EnrollBiometricRequest{"
                + "deviceId=" + deviceId + ", "
                + "mobileApp=" + mobileApp
                + "}";
    }

}
