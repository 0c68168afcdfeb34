/*
 * Reverses a payment by one of two paths, chosen again at each subscription by the
 * useCancelApiForReverse switch. One path is the repository's reverseTransaction stream, forwarded
 * as it is; the other is the library reverse task, whose single state is mapped to an accepted or
 * rejected outcome. Both feed an emitter-based Flowable that buffers outcomes, subscribes upstream
 * on the io scheduler and links its disposal to the upstream subscription through setDisposable.
 * The static accessors let the anonymous subscriber in invoke reach this instance's fields.
 */
package SelvoFen.reversepayment;

import SelvoFen.cancelrepo.MobileAcceptTransactionService;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.mobileacceptstate.MobileAcceptState;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.Flowables;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Use case implementation for reverse transaction
 *
 * IMPORTANT - Feature switch [MobileAcceptFeatureSwitch.useCancelApiForReverse] controls how the
 * use case is executed.
 */
@SourceDebugExtension({"SMAP\nMobileAcceptReverseTransactionUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptReverseTransactionUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/cancel/usecase/reverse/MobileAcceptReverseTransactionUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,67:1\n187#2:68\n*S KotlinDebug\n*F\n+ 1 MobileAcceptReverseTransactionUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/cancel/usecase/reverse/MobileAcceptReverseTransactionUseCaseImpl\n*L\n44#1:68\n*E\n"})
public final class ReverseTransactionUseCaseImpl implements ReverseTransactionUseCase {

    /**
     * The repository service used for mobile accept transactions.
     *
     * This property holds an instance of `MobileAcceptTransactionService` which is responsible for handling
     * the transactions related to mobile acceptance. The repository is non-null and is initialized in the
     * constructor of the `ReverseTransactionUseCaseImpl` class.
     */
    @NotNull
    public final MobileAcceptTransactionService repository;
    // Used only on the library path, through reversePaymentSingle.
    @NotNull
    public final MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask reversePaymentUseCase;
    // Read inside the subscriber, so a switch change affects the next subscription, not one
    // already running.
    @NotNull
    public final MobileAcceptFeatureSwitch featureSwitches;

    // The factory passes its libReversePaymentUseCase here as libCancelPaymentUseCase, and it is
    // stored as reversePaymentUseCase.
    public ReverseTransactionUseCaseImpl(
            @NotNull MobileAcceptTransactionService mobileAcceptTransactionRepository,
            @NotNull MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask libCancelPaymentUseCase,
            @NotNull MobileAcceptFeatureSwitch featureSwitches
    ) {
        super();
        Intrinsics.checkNotNullParameter(mobileAcceptTransactionRepository, "mobileAcceptTransactionRepository");
        Intrinsics.checkNotNullParameter(libCancelPaymentUseCase, "libCancelPaymentUseCase");
        Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");
        this.repository = mobileAcceptTransactionRepository;
        this.reversePaymentUseCase = libCancelPaymentUseCase;
        this.featureSwitches = featureSwitches;
    }

    // getFeatureSwitches, getRepository and reversePaymentFor are static bridges that invoke's
    // anonymous subscriber calls with the outer instance.
    public static final MobileAcceptFeatureSwitch getFeatureSwitches(ReverseTransactionUseCaseImpl useCase) {
        return useCase.featureSwitches;
    }

    public static final MobileAcceptTransactionService getRepository(ReverseTransactionUseCaseImpl useCase) {
        return useCase.repository;
    }

    public static final Single reversePaymentFor(ReverseTransactionUseCaseImpl useCase, MobileAcceptApiTaskInputData.ReversePaymentInputData reversePaymentInputData) {
        return useCase.reversePaymentSingle(reversePaymentInputData);
    }

