package SelvoFen.pncpayapi;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.GET;
import retrofit2.http.Path;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

/**
 * One payment card by its id, on the versioned gateway path (PncpayCardFetcherImpl when the gateway API is on).
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface ZelleBusinessApi {

    @GET("/gw/api/mbl/cards/v1/{cardId}")
    Single<PncpayBaseResponse<PncpayPaymentCard>> getPaymentCard(@Path("cardId") String cardId);
}
