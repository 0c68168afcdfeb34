/*
 * Registration status of one token, with the registering organization's id and name where present,
 * read through the Gson adapter or built with create. The status string is compared against the
 * TokenStatus constants with case ignored, so each is* method answers for one constant. A status
 * that matches none of them makes every is* method return false. registeredWithOtherBank combines
 * the status with the registeredToSelf flag.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@AutoValue
@Keep
public abstract class ZelleTokenStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TokenStatus {
        String REGISTERED = "Registered";
        String UNREGISTERED = "Unregistered";
        String BLOCKED = "Blocked";
        String INVALID = "Invalid";
        String UNKNOWN = "Unknown";
    }

    @Nullable
    public abstract String registeredOrgId();

    @Nullable
    public abstract String registeredOrgName();

    public abstract String token();

    /**
     * Required property, so the is* methods can call equalsIgnoreCase on it without a null check.
     */
    public abstract String tokenStatus();

    public abstract String tokenType();

    public abstract boolean registeredToSelf();

    public boolean isRegistered() {
        return tokenStatus().equalsIgnoreCase(TokenStatus.REGISTERED);
    }

    public boolean isUnregistered() {
        return tokenStatus().equalsIgnoreCase(TokenStatus.UNREGISTERED);
    }

    public boolean isBlocked() {
        return tokenStatus().equalsIgnoreCase(TokenStatus.BLOCKED);
    }

    public boolean isInvalid() {
        return tokenStatus().equalsIgnoreCase(TokenStatus.INVALID);
    }

    public boolean registeredWithOtherBank() {
        // True only for a Registered token that is not registered to self: status "registered"
        // with registeredToSelf false gives true, and with registeredToSelf true gives false.
        return isRegistered() && !registeredToSelf();
    }

    public boolean isUnknown() {
        return tokenStatus().equalsIgnoreCase(TokenStatus.UNKNOWN);
    }

    public static ZelleTokenStatus create(String registeredOrgId,
                                          String registeredOrgName,
                                          String token,
                                          String tokenStatus,
                                          String tokenType,
                                          boolean registeredToSelf) {
        return new AutoValue_ZelleTokenStatus(registeredOrgId, registeredOrgName, token, tokenStatus, tokenType, registeredToSelf);
    }

    public static TypeAdapter<ZelleTokenStatus> typeAdapter(Gson gson) {

        return new AutoValue_ZelleTokenStatus.GsonTypeAdapter(gson);
    }
}
