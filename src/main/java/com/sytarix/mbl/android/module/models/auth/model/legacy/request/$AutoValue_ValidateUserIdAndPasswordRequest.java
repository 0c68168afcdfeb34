/*
 * Holds the nine values behind ValidateUserIdAndPasswordRequest's accessors in final fields.
 * userId and password are required together with the device and app details, while deviceId and
 * deviceTokenCookie may be null. The accessors return the stored fields. toString, equals and
 * hashCode all visit the nine fields in the same fixed order, starting with userId and password,
 * so equal instances always hash alike. The class is abstract, so only a subclass calling the
 * constructor creates objects.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_ValidateUserIdAndPasswordRequest extends ValidateUserIdAndPasswordRequest {

    private final String userId;

    private final String password;

    private final String deviceId;

    private final String devicePrint;

    private final String deviceManufacturer;

    private final String deviceModel;

    private final String deviceSystemVersion;

    private final String appVersion;

    /**
     * Raw map kept by reference and never copied, so edits the caller makes to it later alter
     * equals, hashCode and toString results.
     */
    private final HashMap deviceTokenCookie;

    public $AutoValue_ValidateUserIdAndPasswordRequest(
            String userId,
            String password,
            @Nullable String deviceId,
            String devicePrint,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion,
            @Nullable HashMap deviceTokenCookie) {
        // Required arguments are checked one by one in parameter order, and the first null aborts
        // construction; for example, a null userId with a null password throws "Null userId" and
        // nothing is returned.
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        // deviceId is stored unchecked between the password and devicePrint checks because null is
        // allowed for it; deviceTokenCookie is likewise unchecked.
        this.deviceId = deviceId;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (deviceManufacturer == null) {
            throw new NullPointerException("Null deviceManufacturer");
        }
        this.deviceManufacturer = deviceManufacturer;
        if (deviceModel == null) {
            throw new NullPointerException("Null deviceModel");
        }
        this.deviceModel = deviceModel;
        if (deviceSystemVersion == null) {
            throw new NullPointerException("Null deviceSystemVersion");
        }
        this.deviceSystemVersion = deviceSystemVersion;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        this.deviceTokenCookie = deviceTokenCookie;
    }

    @Override
    public String userId() {
        return userId;
    }

    @Override
    public String password() {
        return password;
    }

    @Override
    @Nullable
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    public String deviceManufacturer() {
        return deviceManufacturer;
    }

    @Override
    public String deviceModel() {
        return deviceModel;
    }

    @Override
    public String deviceSystemVersion() {
        return deviceSystemVersion;
    }

    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    @Nullable
    public HashMap deviceTokenCookie() {
        return deviceTokenCookie;
    }

    @Override
    public String toString() {
        // Writes every field as name=value in field order; a null deviceId or deviceTokenCookie
        // prints as null.
        return "ValidateUserIdAndPasswordRequest{"
                + "userId=" + userId + ", "
                + "password=" + password + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint + ", "
                + "deviceManufacturer=" + deviceManufacturer + ", "
                + "deviceModel=" + deviceModel + ", "
                + "deviceSystemVersion=" + deviceSystemVersion + ", "
                + "appVersion=" + appVersion + ", "
                + "deviceTokenCookie=" + deviceTokenCookie
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ValidateUserIdAndPasswordRequest and reads the other side through accessors,
        // so a different implementation with equal values compares equal. Null and other types
        // return false.
        if (o instanceof ValidateUserIdAndPasswordRequest) {
            ValidateUserIdAndPasswordRequest that = (ValidateUserIdAndPasswordRequest) o;
            // Only deviceId and deviceTokenCookie need the both-null-or-equal form; the other
            // seven are non-null by construction, so equals is called on them directly.
            return this.userId.equals(that.userId())
                    && this.password.equals(that.password())
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && this.devicePrint.equals(that.devicePrint())
                    && this.deviceManufacturer.equals(that.deviceManufacturer())
                    && this.deviceModel.equals(that.deviceModel())
                    && this.deviceSystemVersion.equals(that.deviceSystemVersion())
                    && this.appVersion.equals(that.appVersion())
                    && (this.deviceTokenCookie == null ? that.deviceTokenCookie() == null : this.deviceTokenCookie.equals(that.deviceTokenCookie()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in turn, the running value is multiplied by 1000003 and the field's hash
        // is XORed in; a null optional field contributes 0, and overflow wraps within int. For
        // example, a userId of "b" (hash 98) leaves 1000003 ^ 98 = 999969 before password is mixed
        // in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= this.password.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceManufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceModel.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceSystemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        return h$;
    }
}
