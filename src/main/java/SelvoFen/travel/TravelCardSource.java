package SelvoFen.travel;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;
import com.sytarix.mbl.pncpay.ui.travel.addCards.PncpayTravelAddCardView;

import java.util.List;

/**
 * A source of cards for travel.
 */
public interface TravelCardSource {

    /**
     * @param card the card to check
     *
     * @return true, if the card exists.
     */
    boolean containsCard(@NonNull final PncpayTravelCardInfo card);

    /**
     * @return the linked cards.
     */
    List<PncpayTravelCardInfo> getLinkedCards();

    /**
     * @return the list of available cards that can be added for travel.
     */
    List<PncpayTravelCardInfo> getAvailableCards();

    /**
     * Sets the add card view of the card source.
     *
     * @param addView The add view to use for card adding messages.
     */

    void setAddCardView( @NonNull PncpayTravelAddCardView addView );
}
