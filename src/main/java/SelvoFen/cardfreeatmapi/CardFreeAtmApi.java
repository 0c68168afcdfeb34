package SelvoFen.cardfreeatmapi;

import SelvoFen.network.ApiResponse;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.cfa.model.CardFreeAtmAcceptTermsRequestOuter;
import com.sytarix.mbl.cfa.model.CardFreeAtmAccessCodeInquireRequestOuter;
import com.sytarix.mbl.cfa.model.CardFreeAtmAccessCodeRequestOuter;

import io.reactivex.rxjava3.core.Single;

/**
 * Card-free ATM access (one-time ATM codes) on the versioned gateway path. Bodies come back in the
 * ResponseDto envelope.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface CardFreeAtmApi {

    @GET("/gw/api/mbl/cards/card-free-atm/v1/cards")
    Single<ResponseDto<AtmAccessCards>> getAtmAccessCards();

    @GET("/gw/api/mbl/cards/card-free-atm/v1/terms")
    Single<ResponseDto<CardFreeAtmUserTermDetails>> getUserTermDetail(@Header("userTerms") String userTerms,
                                                                     @Header("termId") String termId);

    @PUT("/gw/api/mbl/cards/card-free-atm/v1/terms")
    Single<ApiResponse<Void>> acceptTerms(@Body CardFreeAtmAcceptTermsRequestOuter request, @Header("termId") String termId);

    @POST("/gw/api/mbl/cards/card-free-atm/v1/access-code")
    Single<ResponseDto<CardFreeAtmAccessCodeResponse>> generatePasscode(@Body CardFreeAtmAccessCodeRequestOuter request);

    @GET("/gw/api/mbl/cards/card-free-atm/v1/access-code/{transactionId}")
    Single<ResponseDto<CardFreeAtmAccessCodeResponse>> getAccessCode(@Path("transactionId") String transactionId);

    /**
     * Whether the stored access code is still pending; 204 when there is none.
     */
    @POST("/gw/api/mbl/cards/card-free-atm/v1/access-code/inquire")
    Single<ApiResponse<Void>> inquireAccessCode(@Body CardFreeAtmAccessCodeInquireRequestOuter request);
}