    /**
     * Executes the use case to reverse a payment transaction.
     *
     * @param mobileAcceptTransactionReverseRequest The request data for reversing the payment transaction.
     * @return A Flowable that emits a payment outcome, representing the result of the reversal.
     */
    @Override
    @NotNull
    public io.reactivex.rxjava3.core.Flowable<PaymentState.PaymentOutcome> invoke(@NotNull MobileAcceptTransactionReverseRequest mobileAcceptTransactionReverseRequest) {
        Intrinsics.checkNotNullParameter(mobileAcceptTransactionReverseRequest, "mobileAcceptTransactionReverseRequest");
        io.reactivex.rxjava3.kotlin.Flowables flowables = Flowables.INSTANCE;
        // Nothing runs until subscription, and each subscriber starts its own reversal call.
        // BUFFER queues outcomes without bound while the downstream has not requested them.
        Flowable flowable = Flowable.create(new FlowableOnSubscribe() {
            @Override
            public final void subscribe(FlowableEmitter flowableEmitter) {
                Intrinsics.checkNotNullExpressionValue(flowableEmitter, "it");
                // True picks the repository's cancel-API stream; false picks the library task.
                if (ReverseTransactionUseCaseImpl.getFeatureSwitches(ReverseTransactionUseCaseImpl.this).useCancelApiForReverse()) {
                    // Outcomes and completion are forwarded in doOnNext and doOnComplete, so the
                    // final subscribe needs only an empty value consumer. Errors go to the
                    // emitter's onError.
                    flowableEmitter.setDisposable(ReverseTransactionUseCaseImpl.getRepository(ReverseTransactionUseCaseImpl.this).reverseTransaction(mobileAcceptTransactionReverseRequest).doOnNext(new Consumer() {
                        // Every outcome the repository emits is passed on unchanged, so several
                        // outcomes can reach the downstream on this path.
                        public final void onNext(@NotNull PaymentState.PaymentOutcome paymentOutcome) {
                            Intrinsics.checkNotNullParameter(paymentOutcome, "it");
                            flowableEmitter.onNext(paymentOutcome);
                        }

                        @Override
                        public void accept(Object obj) {
                            onNext((PaymentState.PaymentOutcome) obj);
                        }
                    }).doOnComplete(new Action() {
                        @Override
                        public final void run() {
                            // Completion is forwarded only when the repository stream completes;
                            // an errored stream ends in onError instead.
                            flowableEmitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), (Consumer<Throwable>) flowableEmitter::onError));
                } else {
                    // The Single yields at most one outcome. doFinally runs after success, error
                    // or disposal; an error reaches the emitter first, so its completion is then
                    // ignored.
                    flowableEmitter.setDisposable(ReverseTransactionUseCaseImpl.reversePaymentFor(ReverseTransactionUseCaseImpl.this, mobileAcceptTransactionReverseRequest.toReverseInputData()).doOnSuccess(new Consumer() {
                        // Emits the single mapped outcome, which ResultMapper has already reduced
                        // to accepted or rejected.
                        public final void onSuccess(@NotNull PaymentState.PaymentOutcome paymentOutcome) {
                            Intrinsics.checkNotNullParameter(paymentOutcome, "it");
                            flowableEmitter.onNext(paymentOutcome);
                        }

                        @Override
                        public void accept(Object obj) {
                            onSuccess((PaymentState.PaymentOutcome) obj);
                        }
                    }).doFinally(new Action() {
                        @Override
                        public final void run() {
                            // Completes the Flowable because a Single has no completion signal of
                            // its own after success.
                            flowableEmitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), (Consumer<Throwable>) flowableEmitter::onError));
                }
            }
        }, BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create({ source(it) }, mode)");
        return flowable;
    }

    // Returns the library task's result mapped through ResultMapper; an error from the task passes
    // through map unchanged and reaches the emitter's onError.
    public final Single<PaymentState.PaymentOutcome> reversePaymentSingle(MobileAcceptApiTaskInputData.ReversePaymentInputData reversePaymentInputData) {
        Single single = this.reversePaymentUseCase.processReversePayment(reversePaymentInputData).map(ResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    // Stateless, so one shared INSTANCE serves every call.
    public static final class ResultMapper<T, R> implements Function {
        public static final ResultMapper INSTANCE = new ResultMapper<>();

        /**
         * Transforms a library result into a corresponding PaymentOutcome.
         *
         * @param libResult The library result to be transformed.
         * @return The corresponding PaymentOutcome.
         */
        @NotNull
        public final PaymentState.PaymentOutcome toResult(@NotNull MobileAcceptState.ActiveState libResult) {
            Intrinsics.checkNotNullParameter(libResult, "libResult");
            // A FinalCancelState is the only library state mapped to an accepted outcome.
            if (libResult instanceof MobileAcceptState.ActiveState.FinalState.FinalCancelState) {
                return PaymentState.PaymentOutcome.PaymentOutcomeAccepted.instance;
            }
            // A CancelState is mapped to a rejected outcome.
            if (libResult instanceof MobileAcceptState.ActiveState.CompletableState.CancelState) {
                return PaymentState.PaymentOutcome.PaymentOutcomeRejected.instance;
            }
            // Any other state is also treated as rejected, so only a FinalCancelState counts as
            // success.
            return PaymentState.PaymentOutcome.PaymentOutcomeRejected.instance;
        }

        @Override
        public Object apply(Object obj) {
            return toResult((MobileAcceptState.ActiveState) obj);
        }
    }
}
