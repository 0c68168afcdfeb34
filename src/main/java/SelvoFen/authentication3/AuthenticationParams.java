/*
 * Holds the settings used to authenticate (auth code, access token, ID token, client ID, debug
 * flag, certificate pins and authentication type) and carries them across Android Parcels. The
 * setters for auth code, access token and ID token switch the type to AUTH whenever they get a
 * non-empty value, so supplying any credential means authenticated mode. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. The type travels as its enum
 * ordinal, with -1 for null.
 */
package SelvoFen.authentication3;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationParams implements Parcelable {
    /**
     * Log tag shared by both error messages in this class.
     */
    public static final String AUTH_PARAMS_TAG = "LPAuthenticationParams";
    /**
     * Android uses this to rebuild instances from a Parcel, by way of the Parcel constructor.
     */
    public static final Parcelable.Creator<AuthenticationParams> CREATOR = new Parcelable.Creator<AuthenticationParams>() {
        @Override
        public AuthenticationParams createFromParcel(Parcel parcel) {
            return new AuthenticationParams(parcel);
        }

        @Override
        public AuthenticationParams[] newArray(int size) {
            return new AuthenticationParams[size];
        }
    };
    public String accessToken;
    public String authCode;
    /**
     * Can be null when the object was read from a parcel that carried -1 for the type.
     */
    public AuthenticationType authType;
    public String clientId;
    public boolean debugEnabled;
    public String idToken;
    /**
     * Starts as an empty list; addCertificatePin stores entries with a "sha256/" prefix.
     */
    public List<String> certificatePins = new ArrayList<>();

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * With no arguments the type defaults to SIGN_UP.
     */
    public AuthenticationParams() {
        this(AuthenticationType.SIGN_UP);
    }

    /**
     * The read order here (authCode, accessToken, clientId, debug byte, idToken, pins, type) must
     * match writeToParcel step for step, or every later field will be read wrongly.
     */
    public AuthenticationParams(Parcel in) {
        this.authCode = in.readString();
        this.accessToken = in.readString();
        this.clientId = in.readString();
        this.debugEnabled = in.readByte() != 0;
        this.idToken = in.readString();
        this.certificatePins = in.createStringArrayList();
        // The value indexes values(), so reordering the enum constants changes what parceled data
        // decodes to; -1 leaves authType null.
        int orinalType = in.readInt();
        if (orinalType != -1) {
            this.authType = AuthenticationType.values()[orinalType];
        }
    }

    public AuthenticationParams(AuthenticationType authType) {
        this.authType = authType;
    }

    /**
     * Only logs an error-level notice; it changes no state and is never called from this class.
     */
    public static void warnSignUpDeprecated() {
        Logger2.INSTANCE.error(AUTH_PARAMS_TAG, ErrorCode.ERR_0000003E, "\n================================================================================\nAuth Type SIGN_UP is [[ DEPRECATED ]]\n\nInstead, please use LPAuthenticationType AUTH or UN_AUTH for AuthCode, Implicit,\nor Un-Auth flows.\n\nWARNING: LPAuthenticationType SIGN_UP will reach end-of-life on 6/30/2020.\nPlease contact EvdeDex through our support channels to learn how to migrate\nyour app to Authenticated or Unauthenticated messaging.\n================================================================================");
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getIdToken() {
        return this.idToken;
    }

    public String getClientId() {
        return this.clientId;
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public List<String> getCertificatePins() {
        return this.certificatePins;
    }

    public AuthenticationType getAuthType() {
        return this.authType;
    }

    /**
     * True only for AUTH; UN_AUTH, SIGN_UP and a null type all give false.
     */
    public boolean isAuthenticated() {
        return this.authType == AuthenticationType.AUTH;
    }

    /**
     * A non-empty code forces AUTH. A null or empty code is stored but keeps the current type, so
     * clearing a credential never reverts the type.
     */
    public AuthenticationParams setAuthCode(String authCode) {
        this.authCode = authCode;
        if (!TextUtils.isEmpty(authCode)) {
            this.authType = AuthenticationType.AUTH;
        }
        return this;
    }

    /**
     * Same rule as setAuthCode: a non-empty token forces AUTH, and an empty one leaves the type
     * unchanged.
     */
    public AuthenticationParams setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (!TextUtils.isEmpty(accessToken)) {
            this.authType = AuthenticationType.AUTH;
        }
        return this;
    }

    /**
     * Same rule again: a non-empty ID token forces AUTH.
     */
    public AuthenticationParams setIdToken(String idToken) {
        this.idToken = idToken;
        if (!TextUtils.isEmpty(idToken)) {
            this.authType = AuthenticationType.AUTH;
        }
        return this;
    }

    public AuthenticationParams setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * A null or empty pin is logged and ignored. "abc" becomes "sha256/abc", while "sha256/abc" is
     * kept as it is. Duplicates are appended again.
     */
    public AuthenticationParams addCertificatePin(String pin) {
        if (TextUtils.isEmpty(pin)) {
            Logger2.INSTANCE.error(AUTH_PARAMS_TAG, ErrorCode.ERR_0000003D, "Certificate key can't be an empty string");
            return this;
        }
        // Pins are stored with the hash algorithm prefix
        if (!pin.startsWith("sha256/")) {
            pin = "sha256/" + pin;
        }
        this.certificatePins.add(pin);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticationParams that = (AuthenticationParams) o;
        // debugEnabled is not compared. Pins are compared as ordered lists, so the same pins added
        // in a different order make the objects unequal.
        return this.authType == that.authType && Objects.equals(this.authCode, that.authCode) && Objects.equals(this.accessToken, that.accessToken) && Objects.equals(this.clientId, that.clientId) && Objects.equals(this.idToken, that.idToken) && Objects.equals(this.certificatePins, that.certificatePins);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.authType, this.authCode, this.accessToken, this.clientId, this.idToken, this.certificatePins);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authCode);
        dest.writeString(this.accessToken);
        dest.writeString(this.clientId);
        dest.writeByte(this.debugEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.idToken);
        dest.writeStringList(this.certificatePins);
        // Writes the ordinal, not storageVal, to match how the Parcel constructor reads the type
        // back.
        dest.writeInt(this.authType == null ? -1 : this.authType.ordinal());
    }
}
