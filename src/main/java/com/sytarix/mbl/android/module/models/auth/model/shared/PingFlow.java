/*
 * Contract for types that carry two optional string identifiers, flowId and pfId, read from JSON
 * keys of the same names; ValidateOTPResponseData implements it.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public interface PingFlow {

    @SerializedName("flowId")
    @Nullable
    String flowId();

    @SerializedName("pfId")
    @Nullable
    String pfId();
}
