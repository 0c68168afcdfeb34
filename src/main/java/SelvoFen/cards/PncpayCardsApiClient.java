package SelvoFen.cards;

import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay.cards.PncpayCardService;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * The card wallet's card lists on the mass-market card service (used while the card hub is off):
 * the cards the customer holds, and those enrolled on a device. Each call hands back the cards of
 * the answer's data and subscribes on the io scheduler.
 */
public final class PncpayCardsApiClient {
    private final ApiFactory apiFactory;

    public PncpayCardsApiClient(ApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }

    /** Every card of the customer; the caller keeps those that can be enrolled. */
    public Single<List<PncpayPaymentCard>> getEligibleCards() {
        return getEnrolledCards("");
    }

    /** The cards as the service lists them for the device (every card when the id is empty). */
    public Single<List<PncpayPaymentCard>> getEnrolledCards(String deviceId) {
        return apiFactory.api(PncpayCardService.class)
                .fetchCards(deviceId)
                .map(response -> response.data.getCardsDetails())
                .subscribeOn(Schedulers.io());
    }
}
