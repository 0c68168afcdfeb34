package SelvoFen.cardDesignApi;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Card design REST APIs on the mass-market path, used while the gateway APIs (CardDesignService)
 * are off.
 */
public interface LegacyCardDesignService {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/designs")
    Single<PncpayBaseResponse<PncpayCardDesignEligibleDesignsResponse>> getEligibleDesigns(@Path("cardId") String cardId);

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/design")
    Completable changeCardDesign(@Path("cardId") String cardId, @Body PncpayCardDesignRequest request);
}
