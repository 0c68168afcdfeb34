/*
 * Holds a recipient token as an immutable value: token and type are required strings, while
 * active, verified and profileType may be null. equals, hashCode and toString cover all five
 * values, and several accessors carry Gson SerializedName annotations, with type labelled
 * "tokenType".
 */
package com.sytarix.mbl.android.module.models.zelle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ZelleRecipientToken extends ZelleRecipientToken {
    private final String token;
    private final String type;
    /**
     * Boxed Boolean, so null is a third state separate from false; equals treats null as equal
     * only to null.
     */
    private final Boolean active;
    private final Boolean verified;
    private final String profileType;

    public $AutoValue_ZelleRecipientToken(String token, String type, @Nullable Boolean active,
            @Nullable Boolean verified, @Nullable String profileType) {
        // Checks token first and then type, so when both are null the exception names only token.
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.active = active;
        this.verified = verified;
        this.profileType = profileType;
    }

    @Override
    @Nullable
    public Boolean active() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleRecipientToken) {
            ZelleRecipientToken that = (ZelleRecipientToken) o;
            // token and type are compared directly because the constructor has ruled out null; the
            // three optional values use the null-aware form.
            return this.token.equals(that.token())
                    && this.type.equals(that.type())
                    && (this.active == null ? that.active() == null : this.active.equals(that.active()))
                    && (this.verified == null ? that.verified() == null : this.verified.equals(that.verified()))
                    && (this.profileType == null ? that.profileType() == null
                    : this.profileType.equals(that.profileType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each value in field order; null contributes 0, and a
        // non-null Boolean contributes 1231 or 1237 through Boolean.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (verified == null) ? 0 : verified.hashCode();
        h *= 1000003;
        h ^= (profileType == null) ? 0 : profileType.hashCode();
        return h;
    }

    @Override
    @SerializedName("profileType")
    @Nullable
    public String profileType() {
        return profileType;
    }

    @Override
    public String toString() {
        return "ZelleRecipientToken{token=" + token + ", type=" + type + ", active=" + active + ", verified=" + verified
                + ", profileType=" + profileType + "}";
    }

    @Override
    @NonNull
    public String token() {
        return token;
    }

    @Override
    @SerializedName("tokenType")
    @NonNull
    public String type() {
        return type;
    }

    @Override
    @Nullable
    public Boolean verified() {
        return verified;
    }
}
