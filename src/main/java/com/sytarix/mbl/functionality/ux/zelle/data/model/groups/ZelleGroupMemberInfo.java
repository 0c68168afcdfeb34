package com.sytarix.mbl.functionality.ux.zelle.data.model.groups;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import androidx.annotation.Keep;

@d
@Keep
public abstract class ZelleGroupMemberInfo {
    @O
    public abstract String fullName();

    @O
    public abstract String initial();

    @O
    public abstract String token();

    @Q
    public abstract String profileType();

    public abstract boolean isZelleReady();

    /**
     * This is the only factory. fullName, initial and token must be non-null or construction
     * throws NullPointerException, while profileType may be null.
     */
    public static ZelleGroupMemberInfo create(@O final String fullName,
                                              @O final String initial,
                                              @O final String token,
                                              @Q final String profileType,
                                              final boolean isZelleReady) {
        return new AutoValue_ZelleGroupMemberInfo(fullName, initial, token, profileType, isZelleReady);
    }
}
