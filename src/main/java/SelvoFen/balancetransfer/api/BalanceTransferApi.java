/*
 * Declares the balance-transfer service calls, each returning an RxJava Single that emits one
 * response model or an error, so callers get results by subscribing. The calls are keyed by
 * different ids: a balance-transfer id, a consent id for the fee calculation, an encrypted
 * registration id, and a separate id for the CVV post, while the location call takes none.
 */
package SelvoFen.balancetransfer.api;

import javax.annotation.Nonnull;

import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

public interface BalanceTransferApi
{

    @Nonnull
    Single< BalanceTransferResponse> getBalanceTransferDetails( @Nonnull String balanceTransferId );

    @Nonnull
    Single< PncpayBalanceTransferCalculateFeeResponse> calculateBalanceTransferFee(
            @Nonnull String consentId,
            @Nonnull PncpayBalanceTransferCalculateFeeRequest request );

    @Nonnull
    Single< BalanceTransferResponse> postBalanceTransfer(
            @Nonnull String balanceTransferId,
            @Nonnull PncpayBalanceTransferRequest request
    );

    /**
     * Takes an encrypted registration id, not the balance-transfer id that
     * getBalanceTransferDetails takes, though both emit the same response type.
     */
    @Nonnull
    Single< BalanceTransferResponse> getBalanceTransfer( @Nonnull String encryptedRegistrationId );

    @Nonnull
    Single< PncpayBalanceTransferCVVResponse> postBalanceTransferCvv( @Nonnull String pncpayId,
            @Nonnull PncpayBalanceTransferCVVRequest body );

    @Nonnull
    Single< PncpayLocationResponse> getGeoLocations();
}
