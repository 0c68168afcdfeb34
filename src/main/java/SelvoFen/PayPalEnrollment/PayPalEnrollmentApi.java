package SelvoFen.PayPalEnrollment;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentRequestWrapper;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData;

import io.reactivex.rxjava3.core.Single;

/**
 * Calls that return a Single deliver their result through it; getEnrollmentData returns its value
 * directly.
 */
public interface PayPalEnrollmentApi {

    /**
     * Takes the same customer and trace IDs as enroll, plus the confirmation request and the
     * enrollment info.
     */
    @l
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> confirmEnrollment(
        @l String customerId,
        @l String traceId,
        @l PncpayPayPalEnrollmentConfirmationRequest confirmationRequest,
        @l PayPalEnrollmentInfo info
    );

    @l
    PayPalEnrollmentOuterData getEnrollmentData();

    @l
    Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> getReferralInfo(@l String customerId, @l PayPalEnrollmentRequestWrapper enrollRequestWrapper);

    /**
     * Takes no customer ID, unlike getPayPalEnrolledCards, though both return the same response
     * type.
     */
    @l
    Single<PncpayPayPalEligibleCardsResponse> getPayPalEligibleCards();

    @l
    Single<PncpayPayPalEligibleCardsResponse> getPayPalEnrolledCards(@l String customerId);

    @l
    Single<PncpayPayPalEnrollmentsResponse> getPayPalEnrollments();

    @l
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> enroll(@l String customerId, @l String traceId, @l PayPalEnrollmentRequestWrapper enrollmentRequest);
}
