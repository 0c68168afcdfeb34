/*
 * Implements library preparation by turning the task service's instantiation stream into a
 * Flowable of SingletonState. Each subscriber to the result of invoke starts its own instantiation
 * run on the io scheduler. InstantiationResultConsumer maps each result to a state on the outer
 * emitter, and errors and completion from the inner stream are forwarded. The two static getters
 * expose the stored service and data.
 */
package SelvoFen.mobileaccept20;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PrepareLibServiceUseCase;
import SelvoFen.mobileacceptstate.MobileAcceptState.SingletonState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.kotlin.Flowables;
import io.reactivex.rxjava3.schedulers.Schedulers;

@SourceDebugExtension("SMAP\nMobileAcceptPrepareLibServiceUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPrepareLibServiceUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/MobileAcceptPrepareLibServiceUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,41:1\n187#2:42\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPrepareLibServiceUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/MobileAcceptPrepareLibServiceUseCaseImpl\n*L\n17#1:42\n*E\n")
public final class PrepareLibServiceUseCaseImpl implements PrepareLibServiceUseCase {

    @NotNull
    public final MobileAcceptApiTaskService taskService;

    @NotNull
    public final MobileAcceptApiTaskInputData.InstantiationData instantiationData;

    public PrepareLibServiceUseCaseImpl(@NotNull MobileAcceptApiTaskService taskService,
                                        @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
        Intrinsics.checkNotNullParameter(taskService, "taskService");
        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
        this.taskService = taskService;
        this.instantiationData = instantiationData;
    }

    @Override
    @NotNull
    public Flowable<SingletonState> invoke() {
        Flowables flowables = Flowables.INSTANCE;
        return Flowable.create(new FlowableOnSubscribe<SingletonState>() {

            @Override
            public final void subscribe(FlowableEmitter<SingletonState> it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // States are emitted from doOnNext, so the onNext lambda passed to subscribe is
                // empty. Errors go to it.onError and completion to it.onComplete. Passing the
                // inner Disposable to setDisposable ties it to the outer stream, so cancelling the
                // Flowable also disposes the task service subscription.
                it.setDisposable(taskService.invoke(instantiationData).doOnNext(new InstantiationResultConsumer(it)).subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> it.onError((Throwable) error), it::onComplete));
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static final MobileAcceptApiTaskInputData.InstantiationData getInstantiationData(PrepareLibServiceUseCaseImpl useCase) {
        return useCase.instantiationData;
    }

    public static final MobileAcceptApiTaskService getTaskService(PrepareLibServiceUseCaseImpl useCase) {
        return useCase.taskService;
    }
}
