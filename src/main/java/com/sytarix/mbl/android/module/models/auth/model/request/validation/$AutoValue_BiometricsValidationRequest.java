/*
 * Holds the seven values of a biometric validation request in final fields, and throws if any of
 * them is null when the object is built. It gives the request value semantics: equals, hashCode
 * and toString all read the same seven fields, so requests with equal fields compare equal and
 * hash alike. The accessors implement the abstract methods of BiometricsValidationRequest and of
 * the supertype it inherits from. The final subclass AutoValue_BiometricsValidationRequest adds
 * its constructor and the Gson adapter, and that adapter's read method ends by calling this
 * constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

import java.util.Collection;

/**
 * Abstract and package-private, so instances come from the final subclass
 * AutoValue_BiometricsValidationRequest, which callers outside the package reach through
 * BiometricsValidationRequest.create.
 */
abstract class $AutoValue_BiometricsValidationRequest extends BiometricsValidationRequest {

    private final String username;
    private final String tpcdSessionId;
    private final String appVersion;
    /**
     * Stored as the reference passed in, with no copy made here, so later changes to the caller's
     * collection show up in the accessor, equals and hashCode.
     */
    private final Collection<String> pncDaonGUIDs;
    private final String input;
    private final String devicePrint;
    private final AuthenticationFlow.BIOMETRIC_TYPE biometricType;

    /**
     * Checks the arguments in parameter order and throws NullPointerException naming the first
     * null one; an empty JSON object read by the adapter therefore fails with "Null username".
     */
    public $AutoValue_BiometricsValidationRequest(
            String username,
            String tpcdSessionId,
            String appVersion,
            Collection<String> pncDaonGUIDs,
            String input,
            String devicePrint,
            AuthenticationFlow.BIOMETRIC_TYPE biometricType) {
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
        if (input == null) {
            throw new NullPointerException("Null input");
        }
        this.input = input;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (biometricType == null) {
            throw new NullPointerException("Null biometricType");
        }
        this.biometricType = biometricType;
    }

    /**
     * Since the constructor rejects null, none of these accessors can return null for an instance
     * of this class.
     */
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

    @SerializedName("input")
    @Override
    @NonNull
    public String input() {
        return input;
    }

    @SerializedName("devicePrint")
    @Override
    @NonNull
    public String devicePrint() {
        return devicePrint;
    }

    @SerializedName("biometricType")
    @Override
    @NonNull
    public AuthenticationFlow.BIOMETRIC_TYPE biometricType() {
        return biometricType;
    }

    /**
     * Renders as BiometricsValidationRequest{username=..., ..., biometricType=...}, with the
     * fields in declaration order and each value's own toString.
     */
    @Override
    public String toString() {
        return "BiometricsValidationRequest{"
                + "username=" + username + ", "
                + "tpcdSessionId=" + tpcdSessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "pncDaonGUIDs=" + pncDaonGUIDs + ", "
                + "input=" + input + ", "
                + "devicePrint=" + devicePrint + ", "
                + "biometricType=" + biometricType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BiometricsValidationRequest, not only this class, and reads the other side
        // through its accessors. The collection test uses the collection's own equals, so a List
        // and a Set that hold the same strings are not equal.
        if (o instanceof BiometricsValidationRequest) {
            BiometricsValidationRequest that = (BiometricsValidationRequest) o;
            return (this.username.equals(that.username()))
                    && (this.tpcdSessionId.equals(that.tpcdSessionId()))
                    && (this.appVersion.equals(that.appVersion()))
                    && (this.pncDaonGUIDs.equals(that.pncDaonGUIDs()))
                    && (this.input.equals(that.input()))
                    && (this.devicePrint.equals(that.devicePrint()))
                    && (this.biometricType.equals(that.biometricType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field it multiplies by 1000003 and then XORs in that field's
        // hash, so the order of the fields matters. With a username hash of 5, the first step
        // gives 1000003 ^ 5 = 1000006, and later multiplications wrap on int overflow. It uses
        // exactly the fields that equals compares, so equal requests get equal hashes.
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
        h$ ^= input.hashCode();
        h$ *= 1000003;
        h$ ^= devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= biometricType.hashCode();
        return h$;
    }

}
