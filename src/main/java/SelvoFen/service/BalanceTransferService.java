package SelvoFen.service;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Balance transfer REST APIs on the mass-market path. Card-Id says which card a call acts on.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface BalanceTransferService {

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer")
    Single<Response<Void>> postBalanceTransfer(@Header("Card-Id") String cardId, @Body PncpayBalanceTransferRequest request);

    /**
     * Whether balance transfers are offered for a card BIN (no body on success).
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer/eligibility")
    Single<Response<Void>> getBalanceTransfer(@Header("Bin-Id") String binId);

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer/cvv")
    Single<PncpayBaseResponse<PncpayBalanceTransferCVVResponse>> postBalanceTransferCvv(@Header("Card-Id") String cardId,
                                                                                       @Body PncpayBalanceTransferCVVRequest request);

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer/offers")
    Single<PncpayBaseResponse<PncpayBalanceTransferOfferResponse>> getBalanceTransferOffer(@Header("Card-Id") String cardId);

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer/fee")
    Single<PncpayBaseResponse<PncpayBalanceTransferCalculateFeeResponse>> calculateBalanceTransferFee(@Header("Card-Id") String cardId,
                                                                                                     @Body PncpayBalanceTransferCalculateFeeRequest request);

    /**
     * The states a creditor address can be in.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/balance-transfer/locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getGeoLocations();
}
