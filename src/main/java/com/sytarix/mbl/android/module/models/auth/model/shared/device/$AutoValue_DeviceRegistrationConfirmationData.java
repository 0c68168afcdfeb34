/*
 * Holds one immutable device registration confirmation: an integer response code and two required
 * strings. Value equality, hashing and toString are built on them. Because the constructor rejects
 * null strings, equals and hashCode call methods on both strings directly.
 * AutoValue_DeviceRegistrationConfirmationData and its GsonTypeAdapter create the instances.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nonnull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceRegistrationConfirmationData extends DeviceRegistrationConfirmationData {

    private final int fidoResponseCode;
    private final String fidoResponse;
    private final String fidoResponseMessage;

    /**
     * fidoResponse is checked before fidoResponseMessage, so with both null the message names
     * fidoResponse. The primitive code is stored as given.
     */
    public $AutoValue_DeviceRegistrationConfirmationData(
            int fidoResponseCode,
            String fidoResponse,
            String fidoResponseMessage
    ) {
        this.fidoResponseCode = fidoResponseCode;
        if (fidoResponse == null) {
            throw new NullPointerException("Null fidoResponse");
        }
        this.fidoResponse = fidoResponse;
        if (fidoResponseMessage == null) {
            throw new NullPointerException("Null fidoResponseMessage");
        }
        this.fidoResponseMessage = fidoResponseMessage;
    }

    @SerializedName("fidoResponseCode")
    @Override
    public int fidoResponseCode() {
        return fidoResponseCode;
    }

    /**
     * The alternates are the same keys that
     * AutoValue_DeviceRegistrationConfirmationData.GsonTypeAdapter.read accepts for this value,
     * including the authentication spelling.
     */
    @SerializedName(
            value = "fidoResponse",
            alternate = {"fidoRegistrationResponse", "fidoAuthenticationResponse"}
    )
    @Nonnull
    @Override
    public String fidoResponse() {
        return fidoResponse;
    }

    @SerializedName("fidoResponseMessage")
    @Nonnull
    @Override
    public String fidoResponseMessage() {
        return fidoResponseMessage;
    }

    @Override
    public String toString() {
        return "DeviceRegistrationConfirmationData{"
                + "fidoResponseCode=" + fidoResponseCode
                + ", fidoResponse=" + fidoResponse
                + ", fidoResponseMessage=" + fidoResponseMessage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DeviceRegistrationConfirmationData matches, compared through its accessors. A
        // DeviceAuthenticationConfirmationData with the same values does not match, because the
        // type test fails.
        if (o instanceof DeviceRegistrationConfirmationData) {
            DeviceRegistrationConfirmationData that = (DeviceRegistrationConfirmationData) o;
            return (this.fidoResponseCode == that.fidoResponseCode())
                    && (this.fidoResponse.equals(that.fidoResponse()))
                    && (this.fidoResponseMessage.equals(that.fidoResponseMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiply by 1000003 and an XOR, in the order equals uses.
        // For example, code 0 leaves 1000003 after the first XOR. Products wrap on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= fidoResponseCode;
        h$ *= 1000003;
        h$ ^= fidoResponse.hashCode();
        h$ *= 1000003;
        h$ ^= fidoResponseMessage.hashCode();
        return h$;
    }

}
