/*
 * Reports whether the session's customer info marks the signed-in user as business-only, returning
 * false when AppSessionState holds no customer info yet.
 */
package SelvoFen.transfer3;

import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

/**
 * Checks whether the signed-in customer is a business-only user
 *
 */
public final class BusinessOnlyUserChecker {

    public static boolean isBusinessOnlyUser(final WireTransferAgreementContract.WireTransferAgreementView view) {
        final CustomerInfoResponse customerInfoResponse = AppSessionState.getInstance().getCustomerInfo();
        return customerInfoResponse != null && customerInfoResponse.isBusinessOnlyUser();
    }
}
