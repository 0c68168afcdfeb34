/*
 * Fetches the user's payment cards, keeps those whose isPncPayEligible is true, and refreshes the
 * stored default card's art from the matching fetched card. The card hub feature flag, read each
 * time execute runs, picks the source: the card hub service, whose response holds the cards under
 * data, or the cards API client's eligible-cards call. Filtering and syncing run inside map, so
 * they happen only when the Single is subscribed, and a failed fetch skips both.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.cardhub.CardHubService;
import SelvoFen.cards.PncpayCardsApiClient;
import SelvoFen.features.FeatureConfig;
import SelvoFen.network6.ApiFactory;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

public class PncpayEligibleCardsInteractor extends Interactor<Single<List<PncpayPaymentCard>>> {
    private static PncpayEligibleCardsInteractor interactor = null;
    private final PncpayDefaultPaymentCardRepository defaultCardRepository;

    private PncpayEligibleCardsInteractor(@NonNull final PncpayDefaultPaymentCardRepository defaultCardRepository) {
        this.defaultCardRepository = defaultCardRepository;
    }

    /**
     * The first call's default-card repository is kept for the life of the process; later calls
     * return the same instance and ignore their argument.
     */
    public static PncpayEligibleCardsInteractor getInstance(@NonNull final PncpayDefaultPaymentCardRepository defaultCardRepository) {
        if (interactor == null) {
            interactor = new PncpayEligibleCardsInteractor(defaultCardRepository);
        }
        return interactor;
    }

    @Override
    public Single<List<PncpayPaymentCard>> execute() {
        return null;
    }

    public Single<List<PncpayPaymentCard>> execute(final ApiFactory pncpayApiFactory, final Supplier<Boolean> isUserCreated) {
        Single<List<PncpayPaymentCard>> eligibleCards;
        // The flag is read when execute is called, not at subscription, so a Single built before
        // the flag changes keeps using the old source.
        if (FeatureConfig.getInstance().isCardHubEnabled()) {
            eligibleCards = new CardHubService(pncpayApiFactory, isUserCreated).fetchCardHub("").map(response -> syncWithRepositories(filterEligibleCards(response.data.getCardsDetails())));
        } else {
            eligibleCards = new PncpayCardsApiClient(pncpayApiFactory).getEligibleCards().map(cards -> syncWithRepositories(filterEligibleCards(cards)));
        }
        return eligibleCards;
    }

    /**
     * Returns a new list holding only eligible cards, in their original order; an empty input
     * gives an empty list.
     */
    private List<PncpayPaymentCard> filterEligibleCards(@NonNull final List<PncpayPaymentCard> eligibleCards) {
        return Stream.of(eligibleCards)
                     .filter(PncpayPaymentCard::isPncPayEligible)
                     .toList();
    }

    // Copy the latest card art onto the stored default card
    private List<PncpayPaymentCard> syncWithRepositories(@NonNull List<PncpayPaymentCard> list) {
        // Cards dropped by the filter never reach this loop, so a default card that is no longer
        // eligible keeps its old art. Example: fetched A is eligible and B is ineligible and the
        // default, so B's stored art stays unchanged.
        for (PncpayPaymentCard card : list) {
            // The default card is read again on every pass, so a save in one pass is seen by the
            // next; the id match ignores case.
            PncpayPaymentCard defaultCard = defaultCardRepository.get(null);
            if (defaultCard != null && defaultCard.getCardId().equalsIgnoreCase(card.getCardId())) {
                defaultCard.setCardArtDetails(card.getCardArtDetails());
                defaultCardRepository.save(defaultCard);
            }
        }
        // The same list is returned with its cards untouched; only the repository copy of the
        // default card changes.
        return list;
    }
}
