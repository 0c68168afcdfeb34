/*
 * Holds immutable device registration values: two optional request strings and two required
 * identifiers, idxUserId and daonGuid. The constructor enforces that split between optional and
 * required. equals and hashCode follow it, using null-aware comparison for the optional pair and
 * direct calls for the required pair. toString prints all four values.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceRegistrationData extends DeviceRegistrationData {

    private final String fidoRequest;
    private final String fidoRequestId;
    private final String idxUserId;
    private final String daonGuid;

    /**
     * Only idxUserId and daonGuid are checked, and idxUserId is checked first. If both are null,
     * the exception names idxUserId. The request strings may be null.
     */
    public $AutoValue_DeviceRegistrationData(
            @Nullable String fidoRequest,
            @Nullable String fidoRequestId,
            String idxUserId,
            String daonGuid
    ) {
        this.fidoRequest = fidoRequest;
        this.fidoRequestId = fidoRequestId;
        if (idxUserId == null) {
            throw new NullPointerException("Null idxUserId");
        }
        this.idxUserId = idxUserId;
        if (daonGuid == null) {
            throw new NullPointerException("Null daonGuid");
        }
        this.daonGuid = daonGuid;
    }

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
    public String idxUserId() {
        return idxUserId;
    }

    @Override
    public String daonGuid() {
        return daonGuid;
    }

    @Override
    public String toString() {
        return "DeviceRegistrationData{"
                + "fidoRequest=" + fidoRequest + ", "
                + "fidoRequestId=" + fidoRequestId + ", "
                + "idxUserId=" + idxUserId + ", "
                + "daonGuid=" + daonGuid
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceRegistrationData) {
            DeviceRegistrationData that = (DeviceRegistrationData) o;
            // The first two terms treat two nulls as equal. The last two call equals directly,
            // because the constructor ensures those fields are never null.
            return ((this.fidoRequest == null) ? (that.fidoRequest() == null) : this.fidoRequest.equals(that.fidoRequest()))
                    && ((this.fidoRequestId == null) ? (that.fidoRequestId() == null) : this.fidoRequestId.equals(that.fidoRequestId()))
                    && (this.idxUserId.equals(that.idxUserId()))
                    && (this.daonGuid.equals(that.daonGuid()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null optional field adds 0. The fields are mixed in the same order equals compares
        // them, so equal objects hash alike.
        h$ ^= (fidoRequest == null) ? 0 : fidoRequest.hashCode();
        h$ *= 1000003;
        h$ ^= (fidoRequestId == null) ? 0 : fidoRequestId.hashCode();
        h$ *= 1000003;
        h$ ^= idxUserId.hashCode();
        h$ *= 1000003;
        h$ ^= daonGuid.hashCode();
        return h$;
    }

}
