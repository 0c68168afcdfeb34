/*
 * Receives the payment library's callbacks for one transaction and converts each XML transaction
 * response into a payment result. That result is pushed into the subject shared with
 * PaymentOnSubscribe. Parsing goes through DefaultMobileAcceptTaskHandler, keyed by the task type,
 * and each successful result is also sent to analytics.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

import SelvoFen.mobileaccept14.DefaultMobileAcceptTaskHandler;

@SourceDebugExtension(value = {"SMAP\nMobileAcceptLibPaymentInternalUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptLibPaymentInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptLibPaymentInternalUseCaseImpl$invoke$1$protocolAdapter$1\n+ 2 MobileAcceptApiTask.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/api/task/MobileAcceptApiTask\n*L\n1#1,72:1\n67#2,17:73\n*S KotlinDebug\n*F\n+ 1 MobileAcceptLibPaymentInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptLibPaymentInternalUseCaseImpl$invoke$1$protocolAdapter$1\n*L\n29#1:73,17\n*E\n"})
public final class ProtocolAdapter implements TTAdapterProtocol {

    public final MobileAcceptApiTask.PaymentTask task;
    public final PaymentUseCaseImpl paymentUseCase;
    // Owned by one PaymentOnSubscribe subscription; values and errors put here reach the Flowable
    // emitter.
    public final BehaviorSubject<MobileAcceptApiTaskResult.Payments> subject;

    public ProtocolAdapter(MobileAcceptApiTask.PaymentTask task, PaymentUseCaseImpl paymentUseCase, BehaviorSubject<MobileAcceptApiTaskResult.Payments> subject) {
        this.task = task;
        this.paymentUseCase = paymentUseCase;
        this.subject = subject;
    }

    @Override
    public void activationResult(@NotNull String activationResult) {
        Intrinsics.checkNotNullParameter(activationResult, "activationResult");
    }

    @Override
    public void tempusTransactionResponse(@NotNull String xmlResponse) {
        Intrinsics.checkNotNullParameter(xmlResponse, "xmlResponse");
        MobileAcceptApiTask apiTask = this.task;
        Context context = PaymentUseCaseImpl.getContext(this.paymentUseCase);
        DefaultMobileAcceptTaskHandler defaultMobileAcceptTaskHandler = DefaultMobileAcceptTaskHandler.INSTANCE;
        // Parse the XML response into a payment result, track it, then hand it to the subject
        Single results = defaultMobileAcceptTaskHandler.execute(apiTask.getTaskType(), xmlResponse).cast(MobileAcceptApiTaskResult.Payments.class);
        Single<MobileAcceptApiTaskResult.Payments> single = results.doAfterSuccess(new GlassboxTrackingConsumer(context, apiTask, xmlResponse));
        Intrinsics.checkNotNullExpressionValue(single, "doAfterSuccess(...)");
        // A failure in parsing or in the cast is passed on to the subject as an error.
        single.doOnSuccess(new SubjectForwarder(this.subject)).subscribe(payments -> { }, error -> this.subject.onError((Throwable) error));
    }
}
