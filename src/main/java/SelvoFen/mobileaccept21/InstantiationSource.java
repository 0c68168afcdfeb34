/*
 * Runs once per subscription to the Flowable from instantiate and wires the whole instantiation
 * flow for that subscriber. It creates fresh activation and result subjects and a protocol adapter
 * that feeds them. It then subscribes a chain that maps each result through InstantiationMapper,
 * forwards every use case result to the emitter, and submits the first transaction when the chain
 * is subscribed. Each subscriber thus gets its own transaction and its own subjects.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

@SourceDebugExtension({"SMAP\nFlowables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables$create$1\n+ 2 MobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptPrepareLibServiceInternalUseCaseImpl\n*L\n1#1,432:1\n27#2,3:433\n44#2,2:436\n90#2,13:438\n*E\n"})
public final class InstantiationSource<T> implements FlowableOnSubscribe<T> {
    public final MobileAcceptApiTask.InstantiationTask $mobileAcceptApiTask;
    public final MobileAcceptPrepareUseCaseImpl this$0;

    public InstantiationSource(MobileAcceptApiTask.InstantiationTask instantiationTask, MobileAcceptPrepareUseCaseImpl mobileAcceptPrepareUseCaseImpl) {
        this.$mobileAcceptApiTask = instantiationTask;
        this.this$0 = mobileAcceptPrepareUseCaseImpl;
    }

    @Override // io.reactivex.rxjava3.core.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter<T> flowableEmitter) {
        Intrinsics.checkNotNullExpressionValue(flowableEmitter, "it");
        BehaviorSubject activationSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(activationSubject, "create(...)");
        BehaviorSubject resultSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(resultSubject, "create(...)");
        PrepareProtocolAdapter protocolAdapter = new PrepareProtocolAdapter(this.$mobileAcceptApiTask, this.this$0, resultSubject, activationSubject);
        // setDisposable ties the inner subscription to the Flowable, so cancelling downstream
        // disposes it. Items reach the emitter through EmitterNext, so the onNext lambda is empty.
        // Errors use tryOnError, which does not signal once the emitter is cancelled or
        // terminated.
        flowableEmitter.setDisposable(resultSubject.flatMap(new InstantiationMapper(activationSubject, this.$mobileAcceptApiTask, this.this$0, protocolAdapter)).doOnNext(new EmitterNext(flowableEmitter)).doOnSubscribe(new TransactionSubmitter(this.$mobileAcceptApiTask, this.this$0, protocolAdapter)).subscribeOn(Schedulers.io()).subscribe(value -> { }, error -> flowableEmitter.tryOnError((Throwable) error)));
    }
}
