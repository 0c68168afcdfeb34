package SelvoFen.travelservice;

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
 * Travel notification REST APIs on the mass-market path, used while the gateway APIs
 * (OuterTravelService) are off.
 */
public interface TravelService {

    /** The cards a travel notice can be set for. */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/cards")
    Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> getTravelCards();

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getLocation(@Query("feature") String feature);

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/itineraries")
    Single<PncpayBaseResponse<List<PncpayItinerary>>> getItineraries();

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/itineraries")
    Single<PncpayBaseResponse<Void>> addItinerary(@Body PncpayItinerary itinerary);

    /** Replaces the stored itinerary with the one sent. */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/itineraries/{itineraryId}")
    Single<PncpayBaseResponse<Void>> saveItinerary(@Path("itineraryId") String itineraryId, @Body PncpayItinerary itinerary);

    /** Changes the stored itinerary's state (the card pages use it to take an itinerary off). */
    @PATCH("/nonxml/mbl/massmarket/api/mbl/pncpay/travel/itineraries/{itineraryId}")
    Completable updateItinerary(@Path("itineraryId") String itineraryId, @Body PncpayItinerary itinerary);
}
