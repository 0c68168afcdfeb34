/*
 * Runs one payment transaction per subscriber and bridges its callback results into the Flowable
 * emitter. Each subscription gets a fresh BehaviorSubject shared with a new ProtocolAdapter. The
 * chain built on that subject emits results, submits the transaction on subscription and runs
 * tracking when it ends or is disposed.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

@SourceDebugExtension(value = {"SMAP\nFlowables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables$create$1\n+ 2 MobileAcceptLibPaymentInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptLibPaymentInternalUseCaseImpl\n*L\n1#1,432:1\n26#2,2:433\n40#2,2:435\n53#2,19:437\n*E\n"})
public final class PaymentOnSubscribe<T> implements FlowableOnSubscribe<T> {

    public final MobileAcceptApiTask.PaymentTask task;

    public final PaymentUseCaseImpl paymentUseCase;

    public PaymentOnSubscribe(MobileAcceptApiTask.PaymentTask task, PaymentUseCaseImpl paymentUseCase) {
        this.task = task;
        this.paymentUseCase = paymentUseCase;
    }

    @Override
    public final void subscribe(FlowableEmitter<T> it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        FlowableEmitter source = it;
        // A BehaviorSubject replays its latest value to a late observer, so a result pushed during
        // submission, before the observer is registered, is still emitted.
        BehaviorSubject subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        ProtocolAdapter protocolAdapter = new ProtocolAdapter(this.task, this.paymentUseCase, subject);
        // Results pushed into the subject by the adapter are forwarded to the emitter; the transaction starts on subscription
        source.setDisposable(subject.doOnNext(new PaymentResultEmitter((FlowableEmitter) source)).doOnSubscribe(new SubmitTransactionConsumer(this.paymentUseCase, this.task, protocolAdapter)).doFinally(new TrackingAction(this.task, this.paymentUseCase)).subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> source.tryOnError((Throwable) error)));
    }
}
