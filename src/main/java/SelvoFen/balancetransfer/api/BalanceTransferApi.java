package SelvoFen.balancetransfer.api;

import SelvoFen.qualifiers.NonNull2;

import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Each call returns an RxJava Single, which delivers exactly one response or an error. Every
 * argument must be non-null.
 */
public interface BalanceTransferApi
{

    @NonNull2
    Single< BalanceTransferResponse> getBalanceTransferDetails( @NonNull2 String balanceTransferId );

    @NonNull2
    Single< PncpayBalanceTransferCalculateFeeResponse> calculateBalanceTransferFee(
            @NonNull2 String consentId,
            @NonNull2 PncpayBalanceTransferCalculateFeeRequest request );

    @NonNull2
    Single< BalanceTransferResponse> postBalanceTransfer(
            @NonNull2 String balanceTransferId,
            @NonNull2 PncpayBalanceTransferRequest request
    );

    /**
     * Keyed by an encrypted registration ID, unlike getBalanceTransferDetails, which takes a
     * balance transfer ID. Both yield a BalanceTransferResponse.
     */
    @NonNull2
    Single< BalanceTransferResponse> getBalanceTransfer( @NonNull2 String encryptedRegistrationId );

    @NonNull2
    Single< PncpayBalanceTransferCVVResponse> postBalanceTransferCvv( @NonNull2 String pncpayId,
            @NonNull2 PncpayBalanceTransferCVVRequest body );

    @NonNull2
    Single< PncpayLocationResponse> getGeoLocations();
}
