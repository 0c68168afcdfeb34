package SelvoFen.cardDesignApi;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOuterRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Card design REST APIs on the versioned gateway path; the same operations as
 * LegacyCardDesignService. Card-Id says which card a call acts on.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface CardDesignService {

    /** The designs the card may change to. */
    @GET("/gw/api/mbl/cards/card-design/v1/eligible-designs")
    Single<ResponseDto<PncpayCardDesignEligibleDesignsResponse>> getEligibleDesigns(@Header("Card-Id") String cardId);

    /** Orders the card with the chosen design; no body on success. */
    @PUT("/gw/api/mbl/cards/card-design/v1/design")
    Completable changeCardDesign(@Header("Card-Id") String cardId, @Body PncpayCardDesignOuterRequest request);
}
