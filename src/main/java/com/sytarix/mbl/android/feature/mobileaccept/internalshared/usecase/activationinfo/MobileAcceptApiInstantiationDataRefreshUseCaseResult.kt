/*
 * Sealed outcome of an instantiation-data refresh, so a `when` over it must handle both a success
 * and an error.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData

sealed interface MobileAcceptApiInstantiationDataRefreshUseCaseResult {
    data class Success(
        val updatedInfo: MobileAcceptApiTaskInputData.InstantiationData
    ) : MobileAcceptApiInstantiationDataRefreshUseCaseResult

    /**
     * Carries the pre-refresh data so callers can fall back to it.
     */
    data class Error(
        val originalInfo: MobileAcceptApiTaskInputData.InstantiationData
    ) : MobileAcceptApiInstantiationDataRefreshUseCaseResult
}
