package SelvoFen.cardservice;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Card REST APIs on the mass-market path, used while the gateway APIs (CardService) are off. The
 * card type is not sent here.
 */
public interface LegacyCardService {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getLocation(@Query("feature") String feature);

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/lost-stolen")
    Single<PncpayBaseResponse<PncpayLostORStolenResponse>> reportLostOrStolen(@Path("cardId") String cardId,
                                                                             @Body PncpayLostORStolenRequest request);

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/transactions")
    Single<PncpayBaseResponse<List<PncpayTransactionInfo>>> getTransactions(@Path("cardId") String cardId,
                                                                           @Query("txnType") String txnType);
}
