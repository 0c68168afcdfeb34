/*
 * Holds one immutable device authentication confirmation: an integer response code and two strings
 * that may not be null. The constructor enforces the non-null rule, so equals and hashCode call
 * methods on both strings without checking for null. Instances are built by
 * AutoValue_DeviceAuthenticationConfirmationData and by its GsonTypeAdapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nonnull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceAuthenticationConfirmationData extends DeviceAuthenticationConfirmationData {

    private final int fidoResponseCode;
    private final String fidoResponse;
    private final String fidoResponseMessage;

    /**
     * The strings are checked in parameter order. If both are null, the exception names
     * fidoResponse. The int code needs no check.
     */
    public $AutoValue_DeviceAuthenticationConfirmationData(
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
     * These alternate names are the same extra keys that GsonTypeAdapter.read in
     * AutoValue_DeviceAuthenticationConfirmationData accepts for this value.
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
        return "DeviceAuthenticationConfirmationData{"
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
        // Any DeviceAuthenticationConfirmationData can match, and its values are read through its
        // accessors. A DeviceRegistrationConfirmationData holding the same three values is not
        // equal, because it fails this type test.
        if (o instanceof DeviceAuthenticationConfirmationData) {
            DeviceAuthenticationConfirmationData that = (DeviceAuthenticationConfirmationData) o;
            return (this.fidoResponseCode == that.fidoResponseCode())
                    && (this.fidoResponse.equals(that.fidoResponse()))
                    && (this.fidoResponseMessage.equals(that.fidoResponseMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, in the order equals
        // compares them, so equal objects get equal hashes. For example, with code 5 the first XOR
        // gives 1000003 ^ 5 = 1000006. Later multiplications wrap on int overflow.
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
