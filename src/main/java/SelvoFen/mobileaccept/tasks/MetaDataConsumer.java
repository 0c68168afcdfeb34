/*
 * Handles the metadata step of a payment Single. An Error result completes the emitter straight
 * away; any other result starts the payment task using the GUID it carries. The source's task
 * service is invoked with the source's instantiation data and a task input built from the device
 * service's output, the GUID, the amount and the memo. Each payment result then goes to
 * PaymentResultConsumer, which completes the same emitter.
 */
package SelvoFen.mobileaccept.tasks;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileacceptstate.MobileAcceptState.ActiveState;
import SelvoFen.mobileaccept16.MobileAcceptPaymentsResult;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptGenerateMetaDataUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final  class MetaDataConsumer<T> implements Consumer {
    public final PaymentTaskSource source;
    public final MobileAcceptApiTaskInputData.AcceptInputData<?> data;
    public final MobileAcceptApiTaskInputData.PaymentAmount amount;
    public final MobileAcceptApiTaskInputData.Memo memo;
    public final SingleEmitter<ActiveState> emitter;

    public MetaDataConsumer(PaymentTaskSource source, MobileAcceptApiTaskInputData.AcceptInputData<?> data, MobileAcceptApiTaskInputData.PaymentAmount amount, MobileAcceptApiTaskInputData.Memo memo, SingleEmitter<ActiveState> emitter) {
        this.source = source;
        this.data = data;
        this.amount = amount;
        this.memo = memo;
        this.emitter = emitter;
    }

    public final void onMetaDataGenerated(@NotNull MobileAcceptGenerateMetaDataUseCaseResult metaDataUseCase) {
        Intrinsics.checkNotNullParameter(metaDataUseCase, "metaDataUseCase");
        // A metadata error still completes the Single through onSuccess, not onError. Subscribers
        // get an AcceptState flagged true, built from a MobileAcceptPaymentsResult with null arguments,
        // rather than an exception.
        if (metaDataUseCase instanceof MobileAcceptGenerateMetaDataUseCaseResult.Error) {
            ActiveState.CompletableState.AcceptState errorState = new ActiveState.CompletableState.AcceptState(new MobileAcceptPaymentsResult(null, null, null, null, null, null, null, null,
                    255, null), true);
            this.emitter.onSuccess(errorState);
            return;
        }
        // setDisposable ties the payment subscription to the emitter, so disposing the Single
        // disposes the task, and it disposes the metadata subscription set earlier. The work
        // happens in doOnNext, so the success handler is empty. Errors, including one thrown by
        // PaymentResultConsumer, go to tryOnError, which does not pass them to RxJavaPlugins once
        // the Single has finished.
        this.emitter.setDisposable(PaymentTaskSource.getTaskService(this.source)
                .invoke(PaymentTaskSource.getInstantiationData(this.source),
                MobileAcceptApiTask.Companion.withInput(this.data.buildTaskInput(PaymentTaskSource.getDeviceService(this.source).invoke(),
                metaDataUseCase.getGuid(), this.amount, this.memo))).subscribeOn(Schedulers.io())
                .doOnNext(new PaymentResultConsumer<>(this.amount, this.emitter)).subscribe(result -> { }, error -> this.emitter.tryOnError((Throwable) error)));
    }
    
    @Override
    public void accept(Object o) {
        // Casts its argument, so anything other than a MobileAcceptGenerateMetaDataUseCaseResult
        // throws ClassCastException.
        this.onMetaDataGenerated((MobileAcceptGenerateMetaDataUseCaseResult)o);
    }
}
