/*
 * Holds the five values of a password validation request in final fields, throws if any of them is
 * null at construction, and gives the request value semantics over those fields. The accessors
 * implement the abstract methods of CredentialsValidationRequest and its supertype. equals,
 * hashCode and toString all read the same five fields. The Gson adapter in
 * AutoValue_CredentialsValidationRequest builds its instances through this constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * Abstract and package-private; instances come from AutoValue_CredentialsValidationRequest, which
 * is reached through CredentialsValidationRequest.create.
 */
abstract class $AutoValue_CredentialsValidationRequest extends CredentialsValidationRequest {

    private final String username;
    private final String tpcdSessionId;
    private final String appVersion;
    /**
     * Kept as the caller's reference, not copied, so changes to that collection show through the
     * accessor, equals and hashCode.
     */
    private final Collection<String> pncDaonGUIDs;
    private final String password;

    /**
     * Null checks run in parameter order; a JSON body that has every field except password fails
     * with "Null password".
     */
    public $AutoValue_CredentialsValidationRequest(
            String username,
            String tpcdSessionId,
            String appVersion,
            Collection<String> pncDaonGUIDs,
            String password) {
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        if (tpcdSessionId == null) {
            throw new NullPointerException("Null tpcdSessionId");
        }
        this.tpcdSessionId = tpcdSessionId;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        if (pncDaonGUIDs == null) {
            throw new NullPointerException("Null pncDaonGUIDs");
        }
        this.pncDaonGUIDs = pncDaonGUIDs;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
    }

    @SerializedName("username")
    @Override
    @NonNull
    @NotNull
    public String username() {
        return username;
    }

    @SerializedName("tpcdSessionId")
    @Override
    @NonNull
    @NotNull
    public String tpcdSessionId() {
        return tpcdSessionId;
    }

    @SerializedName("appVersion")
    @Override
    @NonNull
    @NotNull
    public String appVersion() {
        return appVersion;
    }

    @SerializedName("pncDaonGUIDs")
    @Override
    @NonNull
    @NotNull
    public Collection<String> pncDaonGUIDs() {
        return pncDaonGUIDs;
    }

    /**
     * Never null for an instance of this class, because the constructor rejects null.
     */
    @SerializedName("password")
    @Override
    @NonNull
    public String password() {
        return password;
    }

    /**
     * Output has the form CredentialsValidationRequest{username=..., ..., password=...}, with the
     * fields in declaration order.
     */
    @Override
    public String toString() {
        return "CredentialsValidationRequest{"
                + "username=" + username + ", "
                + "tpcdSessionId=" + tpcdSessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "pncDaonGUIDs=" + pncDaonGUIDs + ", "
                + "password=" + password
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any CredentialsValidationRequest through its accessors; the pncDaonGUIDs
        // test follows the collection's own equals, so collection kinds with different equality
        // rules do not match.
        if (o instanceof CredentialsValidationRequest) {
            CredentialsValidationRequest that = (CredentialsValidationRequest) o;
            return (this.username.equals(that.username()))
                    && (this.tpcdSessionId.equals(that.tpcdSessionId()))
                    && (this.appVersion.equals(that.appVersion()))
                    && (this.pncDaonGUIDs.equals(that.pncDaonGUIDs()))
                    && (this.password.equals(that.password()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the biometric request: multiply by 1000003, then XOR in each field's
        // hash, in the order the fields are declared, with int overflow wrapping. The fields match
        // those in equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= username.hashCode();
        h$ *= 1000003;
        h$ ^= tpcdSessionId.hashCode();
        h$ *= 1000003;
        h$ ^= appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= pncDaonGUIDs.hashCode();
        h$ *= 1000003;
        h$ ^= password.hashCode();
        return h$;
    }

}
