/*
 * Maps server error-code strings to AuthResources string IDs, so a caller can look up the
 * user-facing message for a code. Two of the keys are read from PingAuthUtils.ErrorCodes when the
 * map is built.
 */
package SelvoFen.authflow;

import SelvoFen.authentication4.AuthResources;

import java.util.HashMap;

public final class ErrorCodeMap extends HashMap<String, Integer> {

    public ErrorCodeMap() {
        this.put("mbl.auth.0028", AuthResources.AuthStrings.error_auth_0028);
        // These two keys are read once, at construction. Calling setFirstCode or setSecondCode
        // afterwards does not re-key a map that already exists.
        this.put(PingAuthUtils.ErrorCodes.codes.getFirstCode(), AuthResources.AuthStrings.error_auth_0029);
        this.put(PingAuthUtils.ErrorCodes.codes.getSecondCode(), AuthResources.AuthStrings.error_auth_0030);

        this.put("mbl.auth.9991", AuthResources.AuthStrings.error_auth_9991);
        this.put("mbl.auth.9992", AuthResources.AuthStrings.error_auth_9992);
        this.put("mbl.auth.9993", AuthResources.AuthStrings.error_auth_9993);
        this.put("mbl.auth.9994", AuthResources.AuthStrings.error_auth_9994);
        this.put("mbl.auth.9995", AuthResources.AuthStrings.error_auth_9995);
        this.put("mbl.auth.9996", AuthResources.AuthStrings.error_auth_9996);
        this.put("mbl.auth.9999", AuthResources.AuthStrings.error_auth_9999);
    }

}
