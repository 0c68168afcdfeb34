/*
 * Implements the payment repository by sending each request through the shared ApiClient's
 * ACLSMakePaymentApi and turning the resulting Single into plain callbacks. Every call takes its
 * URL prefix from getApiPath, subscribes on the IO scheduler and delivers on the Android main
 * thread, then hands the outcome to a small static observer. Each observer unwraps the ResponseDto
 * on success, or passes the throwable back to the repository's handleError, which logs it and
 * converts it to a PncError. The repository holds no fields; the session flag read in getApiPath
 * is the only input shared across calls.
 */
package SelvoFen.aclspayment5;

import SelvoFen.Common.Consumer2;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSMakePaymentApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSOffUsAgreementDto;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.ACLSPaymentEvaluationRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.ACLSPaymentEvaluationResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation for
 * {@link AclsPaymentRepository}
 */
public final class AclsPaymentRepositoryImpl implements AclsPaymentRepository {

    //region AclsPaymentRepository implementation
    /**
     * Evaluates the payment transfer request.
     */
    @Override
    public void evaluatePayment(@NotNull final ACLSPaymentEvaluationRequest paymentEvaluationRequest,
                                @NotNull final Consumer2<ACLSPaymentEvaluationResponse> onSuccess,
                                @NotNull final Consumer2<PncError> error) {
        // subscribeOn moves the request onto the IO scheduler wherever it sits in the chain, while
        // observeOn makes the observer's onSuccess and onError run on the main thread, so the
        // callbacks can touch views.
        ApiClient.getInstance()
                .api(ACLSMakePaymentApi.class)
                .paymentEvaluation(getApiPath(), paymentEvaluationRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PaymentEvaluationObserver(onSuccess, this, error));
    }

    /**
     * Performs an api call to fetch the Off-US payment agreement.
     */
    @Override
    public void fetchOffUsAgreement(@NotNull final Consumer2<ACLSOffUsAgreementDto> onSuccess,
                                    @NotNull final Consumer2<PncError> error) {
        // Same pipeline as evaluatePayment but with no request body; only the session-dependent
        // path is sent.
        ApiClient.getInstance()
                .api(ACLSMakePaymentApi.class)
                .getOffUsPaymentAgreement(getApiPath())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new OffUsAgreementObserver(onSuccess, this, error));
    }

    /**
     * Makes a payment transfer submission call.
     */
    @Override
    public void submitPayment(final boolean confirm,
                              @NotNull final ACLSSubmitPaymentRequest submitPaymentRequest,
                              @NotNull final Consumer2<ACLSSubmitPaymentResponse> onSuccess,
                              @NotNull final Consumer2<PncError> error) {
        // The confirm flag is forwarded unchanged to the API alongside the request body; this
        // class attaches no meaning to it.
        ApiClient.getInstance()
                .api(ACLSMakePaymentApi.class)
                .submitPayment(getApiPath(), confirm, submitPaymentRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SubmitPaymentObserver(onSuccess, this, error));
    }
    //endregion

    /**
     * Returns the API base path for the current session.
     */
    public final String getApiPath() {
        // The gateway flag is read from the session on every call, so a change to it applies to
        // the next request without recreating the repository.
        return SessionStorage.SHARED.getInstance().isGatewayEnabled() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }

    /**
     * Shared failure path for all three observers, which keep a repository reference only to reach
     * this method.
     */
    public final void handleError(final Throwable throwable,
                                  final Consumer2<PncError> onError) {
        // Logging runs before the callback, so the throwable is recorded even if the consumer
        // throws.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        // The consumer receives the mapped PncError, never the raw throwable.
        onError.accept(ErrorMapper.fromThrowableDefaultContext(throwable));
    }

    /**
     * Payment Evaluation API observer, handles response, and error scenario
     */
    private static final class PaymentEvaluationObserver extends LoggingSingleObserver<ResponseDto<ACLSPaymentEvaluationResponse>> {
        /**
         * Callbacks captured at construction; the class is static, so the repository is passed in
         * explicitly instead of being reached through an outer instance.
         */
        private final Consumer2<ACLSPaymentEvaluationResponse> onSuccess;
        private final Consumer2<PncError> onError;
        private final AclsPaymentRepositoryImpl repository;

        public PaymentEvaluationObserver(final Consumer2<ACLSPaymentEvaluationResponse> onSuccess,
                                         final AclsPaymentRepositoryImpl repository,
                                         final Consumer2<PncError> onError) {
            this.onSuccess = onSuccess;
            this.repository = repository;
            this.onError = onError;
        }

        @Override
        public void onSuccess(@NotNull final ResponseDto<ACLSPaymentEvaluationResponse> responseDto) {
            // Only the payload inside the ResponseDto is passed on; the envelope is dropped.
            onSuccess.accept(responseDto.getData());
        }

        @Override
        public void onError(@NotNull final Throwable throwable) {
            // Errors raised on the IO thread arrive here on the main thread because of observeOn.
            repository.handleError(throwable, onError);
        }
    }

    /**
     * Off Us Agreement API observer, handles response, and error scenario
     */
    private static final class OffUsAgreementObserver extends LoggingSingleObserver<ResponseDto<ACLSOffUsAgreementDto>> {
        /**
         * Same shape as PaymentEvaluationObserver, typed for the off-us agreement response.
         */
        private final Consumer2<ACLSOffUsAgreementDto> onSuccess;
        private final Consumer2<PncError> onError;
        private final AclsPaymentRepositoryImpl repository;

        public OffUsAgreementObserver(final Consumer2<ACLSOffUsAgreementDto> onSuccess,
                                      final AclsPaymentRepositoryImpl repository,
                                      final Consumer2<PncError> onError) {
            this.onSuccess = onSuccess;
            this.repository = repository;
            this.onError = onError;
        }

        @Override
        public void onSuccess(@NotNull final ResponseDto<ACLSOffUsAgreementDto> responseDto) {
            onSuccess.accept(responseDto.getData());
        }

        @Override
        public void onError(@NotNull final Throwable throwable) {
            repository.handleError(throwable, onError);
        }
    }

    /**
     * Submit Payment API observer, handles response, and error scenario
     */
    private static final class SubmitPaymentObserver extends LoggingSingleObserver<ResponseDto<ACLSSubmitPaymentResponse>> {
        /**
         * Same shape as the other observers, typed for the submit payment response.
         */
        private final Consumer2<ACLSSubmitPaymentResponse> onSuccess;
        private final Consumer2<PncError> onError;
        private final AclsPaymentRepositoryImpl repository;

        public SubmitPaymentObserver(final Consumer2<ACLSSubmitPaymentResponse> onSuccess,
                                     final AclsPaymentRepositoryImpl repository,
                                     final Consumer2<PncError> onError) {
            this.onSuccess = onSuccess;
            this.repository = repository;
            this.onError = onError;
        }

        @Override
        public void onSuccess(@NotNull final ResponseDto<ACLSSubmitPaymentResponse> responseDto) {
            // Runs at most once per subscription, since a Single emits either one success or one
            // error.
            onSuccess.accept(responseDto.getData());
        }

        @Override
        public void onError(@NotNull final Throwable throwable) {
            repository.handleError(throwable, onError);
        }
    }
}
