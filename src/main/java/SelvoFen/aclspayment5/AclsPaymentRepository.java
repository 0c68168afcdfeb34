/*
 * Declares the callback-based contract for three payment calls: evaluating a payment, fetching the
 * off-us agreement and submitting a payment. Each call takes a success consumer for its response
 * type and a second consumer that receives a PncError on failure, so callers deal only with
 * callbacks and never with exceptions or streams.
 */
package SelvoFen.aclspayment5;

import SelvoFen.Common.Consumer2;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSOffUsAgreementDto;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.ACLSPaymentEvaluationRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.ACLSPaymentEvaluationResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Nothing here orders the calls; evaluate, agreement fetch and submit can each be invoked on its
 * own with its own pair of consumers.
 */
public interface AclsPaymentRepository {
    /**
     * Makes a payment evaluation call.
     */
    void evaluatePayment(@NotNull ACLSPaymentEvaluationRequest paymentEvaluationRequest,
                         @NotNull Consumer2<ACLSPaymentEvaluationResponse> onSuccess,
                         @NotNull Consumer2<PncError> error);

    /**
     * Makes a fetch off us agreement call.
     */
    void fetchOffUsAgreement(@NotNull Consumer2<ACLSOffUsAgreementDto> onSuccess,
                             @NotNull Consumer2<PncError> error);

    /**
     * Makes a submit payment call to send the actual request.
     *
     * @param submitPaymentRequest   {@link ACLSSubmitPaymentRequest}
     */
    void submitPayment(boolean confirm, @NotNull ACLSSubmitPaymentRequest submitPaymentRequest,
                       @NotNull Consumer2<ACLSSubmitPaymentResponse> onSuccess,
                       @NotNull Consumer2<PncError> error);
}
