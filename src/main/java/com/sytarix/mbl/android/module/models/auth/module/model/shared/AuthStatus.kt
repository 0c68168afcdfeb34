/*
 * Contract for types that report which authentication step they have reached.
 */
package com.sytarix.mbl.android.module.models.auth.module.model.shared

import com.google.gson.annotations.SerializedName

interface AuthStatus {
    @SerializedName("authStatus")
    fun authStatus(): AuthenticationFlow.Step
}
