/*
 * Lazily created singleton that loads location data through the given ApiFactory. getLocations
 * picks a travel or card API client by the country code and forwards the code to it.
 * fetchGeoLocations asks a BalanceTransferRepository for its geo locations and takes no code.
 * Clients and repositories are built anew on each call, so the manager keeps no state beyond its
 * instance.
 */
package SelvoFen.pncpay14;

import SelvoFen.network6.ApiFactory;
import SelvoFen.balancetransfer.api.BalanceTransferRepository;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class GeoLocationManager {
    public final static String STATE_TN = "tn";
    public static GeoLocationManager instance;

    /**
     * Created on the first call; every later call returns the same object.
     */
    public static GeoLocationManager getInstance() {
        if (instance == null) {
            instance = new GeoLocationManager();
        }
        return instance;
    }

    /**
     * The match is exact and case sensitive: only "tn" goes to TravelApiClient, so "TN" goes to
     * CardApiClient. A null countryCode throws.
     */
    public Single<PncpayLocationResponse> getLocations(ApiFactory apiFactory, Supplier<Boolean> isPmdRequest, String countryCode) {

        if (countryCode.equals(STATE_TN)) {
            return (new SelvoFen.pncpay8.TravelApiClient(apiFactory, isPmdRequest)).getLocation(countryCode);
        } else {
            return (new SelvoFen.pncpay4.CardApiClient(apiFactory, isPmdRequest)).getLocation(countryCode);
        }
    }

    public Single<PncpayLocationResponse> fetchGeoLocations(final ApiFactory apiFactory,
                                                            final Supplier<Boolean> isPMD) {
        return new BalanceTransferRepository(apiFactory, isPMD).getGeoLocations();
    }

}
