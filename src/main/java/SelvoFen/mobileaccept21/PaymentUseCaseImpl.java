/*
 * Holds the Android context and turns a payment task into a cold Flowable whose subscription logic
 * lives in PaymentOnSubscribe. The adapter, the transaction submitter and the tracking action read
 * the context back through the static getContext accessor.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.kotlin.Flowables;

@SourceDebugExtension(value = {"SMAP\nMobileAcceptLibPaymentInternalUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptLibPaymentInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptLibPaymentInternalUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,72:1\n187#2:73\n*S KotlinDebug\n*F\n+ 1 MobileAcceptLibPaymentInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptLibPaymentInternalUseCaseImpl\n*L\n23#1:73\n*E\n"})
public final class PaymentUseCaseImpl implements PaymentUseCase {

    @NotNull
    public final Context context;

    public PaymentUseCaseImpl(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public Flowable<MobileAcceptApiPaymentUseCaseResult> execute(@NotNull MobileAcceptApiTask.PaymentTask mobileAcceptApiTask) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiTask, "mobileAcceptApiTask");
        Flowables flowables = Flowables.INSTANCE;
        BackpressureStrategy backpressureStrategy = BackpressureStrategy.BUFFER;
        // Nothing runs until subscription, and every subscription starts its own transaction, so
        // subscribing twice submits the payment twice. BUFFER queues every emitted result when the
        // subscriber requests fewer than arrive, instead of dropping them or signalling an error.
        Flowable<MobileAcceptApiPaymentUseCaseResult> flowable = Flowable.create(new PaymentOnSubscribe(mobileAcceptApiTask, this), backpressureStrategy);
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create({ source(it) }, mode)");
        return flowable;
    }

    // Static accessor that lets the collaborator classes read the context from a use case
    // instance.
    public static final Context getContext(PaymentUseCaseImpl paymentUseCase) {
        return paymentUseCase.context;
    }
}
