/*
 * Declares task contracts and a factory for each: payment, credit payment, reverse payment,
 * receipt lookup and library preparation. The tasks nest in interfaces that extend one another, so
 * every task type is also a MobileAcceptTasks, and the grouping interfaces declare no methods of
 * their own. Each contract exposes a FACTORY constant pointing at a singleton whose create method
 * null-checks its arguments and returns a concrete class, so callers depend only on the interface.
 * The payment-style tasks answer with a Single of ActiveState, while preparation returns a
 * Flowable of SingletonState.
 */
package SelvoFen.mobileaccept20;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.CreditPaymentExecutor;
import SelvoFen.mobileaccept.ReversePaymentExecutor;
import SelvoFen.mobileaccept.tasks.PaymentTaskSource;
import SelvoFen.mobileacceptstate.MobileAcceptState;
import SelvoFen.mobileacceptstate.MobileAcceptState.SingletonState;
import SelvoFen.receiptlookup.ReceiptLookupRepository;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptApiGenerateMetaDataUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * A collection of Mobile Accept task triggers.
 */
public interface MobileAcceptTasks {

    /**
     * A collection of payment related tasks.
     */
    public interface PaymentTasks extends MobileAcceptTasks {

        /**
         * Executes a payment request through the Mobile Accept SDK
         */
        public interface PaymentTask extends PaymentTasks {

            /**
             * Points at the factory singleton, so callers can write PaymentTask.FACTORY.create
             * without naming the nested class.
             */
            @NotNull
            Factory FACTORY = Factory.INSTANCE;

            /**
             * Executes a payment request through the Mobile Accept SDK
             *
             * @param paymentAmount - the payment amount to request payment for
             * @param memo          - the memo of the payment
             * @param inputData     - the input data to generate the payment request
             */
            @NotNull
            public Single<MobileAcceptState.ActiveState> pay(@NotNull MobileAcceptApiTaskInputData.PaymentAmount paymentAmount,
                                                             @NotNull MobileAcceptApiTaskInputData.Memo memo,
                                                             @NotNull MobileAcceptApiTaskInputData.AcceptInputData<?> inputData);

            /**
             * A stateless singleton. create checks all four services with the Kotlin intrinsics,
             * which throw with the parameter name on null, then builds a new PaymentTaskSource
             * from them on each call.
             */
            final class Factory {
                public static final Factory INSTANCE = new Factory();

                /**
                 * Instantiates a new {@link PaymentTask}
                 *
                 * @return a new {@link PaymentTask}
                 */
                @NotNull
                public final PaymentTask create(@NotNull MobileAcceptApiTaskService taskService,
                                                @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData,
                                                @NotNull MobileAcceptApiDeviceService deviceService,
                                                @NotNull MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase) {
                    Intrinsics.checkNotNullParameter(taskService, "taskService");
                    Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
                    Intrinsics.checkNotNullParameter(deviceService, "deviceService");
                    Intrinsics.checkNotNullParameter(metaDataUseCase, "metaDataUseCase");
                    return new PaymentTaskSource(taskService, instantiationData, deviceService, metaDataUseCase);

                }
            }
        }

        /**
         * A collection of the credit payment tasks
         */
        public interface CreditTasks extends PaymentTasks {

            /**
             * Executes a credit payment through the Mobile Accept SDK
             */
            public interface CreditPaymentTask extends CreditTasks {

                @NotNull
                Factory FACTORY = Factory.INSTANCE;

                /**
                 * The result arrives as a Single of ActiveState, the same type as the other
                 * payment-style tasks, so callers can handle every payment task's outcome the same
                 * way.
                 */
                @NotNull
                public Single<MobileAcceptState.ActiveState> submitCredit(@NotNull MobileAcceptApiTaskInputData.CreditPaymentInputData inputData);

                /**
                 * Unlike the payment factory, it needs no device service. It null-checks three
                 * arguments and returns a new CreditPaymentExecutor.
                 */
                final class Factory {
                    public static final Factory INSTANCE = new Factory();

                    public @NotNull
                    CreditPaymentTask create(@NotNull MobileAcceptApiTaskService taskService,
                                             @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData,
                                             @NotNull MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase) {
                        Intrinsics.checkNotNullParameter(taskService, "taskService");
                        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
                        Intrinsics.checkNotNullParameter(metaDataUseCase, "metaDataUseCase");
                        return new CreditPaymentExecutor(taskService, instantiationData, metaDataUseCase);

                    }
                }

            }

            /**
             * Executes a reverse payment through the Mobile Accept SDK
             */
            public interface ReversePaymentTask extends CreditTasks {

                @NotNull
                Factory FACTORY = Factory.INSTANCE;

                public @NotNull
                Single<MobileAcceptState.ActiveState> processReversePayment(@NotNull MobileAcceptApiTaskInputData.ReversePaymentInputData inputData);

                /**
                 * Takes only the task service and instantiation data. Both are null-checked before
                 * a new ReversePaymentExecutor is built.
                 */
                final class Factory {
                    public static final Factory INSTANCE = new Factory();

                    public @NotNull
                    ReversePaymentTask create(@NotNull MobileAcceptApiTaskService taskService,
                                              @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                        Intrinsics.checkNotNullParameter(taskService, "taskService");
                        Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
                        return new ReversePaymentExecutor(taskService, instantiationData);

                    }
                }

            }

        }

        /**
         * Executes a payment receipt lookup through the Mobile Accept SDK
         */
        public interface ReceiptLookupTask extends PaymentTasks {

            @NotNull
            Factory FACTORY = Factory.INSTANCE;

            /**
             * Takes a GUID alongside the lookup input, and its result type matches the other
             * payment-style tasks.
             */
            public @NotNull
            Single<MobileAcceptState.ActiveState> fetchReceipt(@NotNull MobileAcceptApiTaskInputData.GUID guid,
                                                               @NotNull MobileAcceptApiTaskInputData.ReceiptLookupInputData inputData);

            /**
             * Returns a new ReceiptLookupRepository as the implementation of this task, after
             * null-checking both arguments.
             */
            final class Factory {
                public static final Factory INSTANCE = new Factory();

                public @NotNull
                ReceiptLookupTask create(@NotNull MobileAcceptApiTaskService taskService,
                                         @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                    Intrinsics.checkNotNullParameter(taskService, "taskService");
                    Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
                    return new ReceiptLookupRepository(taskService, instantiationData);

                }
            }

        }

    }

    /**
     * The payment-style tasks answer once, but preparation returns a Flowable of SingletonState
     * that can emit several states over time, one for each instantiation result the consumer maps.
     */
    public interface PrepareLibServiceUseCase extends MobileAcceptTasks {

        @NotNull
        Factory FACTORY = Factory.INSTANCE;

        public @NotNull
        Flowable<SingletonState> invoke();

        /**
         * Creates a PrepareLibServiceUseCaseImpl from the task service and instantiation data
         * after null checks. Each call returns a new instance, and no work starts until the
         * Flowable from its invoke is subscribed.
         */
        final class Factory {
            public static final Factory INSTANCE = new Factory();

            public @NotNull
            PrepareLibServiceUseCase create(@NotNull MobileAcceptApiTaskService taskService,
                                            @NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                Intrinsics.checkNotNullParameter(taskService, "taskService");
                Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
                return new PrepareLibServiceUseCaseImpl(taskService, instantiationData);
            }
        }

    }

}
