/*
 * Wraps one non-null device id for a request to disable biometrics; equality, the hash and the
 * text form all depend on that id alone.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

abstract class $AutoValue_DisableBiometricRequest extends DisableBiometricRequest {

    private final String deviceId;

    public $AutoValue_DisableBiometricRequest(
            String deviceId) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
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
        // Accepts any instance of the parent type and compares through its deviceId() accessor.
        if (o instanceof DisableBiometricRequest) {
            DisableBiometricRequest that = (DisableBiometricRequest) o;
            return (this.deviceId.equals(that.deviceId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the id's hash; for example, id "a" (hash 97) gives 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.deviceId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "DisableBiometricRequest{"
                + "deviceId=" + deviceId
                + "}";
    }

}
