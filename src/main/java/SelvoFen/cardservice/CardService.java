package SelvoFen.cardservice;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Card REST APIs on the versioned gateway path; the same operations as LegacyCardService. Card-Id
 * and Card-Type say which card a call acts on.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface CardService {

    /**
     * The states, provinces and countries offered for a feature ("ls" lost or stolen, "tn" travel).
     */
    @GET("/gw/api/mbl/cards/v1/locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getLocation(@Query("feature") String feature);

    @POST("/gw/api/mbl/cards/lost-stolen/v1")
    Single<PncpayBaseResponse<PncpayLostORStolenResponse>> reportLostOrStolen(@Header("Card-Id") String cardId,
                                                                             @Header("Card-Type") String cardType,
                                                                             @Body PncpayLostORStolenRequest request);

    @GET("/gw/api/mbl/cards/v1/transactions")
    Single<PncpayBaseResponse<List<PncpayTransactionInfo>>> getTransactions(@Header("Card-Id") String cardId,
                                                                           @Header("Card-Type") String cardType,
                                                                           @Query("txnType") String txnType);
}
