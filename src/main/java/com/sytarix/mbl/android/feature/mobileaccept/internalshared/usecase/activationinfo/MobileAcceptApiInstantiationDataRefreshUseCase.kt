package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo

import io.reactivex.rxjava3.core.Single

/**
 * Use case for refreshing the instantiation data required to instantiate the Mobile Accept SDK.
 *
 */
fun interface MobileAcceptApiInstantiationDataRefreshUseCase {

    /**
     * Attempt to refresh the instantiation data required by the Mobile Accept SDK.
     *
     */
    operator fun invoke(
        sdkActivationInfo: String
    ): Single<MobileAcceptApiInstantiationDataRefreshUseCaseResult>
}
