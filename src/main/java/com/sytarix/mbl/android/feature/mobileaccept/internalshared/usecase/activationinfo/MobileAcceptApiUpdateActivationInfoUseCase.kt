package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo

/**
 * Use case for updating the instantiation data required by the Mobile Accept SDK.
 *
 */
internal fun interface MobileAcceptApiUpdateActivationInfoUseCase {

    /**
     * Attempt to update the instantiation data required by the Mobile Accept SDK.
     *
     */
    operator fun invoke(accountId: String): MobileAcceptApiInstantiationDataRefreshUseCase
}
