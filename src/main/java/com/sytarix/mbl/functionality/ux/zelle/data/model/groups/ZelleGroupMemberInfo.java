/*
 * An abstract value type for a group member, whose create factory returns the concrete immutable
 * implementation with all five values fixed at construction.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@AutoValue
@Keep
public abstract class ZelleGroupMemberInfo {
    @NonNull
    public abstract String fullName();

    @NonNull
    public abstract String initial();

    @NonNull
    public abstract String token();

    @Nullable
    public abstract String profileType();

    public abstract boolean isZelleReady();

    /**
     * fullName, initial and token must be non-null or construction throws NullPointerException
     * naming the field; profileType may be null.
     */
    public static ZelleGroupMemberInfo create(@NonNull final String fullName,
                                              @NonNull final String initial,
                                              @NonNull final String token,
                                              @Nullable final String profileType,
                                              final boolean isZelleReady) {
        return new AutoValue_ZelleGroupMemberInfo(fullName, initial, token, profileType, isZelleReady);
    }
}
