/*
 * Submits a credit payment as an RxJava Single that emits the resulting active state. submitCredit
 * wraps executeCreditPayment in Single.create. That method requests metadata for the amount,
 * MetaDataMapper turns the metadata into the task service's payment stream, and
 * CreditResultConsumer maps each payment result to a state and completes the emitter. The three
 * injected dependencies serve every submission from this executor.
 */
package SelvoFen.mobileaccept;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptApiGenerateMetaDataUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CreditPaymentExecutor implements MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask {

    /**
     * MetaDataMapper reads instantiationData and taskService directly through these fields when it
     * builds the payment stream.
     */
    @NotNull
    public final MobileAcceptApiTaskInputData.InstantiationData instantiationData;

    @NotNull
    public final MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase;

    @NotNull
    public final MobileAcceptApiTaskService taskService;

    public CreditPaymentExecutor(@NotNull MobileAcceptApiTaskService mobileAcceptApiTaskService, @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData, @NotNull MobileAcceptApiGenerateMetaDataUseCase mobileAcceptApiGenerateMetaDataUseCase) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiTaskService, "taskService");
        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
        Intrinsics.checkNotNullParameter(mobileAcceptApiGenerateMetaDataUseCase, "metaDataUseCase");
        this.taskService = mobileAcceptApiTaskService;
        this.instantiationData = instantiationData;
        this.metaDataUseCase = mobileAcceptApiGenerateMetaDataUseCase;
    }

    // Generates the payment metadata first, then runs the credit task and emits the resulting state.
    public static final void executeCreditPayment(CreditPaymentExecutor creditPaymentExecutor, MobileAcceptApiTaskInputData.CreditPaymentInputData creditPaymentInputData, SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(creditPaymentExecutor, "this$0");
        Intrinsics.checkNotNullParameter(creditPaymentInputData, "$inputData");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        // The task input needs the metadata GUID, so the payment task starts only inside
        // flatMapPublisher, after metadata arrives. The chain is subscribed here, errors go to the
        // emitter, and disposing the emitter disposes the chain. The caller sees the outcome only through the emitter.
        singleEmitter.setDisposable(creditPaymentExecutor.metaDataUseCase.invoke(creditPaymentInputData.getAmount(), MobileAcceptPaymentMetaDataEvent.CC_CREDIT).subscribeOn(Schedulers.io()).flatMapPublisher(new MetaDataMapper(creditPaymentExecutor, creditPaymentInputData)).doOnNext(new CreditResultConsumer(creditPaymentInputData, singleEmitter)).subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> singleEmitter.tryOnError((Throwable) error)));
    }

    @Override
    @NotNull
    public Single<MobileAcceptState.ActiveState> submitCredit(@NotNull MobileAcceptApiTaskInputData.CreditPaymentInputData creditPaymentInputData) {
        Intrinsics.checkNotNullParameter(creditPaymentInputData, "inputData");
        // Single.create is lazy, so no metadata request or payment runs until subscription, and
        // each new subscription starts another metadata request and payment.
        Single<MobileAcceptState.ActiveState> single = Single.create(emitter -> executeCreditPayment(this, creditPaymentInputData, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }
}
