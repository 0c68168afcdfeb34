package SelvoFen.itinerary;

import javax.annotation.Nonnull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

/** A callback method invoked when a user taps on an itinerary in the Itinerary list. */
public interface ItineraryClickListener {

    /**
     * Called when a user taps on an itinerary within the Itinerary list.
     *
     * @param itinerary The tapped itinerary.
     */
    void onItineraryClick(@Nonnull PncpayItinerary itinerary);
}
