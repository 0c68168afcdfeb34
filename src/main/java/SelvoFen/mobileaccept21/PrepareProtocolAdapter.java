/*
 * Receives callbacks from TTLibraryAdapter for one instantiation subscription and turns them into
 * stream values. Activation strings go straight into the activation subject. Each XML transaction
 * response is parsed into an instantiation result, relayed into the result subject and then
 * tracked. One adapter serves both the first transaction and any initialization transaction
 * submitted for the same subscription, so both responses pass through here.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept14.DefaultMobileAcceptTaskHandler;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

@SourceDebugExtension({"SMAP\nMobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptPrepareLibServiceInternalUseCaseImpl$invoke$1$protocolAdapter$1\n+ 2 MobileAcceptApiTask.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/api/task/MobileAcceptApiTask\n*L\n1#1,103:1\n67#2,17:104\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptPrepareLibServiceInternalUseCaseImpl$invoke$1$protocolAdapter$1\n*L\n31#1:104,17\n*E\n"})
public final class PrepareProtocolAdapter implements TTAdapterProtocol {
    public final MobileAcceptApiTask.InstantiationTask $task;
    public final MobileAcceptPrepareUseCaseImpl this$0;
    // Both subjects are created per subscription in InstantiationSource and read by
    // InstantiationMapper.
    public final BehaviorSubject<MobileAcceptApiTaskResult.Instantiation> $resultSubject;
    public final BehaviorSubject<String> $activationSubject;

    public PrepareProtocolAdapter(MobileAcceptApiTask.InstantiationTask instantiationTask, MobileAcceptPrepareUseCaseImpl mobileAcceptPrepareUseCaseImpl, BehaviorSubject<MobileAcceptApiTaskResult.Instantiation> behaviorSubject, BehaviorSubject<String> behaviorSubject2) {
        this.$task = instantiationTask;
        this.this$0 = mobileAcceptPrepareUseCaseImpl;
        this.$resultSubject = behaviorSubject;
        this.$activationSubject = behaviorSubject2;
    }

    @Override // selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol
    public void activationResult(@NotNull String activationResult) {
        Intrinsics.checkNotNullParameter(activationResult, "activationResult");
        // BehaviorSubject keeps the latest string, so an inner stream that InstantiationMapper
        // subscribes later still receives activation info that arrived before it.
        this.$activationSubject.onNext(activationResult);
    }

    @Override // selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol
    public void tempusTransactionResponse(@NotNull String xmlResponse) {
        Intrinsics.checkNotNullParameter(xmlResponse, "xmlResponse");
        MobileAcceptApiTask mobileAcceptApiTask = this.$task;
        Context context = MobileAcceptPrepareUseCaseImpl.getContext(this.this$0);
        // Every response is parsed with the original task's type, including the response to the
        // initialization transaction. A failure in parsing or in the cast is passed on to the
        // result subject as an error.
        Single single = DefaultMobileAcceptTaskHandler.INSTANCE.execute(mobileAcceptApiTask.getTaskType(), xmlResponse).cast(MobileAcceptApiTaskResult.Instantiation.class).doAfterSuccess(new GlassboxTracker(context, mobileAcceptApiTask, xmlResponse));
        Intrinsics.checkNotNullExpressionValue(single, "doAfterSuccess(...)");
        // doOnSuccess sits downstream of doAfterSuccess, so the relay, and with it the whole
        // mapping chain driven by the subject, runs before the tracker. An error ends the result
        // subject; the flatMap chain then fails, the error reaches the emitter through tryOnError,
        // and later results pushed into the terminated subject are ignored.
        single.doOnSuccess(new ResultRelay(this.$resultSubject)).subscribe(result -> { }, error -> this.$resultSubject.onError((Throwable) error));
    }
}
