/*
 * Deprecated immutable value for a recipient's email or mobile token, read from JSON through Gson,
 * where the JSON key tokenType fills type(). Helper methods turn the nullable flags into plain
 * booleans and choose a display form by token type.
 */
package com.sytarix.mbl.android.module.models.zelle;

import com.google.auto.value.AutoValue;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@AutoValue
public abstract class ZelleRecipientToken {
    @Retention( RetentionPolicy.SOURCE )
    public @interface Type {
        String EMAIL = "Email";
        String MOBILE = "Mobile";
    }

    public static ZelleRecipientToken create( @NonNull String token, @NonNull @Type String type, @Nullable Boolean active, @Nullable Boolean verified, @Nullable String profileType ) {
        // Arguments go straight to the AutoValue constructor; AutoValue rejects a null token or
        // type with NullPointerException, while the other three may be null.
        return new AutoValue_ZelleRecipientToken( token, type, active, verified, profileType );
    }

    @NonNull
    public static TypeAdapter<ZelleRecipientToken> typeAdapter( Gson gson ) {
        return new AutoValue_ZelleRecipientToken.GsonTypeAdapter( gson );
    }

    @NonNull
    public abstract String token();

    @NonNull
    @Type
    @SerializedName( "tokenType" )
    public abstract String type();

    @Nullable
    public abstract Boolean active();

    @Nullable
    public abstract Boolean verified();

    @Nullable
    @SerializedName( "profileType" )
    public abstract String profileType();

    public boolean isActive() {
        // A missing active value counts as inactive.
        return Boolean.TRUE.equals( active() );
    }

    public boolean isProfileTypeBusiness() {
        // Case-sensitive exact match, so a lower-case "business" is not treated as a business
        // profile.
        return this.profileType() != null && ( this.profileType().equals( "BUSINESS" ) || this.profileType().equals( "SMALL_BUSINESS" ) );
    }

    @NonNull
    public String format() {
        // Mobile tokens, matched case-insensitively, go through TextFormatter.formatPhoneDefault;
        // email tokens and any other type are returned as stored.
        if ( Type.MOBILE.equalsIgnoreCase( type() ) ) {
            return TextFormatter.formatPhoneDefault( token() );
        }
        else {
            return token();
        }
    }
}
