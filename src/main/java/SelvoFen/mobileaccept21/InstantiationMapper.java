/*
 * Decides, for each parsed instantiation result pushed into the result subject, which stream of
 * use case results follows. A successful result that reports the service ready for payments waits
 * for activation info and then completes. A successful result that is ready for initialization
 * submits the initialization transaction for each activation value and reports Initializing.
 * Anything else becomes a single Error. The inner streams come from the activation
 * BehaviorSubject, so activation info that arrived earlier is replayed to them at once.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class InstantiationMapper<T, R> implements Function {
    /**
     * Shared with PrepareProtocolAdapter, which pushes every activation string into it.
     */
    public final BehaviorSubject<String> $activationSubject;
    public final MobileAcceptApiTask.InstantiationTask $task;
    public final MobileAcceptPrepareUseCaseImpl this$0;
    public final PrepareProtocolAdapter $protocolAdapter;

    public InstantiationMapper(BehaviorSubject<String> behaviorSubject, MobileAcceptApiTask.InstantiationTask instantiationTask, MobileAcceptPrepareUseCaseImpl mobileAcceptPrepareUseCaseImpl, PrepareProtocolAdapter protocolAdapter) {
        this.$activationSubject = behaviorSubject;
        this.$task = instantiationTask;
        this.this$0 = mobileAcceptPrepareUseCaseImpl;
        this.$protocolAdapter = protocolAdapter;
    }

    @NotNull
    public final ObservableSource<? extends Object> mapInstantiation(MobileAcceptApiTaskResult.Instantiation instantiation) {
        Observable observableMap;
        // Payments readiness is checked first, so a successful result with both flags set takes
        // this branch and never submits initialization.
        if (instantiation.isSuccess() & instantiation.getServiceIsReadyForPayments()) {
            // Ready for payments: completes once the activation info arrives.
            observableMap = this.$activationSubject.map(new ActivationCompleteMapper(instantiation));
            Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        } else if (instantiation.isSuccess() & instantiation.isReadyForInitialization()) {
            // Ready for initialization: submits the initialization task with the activation info.
            Observable<String> observableSubscribeOn = this.$activationSubject.doOnNext(new InitializationSubmitter(this.$task, this.this$0, this.$protocolAdapter)).subscribeOn(Schedulers.io());
            // For each value, the doOnNext submission runs before this map. subscribeOn puts the
            // subscription on the io scheduler, and with it the submission for a replayed
            // activation value; values pushed later run on the thread that calls activationResult.
            observableMap = observableSubscribeOn.map(new InitializingMapper(instantiation));
            Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        } else {
            Intrinsics.checkNotNull(instantiation);
            // Failed results, and successful ones with neither flag set, end here as one Error
            // item.
            observableMap = Observable.just(new MobileAcceptApiInstantiationUseCaseResult.Error(instantiation));
            Intrinsics.checkNotNullExpressionValue(observableMap, "just(...)");
        }
        return observableMap;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return mapInstantiation((MobileAcceptApiTaskResult.Instantiation) obj);
    }
}
