package SelvoFen.mobileaccept20;

import SelvoFen.HI.L;
import SelvoFen.gM.l;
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
             * Interface fields are implicitly public, static and final, so this single Factory
             * instance is shared by every caller.
             */
            @l
            Factory FACTORY = Factory.INSTANCE;

            /**
             * Executes a payment request through the Mobile Accept SDK
             *
             * @param paymentAmount - the payment amount to request payment for
             * @param memo          - the memo of the payment
             * @param inputData     - the input data to generate the payment request
             */
            @l
            public Single<MobileAcceptState.ActiveState> pay(@l MobileAcceptApiTaskInputData.PaymentAmount paymentAmount,
                                                             @l MobileAcceptApiTaskInputData.Memo memo,
                                                             @l MobileAcceptApiTaskInputData.AcceptInputData<?> inputData);

            /**
             * Nested in an interface, so this class is implicitly public and static. Each create
             * call builds a new PaymentTaskSource, and nothing is cached.
             */
            final class Factory {
                public static final Factory INSTANCE = new Factory();

                /**
                 * Instantiates a new {@link PaymentTask}
                 *
                 * @return a new {@link PaymentTask}
                 */
                @l
                public final PaymentTask create(@l MobileAcceptApiTaskService taskService,
                                                @l MobileAcceptApiTaskInputData.InstantiationData instantiationData,
                                                @l MobileAcceptApiDeviceService deviceService,
                                                @l MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase) {
                    L.p(taskService, "taskService");
                    L.p(instantiationData, "instantiationData");
                    L.p(deviceService, "deviceService");
                    L.p(metaDataUseCase, "metaDataUseCase");
                    // Only the payment task receives the device service. The credit, reverse and
                    // receipt factories below do not take one.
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

                /**
                 * This follows the same shared-instance pattern as PaymentTask.FACTORY.
                 */
                @l
                Factory FACTORY = Factory.INSTANCE;

                /**
                 * Emits one ActiveState for the given credit payment input.
                 */
                @l
                public Single<MobileAcceptState.ActiveState> submitCredit(@l MobileAcceptApiTaskInputData.CreditPaymentInputData inputData);

                /**
                 * Each call returns a new CreditPaymentExecutor. Unlike PaymentTask, it needs no
                 * device service.
                 */
                final class Factory {
                    public static final Factory INSTANCE = new Factory();

                    public @l
                    CreditPaymentTask create(@l MobileAcceptApiTaskService taskService,
                                             @l MobileAcceptApiTaskInputData.InstantiationData instantiationData,
                                             @l MobileAcceptApiGenerateMetaDataUseCase metaDataUseCase) {
                        L.p(taskService, "taskService");
                        L.p(instantiationData, "instantiationData");
                        L.p(metaDataUseCase, "metaDataUseCase");
                        return new CreditPaymentExecutor(taskService, instantiationData, metaDataUseCase);

                    }
                }

            }

            /**
             * Executes a reverse payment through the Mobile Accept SDK
             */
            public interface ReversePaymentTask extends CreditTasks {

                @l
                Factory FACTORY = Factory.INSTANCE;

                /**
                 * Emits one ActiveState for the given reverse payment input.
                 */
                public @l
                Single<MobileAcceptState.ActiveState> processReversePayment(@l MobileAcceptApiTaskInputData.ReversePaymentInputData inputData);

                /**
                 * Only the task service and instantiation data are passed. ReversePaymentExecutor
                 * gets no metadata use case.
                 */
                final class Factory {
                    public static final Factory INSTANCE = new Factory();

                    public @l
                    ReversePaymentTask create(@l MobileAcceptApiTaskService taskService,
                                              @l MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                        L.p(taskService, "taskService");
                        L.p(instantiationData, "instantiationData");
                        return new ReversePaymentExecutor(taskService, instantiationData);

                    }
                }

            }

        }

        /**
         * Executes a payment receipt lookup through the Mobile Accept SDK
         */
        public interface ReceiptLookupTask extends PaymentTasks {

            @l
            Factory FACTORY = Factory.INSTANCE;

            /**
             * The GUID is passed on each call rather than to the factory, so it can differ between
             * lookups made on the same task.
             */
            public @l
            Single<MobileAcceptState.ActiveState> fetchReceipt(@l MobileAcceptApiTaskInputData.GUID guid,
                                                               @l MobileAcceptApiTaskInputData.ReceiptLookupInputData inputData);

            /**
             * Each call returns a new ReceiptLookupRepository built from the same two dependencies
             * as the reverse payment task.
             */
            final class Factory {
                public static final Factory INSTANCE = new Factory();

                public @l
                ReceiptLookupTask create(@l MobileAcceptApiTaskService taskService,
                                         @l MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                    L.p(taskService, "taskService");
                    L.p(instantiationData, "instantiationData");
                    return new ReceiptLookupRepository(taskService, instantiationData);

                }
            }

        }

    }

    /**
     * This is not a payment task, so it extends MobileAcceptTasks directly rather than
     * PaymentTasks.
     */
    public interface PrepareLibServiceUseCase extends MobileAcceptTasks {

        @l
        Factory FACTORY = Factory.INSTANCE;

        /**
         * Returns a stream rather than a Single, because one preparation run can emit several
         * SingletonState values. See InstantiationResultConsumer for the mapping.
         */
        public @l
        Flowable<SingletonState> invoke();

        /**
         * Builds PrepareLibServiceUseCaseImpl, which keeps both arguments for every later invoke()
         * call.
         */
        final class Factory {
            public static final Factory INSTANCE = new Factory();

            public @l
            PrepareLibServiceUseCase create(@l MobileAcceptApiTaskService taskService,
                                            @l MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
                L.p(taskService, "taskService");
                L.p(instantiationData, "instantiationData");
                return new PrepareLibServiceUseCaseImpl(taskService, instantiationData);
            }
        }

    }

}
