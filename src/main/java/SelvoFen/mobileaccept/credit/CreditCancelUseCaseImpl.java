/*
 * Cancels a credit transaction by one of two paths, chosen per subscription by a feature switch.
 * One path is a repository call that may stream results; the other is a payment task whose single
 * result ResultMapper converts. Both run on the io scheduler and forward results, completion and
 * errors into one buffered Flowable that the caller subscribes to. The three collaborators are set
 * once in the constructor and shared by every call.
 */
package SelvoFen.mobileaccept.credit;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cancelrepo.MobileAcceptTransactionService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.Flowables;
import io.reactivex.rxjava3.schedulers.Schedulers;

@SourceDebugExtension({"SMAP\nMobileAcceptCreditTransactionUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptCreditTransactionUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/cancel/usecase/credit/MobileAcceptCreditTransactionUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,89:1\n187#2:90\n*S KotlinDebug\n*F\n+ 1 MobileAcceptCreditTransactionUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/cancel/usecase/credit/MobileAcceptCreditTransactionUseCaseImpl\n*L\n67#1:90\n*E\n"})
public final class CreditCancelUseCaseImpl implements CreditCancelUseCase {
  @NotNull public final MobileAcceptTransactionService repository;
  @NotNull public final MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask libCancelPaymentUseCase;
  @NotNull public final MobileAcceptFeatureSwitch featureSwitches;

  public CreditCancelUseCaseImpl(@NotNull MobileAcceptTransactionService mobileAcceptTransactionRepository, @NotNull MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask libCancelPaymentUseCase, @NotNull MobileAcceptFeatureSwitch featureSwitches) {
    Intrinsics.checkNotNullParameter(mobileAcceptTransactionRepository, "mobileAcceptTransactionRepository");
    Intrinsics.checkNotNullParameter(libCancelPaymentUseCase, "libCancelPaymentUseCase");
    Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");
    this.repository = mobileAcceptTransactionRepository;
    this.libCancelPaymentUseCase = libCancelPaymentUseCase;
    this.featureSwitches = featureSwitches;
  }

  @Override
  @NotNull
  public Flowable<PaymentState.PaymentResult> cancelCredit(@NotNull final MobileAcceptTransactionCreditRequest mobileAcceptTransactionCreditRequest) {
    Intrinsics.checkNotNullParameter(mobileAcceptTransactionCreditRequest, "mobileAcceptTransactionCreditRequest");
    Flowables flowables = Flowables.INSTANCE;
    // BUFFER holds every emitted result until the subscriber requests it, so none are dropped when
    // the downstream is slow.
    BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
    Flowable flowable = Flowable.create(new FlowableOnSubscribe() {
      @Override
      public void subscribe(FlowableEmitter emitter) {
         this.source(emitter);
      }

      public final void source(@NotNull final FlowableEmitter emitter) {
         Intrinsics.checkNotNullExpressionValue(emitter, "it");
         // The switch is read at subscription time, not when cancelCredit is called, so one
         // returned Flowable can take different paths on different subscriptions.
         if (CreditCancelUseCaseImpl.this.featureSwitches.useCancelApiForCredit()) {
            // setDisposable ties the inner subscription to the emitter, so cancelling the returned
            // Flowable also disposes the repository call.
            emitter.setDisposable(CreditCancelUseCaseImpl.this.repository.creditTransaction(mobileAcceptTransactionCreditRequest).doOnNext(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.onResult((PaymentState.PaymentResult)value);
               }

               // Forwards each repository result as it arrives. The final subscriber's item
               // handler is empty, so this is the only place items reach the caller.
               public final void onResult(@NotNull PaymentState.PaymentResult it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  emitter.onNext(it);
               }
            }).doOnComplete(new Action() {
            @Override
            public final void run() {
               // Completion is passed on only when the repository stream completes; an error goes
               // instead to emitter::onError through the subscribe call.
               emitter.onComplete();
            }
         }).subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), (Consumer<Throwable>) emitter::onError));
         } else {
            // Converts the request into credit input data and submits it to the payment task, and
            // the mapped single value is emitted once before the stream completes.
            emitter.setDisposable(CreditCancelUseCaseImpl.this.toCreditPaymentResult(mobileAcceptTransactionCreditRequest.toCreditInputData()).doOnSuccess(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.onResult((PaymentState.PaymentResult)value);
               }

               public final void onResult(@NotNull PaymentState.PaymentResult it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  emitter.onNext(it);
               }
            }).doFinally(new Action() {
            // doFinally runs after success, error or disposal. After an error or disposal the
            // emitter is already terminated, and RxJava emitters ignore later signals, so only a
            // success ends in a real completion.
            @Override
            public final void run() {
               emitter.onComplete();
            }
         }).subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), (Consumer<Throwable>) emitter::onError));
         }

      }
   }, strategy);
    // Throws with this text if create ever returned null, acting as a non-null assertion on the
    // result.
    Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create({ source(it) }, mode)");
    return flowable;
  }

  public final Single<PaymentState.PaymentResult> toCreditPaymentResult(MobileAcceptApiTaskInputData.CreditPaymentInputData data) {
    // ResultMapper.INSTANCE turns the task's ActiveState into a PaymentResult: a cancel state
    // becomes an empty result, and a final cancel state becomes cancellation details.
    Single single = this.libCancelPaymentUseCase.submitCredit(data).map(ResultMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(single, "map(...)");
    return single;
  }
}
