package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms

import android.content.Context

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiDeviceEnrollmentState
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage

/**
 * **_MobileAcceptReadTermsAcceptedUseCase_**
 *
 * A use case for reading the Terms & Conditions accepted state.
 */
internal fun interface MobileAcceptReadTermsAcceptedUseCase {

    /**
     * Attempts to read and return the Terms & Conditions accepted state as a [Boolean] value.
     *
     * @returns the Terms & Conditions accepted state as a [Boolean] value.
     */
    operator fun invoke(): Boolean

    companion object {

        fun newInstance(context: Context): MobileAcceptReadTermsAcceptedUseCase {
            // The fallback is an argument, so it is computed on every call, even when
            // TERMS_ACCEPTED is already stored.
            return MobileAcceptReadTermsAcceptedUseCase {
                // A missing enrollment key gives false, while a stored name matching no
                // MobileAcceptApiDeviceEnrollmentState constant makes valueOf throw
                // IllegalArgumentException.
                val storage = MobileAcceptApiStorage.Service.getInstance(context)

                // Falls back to the device enrollment state when no explicit value was stored
                storage.readDataForKeyWithDefault(
                    MobileAcceptApiStorage.Key.TERMS_ACCEPTED,
                    storage
                        .takeIf { it.isKeyFoundInPreferences(MobileAcceptApiStorage.Key.DEVICE_ENROLLMENT_STATE) }
                        ?.readDataForKey<String>(MobileAcceptApiStorage.Key.DEVICE_ENROLLMENT_STATE)
                        ?.let { MobileAcceptApiDeviceEnrollmentState.valueOf(it) }
                        ?.isReadyForSdkActivation() ?: false
                )
            }
        }
    }
}
