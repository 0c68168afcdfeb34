/*
 * Describes one login field of an institution; every field has a default, so missing values become
 * empty strings, -1 or "login".
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1

import androidx.annotation.Keep

@Keep
data class LoginParametersInfoResponse(
    val caption: String = "",
    val defaultValue: String = "",
    val maxLength: Int = -1,
    val paramEditable: String = "",
    val paramId: String = "",
    val paramNumber: String = "",
    val paramSensitivityCode: String = "",
    val paramType: String = "login",
    val size: Int = -1,
    val variableName: String = "",
) {
    /**
     * Kept in source only; its companion holds the key strings, and LOGIN_KEY matches the default
     * of paramType.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LoginParamKeys {
        companion object Constants {
            const val LOGIN_KEY: String = "login"
            const val PASSWORD_KEY: String = "password"
        }
    }
}
