/*
 * Submits a payment reversal as an RxJava Single that emits the resulting active state.
 * processReversePayment wraps executeReversePayment in Single.create. That method invokes the task
 * service with a task built from the reverse input and the executor's instantiation data, and
 * ReverseResultConsumer maps each result to a state and completes the emitter.
 */
package SelvoFen.mobileaccept;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ReversePaymentExecutor implements MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask {

    /**
     * Passed unchanged to the task service together with each task, and the same value serves
     * every reversal from this executor.
     */
    @NotNull
    public final MobileAcceptApiTaskInputData.InstantiationData instantiationData;

    @NotNull
    public final MobileAcceptApiTaskService taskService;

    public ReversePaymentExecutor(@NotNull MobileAcceptApiTaskService mobileAcceptApiTaskService, @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiTaskService, "taskService");
        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
        this.taskService = mobileAcceptApiTaskService;
        this.instantiationData = instantiationData;
    }

    // Runs the reverse task and emits the resulting state.
    public static final void executeReversePayment(ReversePaymentExecutor reversePaymentExecutor, MobileAcceptApiTaskInputData.ReversePaymentInputData reversePaymentInputData, SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(reversePaymentExecutor, "this$0");
        Intrinsics.checkNotNullParameter(reversePaymentInputData, "$inputData");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        // Unlike the credit path, the input needs no GUID, so the task service is invoked
        // directly. The chain is subscribed here and tied to the emitter, errors go to the emitter,
        // and the state reaches the caller only through the emitter.
        singleEmitter.setDisposable(reversePaymentExecutor.taskService.invoke(reversePaymentExecutor.instantiationData, MobileAcceptApiTask.Companion.withInput(reversePaymentInputData.buildTaskInput())).doOnNext(new ReverseResultConsumer(reversePaymentInputData, singleEmitter)).subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> singleEmitter.tryOnError((Throwable) error)));
    }

    @Override
    @NotNull
    public Single<MobileAcceptState.ActiveState> processReversePayment(@NotNull MobileAcceptApiTaskInputData.ReversePaymentInputData reversePaymentInputData) {
        Intrinsics.checkNotNullParameter(reversePaymentInputData, "inputData");
        // Lazy, so nothing runs until subscription, and each new subscription invokes the reverse
        // task again.
        Single<MobileAcceptState.ActiveState> single = Single.create(emitter -> executeReversePayment(this, reversePaymentInputData, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }
}
