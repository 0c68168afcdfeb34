/*
 * Runs a payment-acceptance setup flow and payment tasks around one shared BehaviorSubject of
 * MobileAcceptState. The single-argument invoke runs activation, refreshes stored instantiation
 * data after a Complete result, and turns each result into a state pushed into the subject. The
 * payment invoke subscribes to that subject and acts on each state: it pays, reports an
 * instantiation error, or starts initialization or activation, and those steps push new states
 * back into the subject. A payment call therefore loops through states until a payment runs or an
 * error is emitted, and it relies on the subject to carry results from the setup steps.
 */
package SelvoFen.mobileaccept18

import android.content.Context
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCase
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCaseResult
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService
import SelvoFen.mobileaccept21.InstantiationUseCase
import SelvoFen.mobileaccept21.PaymentUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The context is handed to each use-case factory call, and the refresh use case is shared by the
 * activation and initialization paths, so every successful setup goes through the same refresh
 * step.
 */
internal class MobileAcceptApiTaskServiceImpl(
    private val context: Context,
    private val instantiationDataRefreshUseCase: MobileAcceptApiInstantiationDataRefreshUseCase
) : MobileAcceptApiTaskService {

    /**
     * A BehaviorSubject holds the latest state and replays it to new subscribers, so a payment
     * call started after setup sees the current state straight away. Before any state is pushed,
     * its value is null.
     */
    private val stateSubject = BehaviorSubject.create<MobileAcceptState>()

    /**
     * The results reach the caller through the emitter, and each is also mapped to a state and
     * pushed into stateSubject. This is how the REQUIRES_ACTIVATION branch of the payment invoke
     * learns the outcome without reading this Flowable's items. BUFFER keeps every result when
     * downstream is slow. A Complete result is emitted only from the refresh's doOnSuccess, so it
     * never reaches the emitter if the refresh Single ends with an error.
     */
    override fun invoke(instantiationData: MobileAcceptApiTaskInputData.InstantiationData): Flowable<MobileAcceptApiInstantiationUseCaseResult> =
        Flowable.create<MobileAcceptApiInstantiationUseCaseResult>(
        { emitter ->
            InstantiationUseCase.FACTORY.create(context)
                .instantiate(MobileAcceptApiTask.withInput(instantiationData.buildActivationTaskInput()))
                .subscribeOn(Schedulers.io())
                .doOnNext { activationResult ->
                    if (activationResult is MobileAcceptApiInstantiationUseCaseResult.Complete) {
                        // The data refresh runs only after a Complete result. The Complete result
                        // is re-emitted with savedToDataBase true only when the refresh returned
                        // Success.
                        instantiationDataRefreshUseCase(activationResult.activationInfo)
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess { dataRefreshResult ->
                                emitter.onNext(
                                    activationResult.copy(
                                        savedToDataBase =
                                            dataRefreshResult is MobileAcceptApiInstantiationDataRefreshUseCaseResult.Success
                                    )
                                )
                            }.subscribe()
                    } else {
                        // Results other than Complete, such as Error, are passed on unchanged and
                        // skip the data refresh.
                        emitter.onNext(activationResult)
                    }
                }.subscribe()
        },
        BackpressureStrategy.BUFFER
    ).doOnNext { instantiationResult ->
        stateSubject.onNext(MobileAcceptState.Companion.fromUseCaseResult(instantiationResult))
    }.subscribeOn(Schedulers.io())

    /**
     * Each state pushed into the subject runs one branch below, and some branches push a new
     * state, so one call can loop through several states. The call listens to the subject only
     * until its caller cancels it, so a later call's states don't run this call's task again.
     * LATEST keeps only the newest undelivered payment result when downstream is slow.
     */
    override fun invoke(
        instantiationData: MobileAcceptApiTaskInputData.InstantiationData,
        mobileAcceptApiTask: MobileAcceptApiTask.PaymentTask
    ): Flowable<MobileAcceptApiPaymentUseCaseResult> =
        Flowable.create<MobileAcceptApiPaymentUseCaseResult>(
            { emitter ->
                emitter.setDisposable(stateSubject
                    .doOnNext { state ->
                        when (state) {
                            // A new PaymentUseCase is created for each READY_FOR_PAYMENTS state
                            // received, so every time READY_FOR_PAYMENTS reaches this
                            // subscription, another payment run starts for the same task.
                            MobileAcceptState.READY_FOR_PAYMENTS -> {
                                PaymentUseCase.FACTORY.create(context)
                                    .execute(mobileAcceptApiTask)
                                    .doOnNext { paymentResult ->
                                        emitter.onNext(paymentResult)
                                    }.subscribe()
                            }

                            // This emits the payment-level error directly. Nothing in this branch
                            // retries setup or pushes a new state.
                            MobileAcceptState.INSTANTIATION_DATA_REFRESH_FAILED -> {
                                emitter.onNext(
                                    MobileAcceptApiPaymentUseCaseResult.Error.Instantiating(
                                        mobileAcceptApiTask.taskInputs,
                                        instantiationData
                                    )
                                )
                            }

                            // Initialization input is tried first. On Error, activation input is
                            // tried next, and only a second Error is reported to the caller. A
                            // Complete result from either attempt is refreshed and mapped to a
                            // state that is pushed back into the subject, which runs this when
                            // block again with that state.
                            MobileAcceptState.REQUIRES_INITIALIZATION -> {
                                InstantiationUseCase.FACTORY.create(context)
                                    .instantiate(MobileAcceptApiTask.withInput(instantiationData.buildInitializationTaskInput()))
                                    .doOnNext { activationResult ->
                                        if (activationResult is MobileAcceptApiInstantiationUseCaseResult.Complete) {
                                            // savedToDataBase is true only when the refresh
                                            // returned Success. fromUseCaseResult decides which
                                            // state follows from that flag.
                                            instantiationDataRefreshUseCase(activationResult.activationInfo)
                                                .doOnSuccess { dataRefreshResult ->
                                                    stateSubject.onNext(
                                                        MobileAcceptState.Companion.fromUseCaseResult(
                                                            activationResult.copy(
                                                                savedToDataBase =
                                                                    dataRefreshResult is MobileAcceptApiInstantiationDataRefreshUseCaseResult.Success
                                                            )
                                                        )
                                                    )
                                                }.subscribe()
                                        } else if (activationResult is MobileAcceptApiInstantiationUseCaseResult.Error) {
                                            // Fallback attempt with the activation task input
                                            // after initialization returned Error. Its Complete
                                            // path below mirrors the one above.
                                            InstantiationUseCase.FACTORY.create(context)
                                                .instantiate(MobileAcceptApiTask.withInput(instantiationData.buildActivationTaskInput()))
                                                .doOnNext { activationResult ->
                                                    if (activationResult is MobileAcceptApiInstantiationUseCaseResult.Complete) {
                                                        // Same refresh-and-push step as above, applied to
                                                        // the result of the activation attempt.
                                                        instantiationDataRefreshUseCase(activationResult.activationInfo)
                                                            .doOnSuccess { dataRefreshResult ->
                                                                stateSubject.onNext(
                                                                    MobileAcceptState.Companion.fromUseCaseResult(
                                                                        activationResult.copy(
                                                                            savedToDataBase =
                                                                                dataRefreshResult is MobileAcceptApiInstantiationDataRefreshUseCaseResult.Success
                                                                        )
                                                                    )
                                                                )
                                                            }.subscribe()
                                                    } else if (activationResult is MobileAcceptApiInstantiationUseCaseResult.Error) {
                                                        // Both initialization and activation returned Error,
                                                        // so the caller gets an Instantiating error carrying
                                                        // the task inputs and instantiation data.
                                                        emitter.onNext(
                                                            MobileAcceptApiPaymentUseCaseResult.Error.Instantiating(
                                                                mobileAcceptApiTask.taskInputs,
                                                                instantiationData
                                                            )
                                                        )
                                                    }
                                                }.subscribe()
                                        }
                                    }.subscribe()
                            }

                            // The activation Flowable's own items are not forwarded to this
                            // emitter.
                            MobileAcceptState.REQUIRES_ACTIVATION -> {
                                // The result reaches this subscription only through the state that
                                // the other invoke's doOnNext pushes into stateSubject. For
                                // example, a Complete activation whose refresh succeeds becomes
                                // whatever state fromUseCaseResult returns, and that state runs
                                // the matching branch here.
                                invoke(instantiationData).subscribe()
                            }
                            else ->
                                return@doOnNext
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // Seed the state from the instantiation data unless payments are already possible
                        if (stateSubject.value != MobileAcceptState.READY_FOR_PAYMENTS) {
                            // This runs when the subscription starts, and the subject then replays
                            // its current value to this subscriber, so the seeded state, or an
                            // existing READY_FOR_PAYMENTS, is the first state handled. Keeping
                            // READY_FOR_PAYMENTS avoids rerunning setup when a previous call
                            // already reached it.
                            stateSubject.onNext(
                                MobileAcceptState.Companion.fromInstantiationData(
                                    instantiationData
                                )
                            )
                        }
                    }.subscribe())
            },
            BackpressureStrategy.LATEST
        )
}
