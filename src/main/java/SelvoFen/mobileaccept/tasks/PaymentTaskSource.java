/*
 * Payment task that runs in two steps for each subscription. It first generates payment metadata
 * for the amount and the input's metadata event; MetaDataConsumer then runs the payment task with
 * the resulting GUID, and PaymentResultConsumer turns the outcome into an ActiveState. pay returns
 * a Single built with Single.create, so nothing starts until subscription, and each subscriber
 * starts its own metadata and payment calls. The four constructor dependencies are shared by every
 * run, and the static getters expose three of them to MetaDataConsumer.
 */
package SelvoFen.mobileaccept.tasks;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileacceptstate.MobileAcceptState.ActiveState;
import SelvoFen.mobileaccept20.MobileAcceptTasks;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptApiGenerateMetaDataUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final  class PaymentTaskSource implements MobileAcceptTasks.PaymentTasks.PaymentTask {
    @NotNull
    public final MobileAcceptApiTaskService taskService;
    @NotNull
    public final MobileAcceptApiTaskInputData.InstantiationData instantiationData;
    @NotNull
    public final MobileAcceptApiDeviceService deviceService;
    @NotNull
    public final MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase;

    /**
     * All four dependencies are required, and a null argument fails here rather than later inside
     * a subscription.
     */
    public PaymentTaskSource(@NotNull MobileAcceptApiTaskService taskService, @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData, @NotNull MobileAcceptApiDeviceService deviceService, @NotNull MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase) {
        Intrinsics.checkNotNullParameter(taskService, "taskService");
        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(metaDataUseCase, "metaDataUseCase");
        this.taskService = taskService;
        this.instantiationData = instantiationData;
        this.deviceService = deviceService;
        this.metaDataUseCase = metaDataUseCase;
    }

    /**
     * Static accessors that MetaDataConsumer reads when it starts the payment task.
     */
    public static final MobileAcceptApiDeviceService getDeviceService(PaymentTaskSource source) {
        return source.deviceService;
    }

    public static final MobileAcceptApiTaskInputData.InstantiationData getInstantiationData(PaymentTaskSource source) {
        return source.instantiationData;
    }

    public static final MobileAcceptApiTaskService getTaskService(PaymentTaskSource source) {
        return source.taskService;
    }

    /**
     * Generates the payment metadata first; the payment task itself is started once that succeeds.
     */
    public static final void onPaymentSubscribe(PaymentTaskSource source, MobileAcceptApiTaskInputData.PaymentAmount paymentAmount, MobileAcceptApiTaskInputData.AcceptInputData inputData, MobileAcceptApiTaskInputData.Memo paymentMemo, SingleEmitter emitter) {
        // Only a successful metadata result reaches MetaDataConsumer; an error from the metadata
        // call goes straight to tryOnError, so the Single fails and no payment task starts.
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(paymentAmount, "$paymentAmount");
        Intrinsics.checkNotNullParameter(inputData, "$inputData");
        Intrinsics.checkNotNullParameter(paymentMemo, "$paymentMemo");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Both steps run on the io scheduler. The emitter is completed later by the consumers, while
        // failures are forwarded here, so the Single stays pending until the metadata and payment calls report back.
        // The metadata subscription is tied to the emitter as it starts, before any io work, so the
        // payment task that MetaDataConsumer ties to the emitter afterwards always replaces it.
        source.metaDataUseCase.invoke(paymentAmount, inputData.getMetaDataEvent()).subscribeOn(Schedulers.io())
                .doOnSubscribe(emitter::setDisposable)
                .doOnSuccess(new MetaDataConsumer<>(source, inputData, paymentAmount, paymentMemo, emitter)).subscribe(result -> { }, error -> emitter.tryOnError((Throwable) error));
    }

    /**
     * Returns a cold Single: for each subscriber, onPaymentSubscribe starts the metadata call. The
     * Single later succeeds with the ActiveState chosen by MetaDataConsumer or
     * PaymentResultConsumer, or fails with the error from the metadata or payment stream.
     */
    @Override
    @NotNull
    public Single<ActiveState> pay(@NotNull MobileAcceptApiTaskInputData.PaymentAmount paymentAmount, @NotNull MobileAcceptApiTaskInputData.Memo paymentMemo, @NotNull MobileAcceptApiTaskInputData.AcceptInputData<?> inputData) {
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        Intrinsics.checkNotNullParameter(paymentMemo, "paymentMemo");
        Intrinsics.checkNotNullParameter(inputData, "inputData");
        // Captured for the lambda below, which reads the source's dependencies only when a
        // subscription runs.
        PaymentTaskSource source = this;
        Single single = Single.create(emitter -> onPaymentSubscribe(source, paymentAmount, inputData, paymentMemo, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }
}
