/*
 * Wraps an instantiation task result in one of three states, each delegating the Instantiation
 * interface to that result, so its members are readable directly or via taskResult.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult

sealed interface MobileAcceptApiInstantiationUseCaseResult {
    /**
     * Declared on the sealed parent, so it is readable without matching the subtype.
     */
    val taskResult: MobileAcceptApiTaskResult.Instantiation

    data class Initializing(
        override val taskResult: MobileAcceptApiTaskResult.Instantiation
    ) : MobileAcceptApiInstantiationUseCaseResult,
        MobileAcceptApiTaskResult.Instantiation by taskResult

    data class Error(
        override val taskResult: MobileAcceptApiTaskResult.Instantiation
    ) : MobileAcceptApiInstantiationUseCaseResult,
        MobileAcceptApiTaskResult.Instantiation by taskResult

    /**
     * With neither argument given, activationInfo is empty and savedToDataBase is false.
     */
    data class Complete(
        override val taskResult: MobileAcceptApiTaskResult.Instantiation,
        val activationInfo: String = "",
        val savedToDataBase: Boolean = false
    ) : MobileAcceptApiInstantiationUseCaseResult,
        MobileAcceptApiTaskResult.Instantiation by taskResult
}
