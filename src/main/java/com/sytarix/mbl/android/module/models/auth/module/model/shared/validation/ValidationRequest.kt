package com.sytarix.mbl.android.module.models.auth.module.model.shared.validation

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName

/**
 * Validation request carrying the username, Daon GUIDs, session id and app version
 */
interface ValidationRequest {
    @SerializedName("username")
    @NonNull
    fun username(): String

    @SerializedName("pncDaonGUIDs")
    @NonNull
    fun pncDaonGUIDs(): Collection<String>

    @SerializedName("tpcdSessionId")
    @NonNull
    fun tpcdSessionId(): String

    @SerializedName("appVersion")
    @NonNull
    fun appVersion(): String
}
