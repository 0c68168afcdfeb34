/*
 * Holds an immutable pair of optional request strings for device authentication. Equality, hashing
 * and toString all accept null as a normal value. AutoValue_DeviceAuthenticationData's
 * GsonTypeAdapter builds these and leaves a field null when its key is missing or null.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceAuthenticationData extends DeviceAuthenticationData {

    private final String fidoRequest;
    private final String fidoRequestId;

    /**
     * No validation is done: either or both arguments may be null.
     */
    public $AutoValue_DeviceAuthenticationData(
            @Nullable String fidoRequest,
            @Nullable String fidoRequestId
    ) {
        this.fidoRequest = fidoRequest;
        this.fidoRequestId = fidoRequestId;
    }

    /**
     * The alternates match the authentication and registration spellings that GsonTypeAdapter.read
     * in AutoValue_DeviceAuthenticationData maps to this field.
     */
    @SerializedName(
            value = "fidoRequest",
            alternate = {"fidoAuthenticationRequest", "fidoRegistrationRequest"}
    )
    @Nullable
    @Override
    public String fidoRequest() {
        return fidoRequest;
    }

    @SerializedName(
            value = "fidoRequestId",
            alternate = {"fidoAuthenticationRequestId", "fidoRegistrationRequestId"}
    )
    @Nullable
    @Override
    public String fidoRequestId() {
        return fidoRequestId;
    }

    @Override
    public String toString() {
        return "DeviceAuthenticationData{"
                + "fidoRequest=" + fidoRequest + ", "
                + "fidoRequestId=" + fidoRequestId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceAuthenticationData) {
            DeviceAuthenticationData that = (DeviceAuthenticationData) o;
            // Two nulls count as equal, and null never equals a non-null string. The other side is
            // read through its accessors, so any DeviceAuthenticationData can match.
            return ((this.fidoRequest == null) ? (that.fidoRequest() == null) : this.fidoRequest.equals(that.fidoRequest()))
                    && ((this.fidoRequestId == null) ? (that.fidoRequestId() == null) : this.fidoRequestId.equals(that.fidoRequestId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field adds 0. This keeps hashCode consistent with the null-aware equals, since
        // fields are mixed in the order equals compares them.
        h$ ^= (fidoRequest == null) ? 0 : fidoRequest.hashCode();
        h$ *= 1000003;
        h$ ^= (fidoRequestId == null) ? 0 : fidoRequestId.hashCode();
        return h$;
    }

}
