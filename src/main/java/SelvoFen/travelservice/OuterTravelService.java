package SelvoFen.travelservice;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Travel notification REST APIs on the versioned gateway path; the same operations as
 * TravelService.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface OuterTravelService {

    /** The cards a travel notice can be set for. */
    @GET("/gw/api/mbl/cards/travel/v1/cards")
    Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> getTravelCards();

    @GET("/gw/api/mbl/cards/travel/v1/locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getLocation(@Query("feature") String feature);

    @GET("/gw/api/mbl/cards/travel/v1/itineraries")
    Single<PncpayBaseResponse<List<PncpayItinerary>>> getItineraries();

    @POST("/gw/api/mbl/cards/travel/v1/itineraries")
    Single<PncpayBaseResponse<Void>> addItinerary(@Body PncpayItinerary itinerary);

    /** Replaces the stored itinerary with the one sent. */
    @PUT("/gw/api/mbl/cards/travel/v1/itineraries/{itineraryId}")
    Single<PncpayBaseResponse<Void>> saveItinerary(@Path("itineraryId") String itineraryId, @Body PncpayItinerary itinerary);

    /** Changes the stored itinerary's state (the card pages use it to take an itinerary off). */
    @PATCH("/gw/api/mbl/cards/travel/v1/itineraries/{itineraryId}")
    Completable updateItinerary(@Path("itineraryId") String itineraryId, @Body PncpayItinerary itinerary);
}
