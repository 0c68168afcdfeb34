/*
 * Declares the popup data as an AutoValue type with two required strings and an optional date,
 * created only through the nested Builder.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class GFPopupData {

    @NonNull
    public abstract String getAccountNickName();

    @Nullable
    public abstract String getDate();

    @NonNull
    public abstract String getAccountTo();

    /**
     * Returns a new, empty builder on each call; its build() fails unless both the nickname and
     * the destination account were set.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_GFPopupData.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract GFPopupData.Builder setAccountNickName(String accountNickName);

        public abstract GFPopupData.Builder setAccountTo(String accountTo);

        public abstract GFPopupData.Builder setDate(String date);

        public abstract GFPopupData build();
    }
}
