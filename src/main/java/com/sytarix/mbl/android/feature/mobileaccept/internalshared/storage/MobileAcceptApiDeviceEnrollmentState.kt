/*
 * Orders the device enrollment steps: getNextState advances by declaration order and stays at
 * COMPLETE_ENROLLMENT, so reordering the constants changes both the progression and the range
 * checks.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage

import kotlinx.serialization.Serializable

@Serializable
enum class MobileAcceptApiDeviceEnrollmentState {
    INITIAL,
    INTRODUCE_FEATURE,
    TERMS_AND_CONDITIONS,
    SDK_ACTIVATION,
    SDK_INITIALIZATION,
    COMPLETE_ENROLLMENT;

    fun getNextState() = when(this) {
        COMPLETE_ENROLLMENT -> COMPLETE_ENROLLMENT
        else -> MobileAcceptApiDeviceEnrollmentState.values()[this.ordinal + 1]
    }

    fun isIncomplete() = this in INITIAL..TERMS_AND_CONDITIONS
    fun isComplete() = COMPLETE_ENROLLMENT == this
    /**
     * Also true once enrollment is complete, since the range includes COMPLETE_ENROLLMENT.
     */
    fun isReadyForSdkActivation() = this in SDK_ACTIVATION..COMPLETE_ENROLLMENT
}
