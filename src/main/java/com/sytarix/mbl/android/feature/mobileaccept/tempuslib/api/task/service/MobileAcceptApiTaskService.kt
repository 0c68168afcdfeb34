/*
 * Defines how Mobile Accept tasks are run as reactive streams. A caller gets an instance from the
 * companion factory, which passes a Context and an instantiation-data refresh use case to
 * MobileAcceptApiTaskServiceImpl, and then calls the service like a function. One invoke overload
 * takes instantiation data plus a payment task and emits payment results. The other takes only
 * instantiation data and emits instantiation results. Both return RxJava Flowables that the caller
 * subscribes to.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service

import SelvoFen.mobileaccept18.MobileAcceptApiTaskServiceImpl

import android.content.Context

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCase
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask

import io.reactivex.rxjava3.core.Flowable

/**
 * Used to handle submission of [MobileAcceptApiTask]s.
 */
interface MobileAcceptApiTaskService {

    /**
     * Callers obtain the implementation through this factory while depending only on the interface
     * type; both arguments are forwarded to the implementation by name.
     */
    companion object {

        /**
         * Returns an instance of [MobileAcceptApiTaskService] by utilizing [MobileAcceptApiTaskServiceImpl]
         */
        fun newInstance(
            context: Context,
            instantiationDataRefreshUseCase: MobileAcceptApiInstantiationDataRefreshUseCase
        ): MobileAcceptApiTaskService =
            MobileAcceptApiTaskServiceImpl(
                context = context,
                instantiationDataRefreshUseCase = instantiationDataRefreshUseCase
            )
    }

    /**
     * Invokes an [MobileAcceptApiTask.PaymentTask] and emits the task's [MobileAcceptApiPaymentUseCaseResult]
     */
    operator fun invoke(
        instantiationData: MobileAcceptApiTaskInputData.InstantiationData,
        mobileAcceptApiTask: MobileAcceptApiTask.PaymentTask
    ): Flowable<MobileAcceptApiPaymentUseCaseResult>

    /**
     * Invokes an instantiation task and emits the task's [MobileAcceptApiInstantiationUseCaseResult]
     */
    operator fun invoke(
        instantiationData: MobileAcceptApiTaskInputData.InstantiationData
    ): Flowable<MobileAcceptApiInstantiationUseCaseResult>
}
