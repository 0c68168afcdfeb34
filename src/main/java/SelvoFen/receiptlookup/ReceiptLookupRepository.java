package SelvoFen.receiptlookup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a receipt lookup against the {@link MobileAcceptApiTaskService}, maps the result into a
 * {@link MobileAcceptState.ActiveState} and emits that state.
 */
public final class ReceiptLookupRepository implements MobileAcceptTasks.PaymentTasks.ReceiptLookupTask {
    @NotNull
    public final MobileAcceptApiTaskService taskService;
    @NotNull
    public final MobileAcceptApiTaskInputData.InstantiationData instantiationData;

    /**
     * The same instantiation data is sent with every lookup this repository runs. Only the guid
     * and input vary per call.
     */
    public ReceiptLookupRepository(@NotNull MobileAcceptApiTaskService taskService, @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
        Intrinsics.checkNotNullParameter(taskService, "taskService");
        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");

        this.taskService = taskService;
        this.instantiationData = instantiationData;
    }

    /**
     * Perform a receipt lookup.
     *
     * @param guid      The guid provided from an instantiation
     * @param inputData The input data to run the task with
     * @return the mapped state of the lookup
     */
    @NotNull
    @Override
    public Single<MobileAcceptState.ActiveState> fetchReceipt(@NotNull MobileAcceptApiTaskInputData.GUID guid, @NotNull MobileAcceptApiTaskInputData.ReceiptLookupInputData inputData) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(inputData, "inputData");

        // Nothing runs until the returned Single is subscribed, and every subscription invokes the
        // task again. The service call runs on the io scheduler, and the first mapped state
        // completes the Single. Later onSuccess calls are ignored by the SingleEmitter contract.
        Single<MobileAcceptState.ActiveState> task = Single.create(emitter ->
                emitter.setDisposable(this.taskService.invoke(instantiationData, MobileAcceptApiTask.Companion.withInput(inputData.buildTaskInput(guid)))
                        .subscribeOn(Schedulers.io())
                        .map(ResultMapper.INSTANCE)
                        .doOnNext(new EmitterConsumer<>(emitter))
                        .subscribe(state -> { }, error -> emitter.tryOnError((Throwable) error))));
        Intrinsics.checkNotNullExpressionValue(task, "create(...)");
        return task;
    }

}
