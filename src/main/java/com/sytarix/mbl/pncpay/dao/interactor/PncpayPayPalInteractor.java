/*
 * Passes PayPal enrollment calls through to the PayPal repository. Each method builds a new
 * repository from the factory or client and the token-management supplier it receives, calls one
 * repository operation and returns its result. The referral and enrollment calls unwrap the data
 * field of the wrapped result. No state is kept between calls beyond the shared instance, so this
 * class imposes no call order of its own.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.network6.ApiFactory;
import SelvoFen.api2.ApiClient;
import SelvoFen.PayPalEnrollment.PaypalRepositoryImpl;

import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentRequestWrapper;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class PncpayPayPalInteractor {

    private static PncpayPayPalInteractor interactor = null;

    /**
     * Creates the single instance on the first call and hands back the same one afterwards; the
     * class holds no other fields.
     */
    public static PncpayPayPalInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayPayPalInteractor();
        }

        return interactor;
    }

    public Single<PncpayPayPalReferralInfo> addCardToPaypalFtu(ApiFactory ignoredApiFactory, Supplier<Boolean> ignoredTokenManagementEnabled, String pncpayDeviceID, PayPalEnrollmentRequestWrapper requestWrapper) {
        // The payload is taken from the result's data field and cast to the referral info type; a
        // payload of another type fails the returned Single with a ClassCastException when it is
        // mapped.
        return new PaypalRepositoryImpl(ignoredApiFactory, ignoredTokenManagementEnabled)
                .getReferralInfo(pncpayDeviceID, requestWrapper)
                .map(result -> (PncpayPayPalReferralInfo) result.data);
    }

    public Single<PncpayPayPalEnrollmentConfirmationResponse> addCardToPaypalRtu(ApiFactory ignoredApiFactory, Supplier<Boolean> ignoredTokenManagementEnabled, String pncpayDeviceID, String schemeUpmToken, PayPalEnrollmentRequestWrapper requestWrapper) {
        // Enrolls using the scheme token; here the data field is passed through without a cast,
        // unlike the referral and confirmation calls.
        return new PaypalRepositoryImpl(ignoredApiFactory, ignoredTokenManagementEnabled)
                .enroll(pncpayDeviceID, schemeUpmToken, requestWrapper)
                .map(result -> result.data);
    }

    public Single<PncpayPayPalEnrollmentConfirmationResponse> confirmPayPalEnrollment(ApiFactory ignoredApiFactory, Supplier<Boolean> ignoredTokenManagementEnabled, String pncpayDeviceID, String enrollmentUpmToken, PncpayPayPalEnrollmentConfirmationRequest confirmationRequest, PayPalEnrollmentInfo payPalEnrollmentInfo) {
        // Confirmation sends both the enrollment token and the enrollment info along with the
        // request; the data payload is cast in the same way as in the referral call.
        return new PaypalRepositoryImpl(ignoredApiFactory, ignoredTokenManagementEnabled)
                .confirmEnrollment(pncpayDeviceID, enrollmentUpmToken, confirmationRequest, payPalEnrollmentInfo)
                .map(result -> (PncpayPayPalEnrollmentConfirmationResponse) result.data);
    }

    /**
     * The listing calls use the repository constructor that takes an ApiClient and return the
     * repository's Single as is, with no unwrapping.
     */
    public Single<PncpayPayPalEligibleCardsResponse> getPayPalEligibleCards(ApiClient ignoredApiClient, Supplier<Boolean> ignoredTokenManagementEnabled) {
        return new PaypalRepositoryImpl(ignoredApiClient, ignoredTokenManagementEnabled)
                .getPayPalEligibleCards();
    }

    public Single<PncpayPayPalEligibleCardsResponse> getPayPalEnrolledCards(ApiClient ignoredApiClient, Supplier<Boolean> ignoredTokenManagementEnabled, String enrollmentUpmToken) {
        return new PaypalRepositoryImpl(ignoredApiClient, ignoredTokenManagementEnabled)
                .getPayPalEnrolledCards(enrollmentUpmToken);
    }

    /**
     * Unlike the other methods, this returns its value directly rather than as a Single, so the
     * calling thread waits until the repository call returns.
     */
    public PayPalEnrollmentOuterData getPayPalEnrollmentOuterData(ApiClient ignoredApiClient, Supplier<Boolean> ignoredTokenManagementEnabled) {
        return new PaypalRepositoryImpl(ignoredApiClient, ignoredTokenManagementEnabled)
                .getEnrollmentData();
    }

    public Single<PncpayPayPalEnrollmentsResponse> getPayPalEnrollments(ApiClient ignoredApiClient, Supplier<Boolean> ignoredTokenManagementEnabled) {
        return new PaypalRepositoryImpl(ignoredApiClient, ignoredTokenManagementEnabled)
                .getPayPalEnrollments();
    }
}
