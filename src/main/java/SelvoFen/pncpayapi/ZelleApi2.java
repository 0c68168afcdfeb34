package SelvoFen.pncpayapi;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.GET;
import retrofit2.http.Path;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

/**
 * One payment card by its id, on the mass-market path (PncpayCardFetcherImpl while the gateway API is off).
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface ZelleApi2 {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}")
    Single<PncpayBaseResponse<PncpayPaymentCard>> getPaymentCard(@Path("cardId") String cardId);
}
