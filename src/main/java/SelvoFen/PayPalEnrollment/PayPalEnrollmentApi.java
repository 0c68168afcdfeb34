/*
 * Declares the enrollment calls for cards as RxJava Singles: listing eligible cards, enrolled
 * cards and current enrollments, fetching referral information, enrolling, and confirming an
 * enrollment. enroll and confirmEnrollment both take a customer ID and a trace ID and return the
 * same confirmation response inside a base response wrapper. getEnrollmentData is the one member
 * that returns its value directly.
 */
package SelvoFen.PayPalEnrollment;

import org.jetbrains.annotations.NotNull;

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

public interface PayPalEnrollmentApi {

    /**
     * Besides the confirmation request, this call also takes enrollment info, which enroll does
     * not.
     */
    @NotNull
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> confirmEnrollment(
        @NotNull String customerId,
        @NotNull String traceId,
        @NotNull PncpayPayPalEnrollmentConfirmationRequest confirmationRequest,
        @NotNull PayPalEnrollmentInfo info
    );

    @NotNull
    PayPalEnrollmentOuterData getEnrollmentData();

    /**
     * Takes the same request wrapper type as enroll, together with the customer ID.
     */
    @NotNull
    Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> getReferralInfo(@NotNull String customerId, @NotNull PayPalEnrollmentRequestWrapper enrollRequestWrapper);

    /**
     * Unlike the enrolled-cards call, this one takes no customer ID.
     */
    @NotNull
    Single<PncpayPayPalEligibleCardsResponse> getPayPalEligibleCards();

    @NotNull
    Single<PncpayPayPalEligibleCardsResponse> getPayPalEnrolledCards(@NotNull String customerId);

    @NotNull
    Single<PncpayPayPalEnrollmentsResponse> getPayPalEnrollments();

    @NotNull
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> enroll(@NotNull String customerId, @NotNull String traceId, @NotNull PayPalEnrollmentRequestWrapper enrollmentRequest);
}
