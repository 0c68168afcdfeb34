/*
 * Models a configuration result: Success holds a string-to-string feature flag map, and Error is
 * one of two subtypes.
 */
package com.sytarix.mbl.android.module.featureflags.model

import androidx.annotation.Keep

@Keep
sealed class AppConfigurationResponse {
    @Keep
    data class Success(val featureFlags: Map<String, String>) : AppConfigurationResponse()

    @Keep
    sealed class Error : AppConfigurationResponse() {
        @Keep
        data class GeneralError(val message: String) : Error()

        /**
         * Carries the whole AppVersion, so its status and both en and es messages stay available.
         */
        @Keep
        data class OutOfDateVersion(val appVersion: AppConfigData.AppVersion) : Error()
    }
}
