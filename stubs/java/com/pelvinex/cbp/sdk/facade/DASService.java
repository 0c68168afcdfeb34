package com.pelvinex.cbp.sdk.facade;

import SelvoFen.network.ApiResponse;

import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

/**
 * Stand-in for the tap-to-pay SDK's device attestation service (the SDK is not available as a
 * package): the callbacks of its app verification and of its sign-in to the network.
 */
public final class DASService {
    private DASService() {
    }

    public interface VerifyAppsCallback {
        void onResult(int response);

        void onError(int errorCode, Exception exception);
    }

    public interface LoginCallback {
        void onError(VisaPaymentSDKException exception);

        void onResult(ApiResponse<LoginResponse> response);
    }
}
