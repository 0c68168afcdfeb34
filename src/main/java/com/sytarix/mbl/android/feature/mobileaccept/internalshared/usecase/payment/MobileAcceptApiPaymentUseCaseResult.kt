/*
 * Models the payment use case's outcomes as one success case and two error cases. Success and
 * payment failure both wrap a payments task result and delegate its interface to it, so callers
 * read payment fields straight from the outcome; instantiation failure carries the task input and
 * instantiation data instead.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData

/**
 * Being sealed, a `when` over it can cover every case exhaustively.
 */
sealed interface MobileAcceptApiPaymentUseCaseResult {

    /**
     * The Payment UseCase completed successfully.
     */
    data class Success(
        val result: MobileAcceptApiTaskResult.Payments,
    ) : MobileAcceptApiPaymentUseCaseResult,
        MobileAcceptApiTaskResult.Payments by result

    /**
     * Callers can test `is Error` once; of the two errors, only Payment exposes result data.
     */
    sealed interface Error : MobileAcceptApiPaymentUseCaseResult {

        /**
         * The Payment UseCase Payment failed.
         */
        data class Payment(
            val result: MobileAcceptApiTaskResult.Payments,
        ) : Error,
            MobileAcceptApiTaskResult.Payments by result

        /**
         * An error was encountered at the Instantiation phase.
         */
        data class Instantiating(
            val taskInput: MobileAcceptApiTaskInput,
            val instantiationData: MobileAcceptApiTaskInputData.InstantiationData,
        ) : Error
    }
}
