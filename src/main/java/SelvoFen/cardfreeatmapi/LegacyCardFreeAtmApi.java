package SelvoFen.cardfreeatmapi;

import SelvoFen.network.ApiResponse;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInquireRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;

import io.reactivex.rxjava3.core.Single;

/**
 * Card-free ATM access (one-time ATM codes) on the mass-market path, used while the gateway API is
 * switched off. Bodies come back unwrapped.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface LegacyCardFreeAtmApi {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/cards")
    Single<AtmAccessCards> getAtmAccessCards();

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/terms")
    Single<CardFreeAtmUserTermDetails> getUserTermDetail(@Header("userTerms") String userTerms);

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/terms")
    Single<ApiResponse<Void>> acceptTerms(@Body AcceptTermsRequest request);

    /**
     * A new access code for the chosen card.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/accesscode")
    Single<CardFreeAtmAccessCodeResponse> generatePasscode(@Body CardFreeAtmAccessCodeRequest request);

    /**
     * The state of the access code a transaction id names.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/accesscode/inquire")
    Single<CardFreeAtmAccessCodeResponse> inquireAccessCode(@Body CardFreeAtmAccessCodeInquireRequest request);

    /**
     * Whether the access code is still pending; 204 when there is none.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cardfreeatm/accesscode/check")
    Single<ApiResponse<Void>> checkAccessCode(@Body CardFreeAtmAccessCodeInquireRequest request);
}
