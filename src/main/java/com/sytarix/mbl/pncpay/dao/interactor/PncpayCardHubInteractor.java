/*
 * Fetches all of the user's cards from the backend and merges them with locally stored data before
 * handing them on. Enrolled cards gain their stored token id, the stored default card gets fresh
 * card art, and approved cards are marked as coming soon. syncWithRepositories runs inside the map
 * step, so repository writes happen only after a successful fetch.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import android.content.Context;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * PncpayCardHubInteractor performs backend calls to get
 * payment cards for the enrolled user and updates locally
 * persisted values ({@link PncpayEnrolledCardsRepository} and
 * {@link PncpayDefaultPaymentCardRepository})
 */
public class PncpayCardHubInteractor extends Interactor<Single<PncpayCardHubResponse>> {

    public final PncpayPreferenceConfigRepository sharedPrefRepository;
    private final PncpayDefaultPaymentCardRepository defaultCardRepository;
    private final PncpayEnrolledCardsRepository cardsRepository;

    private static PncpayCardHubInteractor interactor;

    public PncpayCardHubInteractor(PncpayPreferenceConfigRepository sharedPrefRepository,
            PncpayDefaultPaymentCardRepository defaultCardRepository, PncpayEnrolledCardsRepository cardsRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.defaultCardRepository = defaultCardRepository;
        this.cardsRepository = cardsRepository;
    }

    /**
     * Only the first call builds the instance, taking its repositories from the context; later
     * calls return that instance and ignore both arguments.
     */
    public static PncpayCardHubInteractor getInstance(Context context, PncpayPreferenceConfigRepository sharedPrefRepository ) {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayCardHubInteractor(sharedPrefRepository, PncpayDefaultPaymentCardRepository.getInstance(context),
                PncpayEnrolledCardsRepository.getInstance(context));
        return interactor;
    }

    @Override
    public Single<PncpayCardHubResponse> execute() {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getAllCardsForUser("")
                .map(cardResponseBaseResponse -> syncWithRepositories(cardResponseBaseResponse.data));
    }

    /**
     * Both lists from the response must be non-null because they are iterated directly; the
     * returned response holds the same list objects, whose cards are changed in place.
     */
    PncpayCardHubResponse syncWithRepositories(PncpayCardHubResponse response) {
        List<PncpayPaymentCard> cardDetails = response.getCardsDetails();

        for (PncpayPaymentCard card : cardDetails) {
            // For example, if the enrolled repository holds card A with token T, the fetched card
            // A gets token T; cards not found there keep their tokenId unchanged.
            PncpayCard enrolledCard = cardsRepository.get(card.getCardId());
            if(enrolledCard != null){
                card.setTokenId(enrolledCard.getTokenId());

                // The default card is read again for every enrolled card, and its id is compared
                // ignoring case, so "abc" matches "ABC"; only its card art is replaced before it
                // is saved back.
                PncpayPaymentCard defaultCard = defaultCardRepository.get(null);
                if (defaultCard != null && defaultCard.getCardId().equalsIgnoreCase(card.getCardId())) {
                    defaultCard.setCardArtDetails(card.getCardArtDetails());
                    defaultCardRepository.save(defaultCard);
                }
            }
        }

        List<PncpayPaymentCard> pendingCardDetails = response.getApprovedCardsDetails();

        for (PncpayPaymentCard pendingCard : pendingCardDetails) {
            pendingCard.setCardStatus("COMING_SOON");
        }

        return new PncpayCardHubResponse(cardDetails, pendingCardDetails);
    }

}
