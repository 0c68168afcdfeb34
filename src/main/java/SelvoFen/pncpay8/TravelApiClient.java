/*
 * Implements TravelApi by choosing once, at construction, between OuterTravelService and
 * TravelService. For each request it hands the matching call object to
 * ApiFactory.executeAgainstApi. Requests without arguments reuse shared call instances, while
 * requests with arguments build fresh ones. The outer-service calls pass itineraries through
 * getCloneR2s first, and every result is subscribed on the RxJava io scheduler.
 */
package SelvoFen.pncpay8;

import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.travelservice.OuterTravelService;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

// Each call goes to the outer service when the supplier enabled it at construction time.
public final class TravelApiClient implements TravelApi {

    /**
     * Receives the service class and the call object for every request.
     */
    public final ApiFactory apiProvider;
    /**
     * Read only in the constructor, so later changes to what it supplies do not reroute requests.
     */
    public final Supplier<Boolean> outerApiSupplier;
    /**
     * True sends all six requests to OuterTravelService; false sends them to TravelService.
     */
    public final boolean outerApiEnabled;

    public TravelApiClient(
            @NotNull final ApiFactory apiProvider,
            @NotNull final Supplier<Boolean> outerApiSupplier
    ) {
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        try {
            // If the supplier returns null, unboxing throws NullPointerException, which the catch
            // rethrows like any other supplier failure, so construction fails.
            this.outerApiEnabled = outerApiSupplier.get();
        } catch (Throwable throwable) {
            // The leading throw tells the compiler this path ends, which keeps the final field
            // definitely assigned; sneakyThrow throws before returning anything.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> getTravelCards() {
        // The ternary picks the service class and the call object together, so each call object
        // runs only against its own interface. subscribeOn applies to whichever Single is chosen.
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                GetTravelCardsCall.INSTANCE
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                GetTravelCardsFallbackCall.INSTANCE
        )).subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<PncpayLocationResponse> getLocation(@NotNull final String feature) {
        // New call objects capture the feature for each request, and both branches yield the bare
        // location.
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                new GetLocationCall(feature)
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                new GetLocationFallbackCall(feature)
        )).subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Completable updateItinerary(
            @NotNull final String itineraryId,
            @NotNull final PncpayItinerary itinerary
    ) {
        // The Completable from either branch is also subscribed on the io scheduler.
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                new UpdateItineraryCall(itineraryId, itinerary)
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                new UpdateItineraryFallbackCall(itineraryId, itinerary)
        )).subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> saveItinerary(
            @NotNull final String itineraryId,
            @NotNull final PncpayItinerary itinerary
    ) {
        // Each save gets its own call object holding that request's id and itinerary.
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                new SaveItineraryCall(itineraryId, itinerary)
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                new SaveItineraryFallbackCall(itineraryId, itinerary)
        ))
                .subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> addItinerary(@NotNull final PncpayItinerary itinerary) {
        // Only the outer branch sends the itinerary through getCloneR2s, inside AddItineraryCall.
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                new AddItineraryCall(itinerary)
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                new AddItineraryFallbackCall(itinerary)
        ))
                .subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<List<PncpayItinerary>>> getItineraries() {
        return (outerApiEnabled ? apiProvider.executeAgainstApi(
                OuterTravelService.class,
                GetItinerariesCall.INSTANCE
        ) : apiProvider.executeAgainstApi(
                TravelService.class,
                GetItinerariesFallbackCall.INSTANCE
        )).subscribeOn(Schedulers.io());
    }

    // Rethrows the supplier's Throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked Throwable is thrown as is, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
