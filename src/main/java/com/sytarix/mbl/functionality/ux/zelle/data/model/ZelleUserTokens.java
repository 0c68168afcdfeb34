package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the tokens of a users enrolled Zelle token and includes logic to map them to a new object
 */
@AutoValue
@Keep
public abstract class ZelleUserTokens {

    @NonNull
    public static ZelleUserTokens.Builder builder() {
        return new AutoValue_ZelleUserTokens.Builder();
    }

    public abstract List<ZelleToken> emails();

    public abstract List<ZelleToken> phoneNumbers();

    /**
     * Returns a new ZelleUserTokens object by mapping existing token values.
     */
    public ZelleUserTokens mapOuterTokens() {
        return builder()
                .phoneNumbers(phoneNumbers().stream().map(ZelleToken::asOuterToken).collect(Collectors.toList()))
                .emails(emails().stream().map(ZelleToken::asOuterToken).collect(Collectors.toList()))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder emails(List<ZelleToken> emails);

        public abstract Builder phoneNumbers(List<ZelleToken> phoneNumbers);

        /**
         * AutoValue fails the build if either list was never set.
         */
        public abstract ZelleUserTokens build();
    }
}
