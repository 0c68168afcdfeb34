/*
 * Fetches the cards the user has enrolled and merges locally stored data into them before passing
 * them on. The card hub flag, read when execute is called, selects between the card hub service
 * and the cards API client, and no eligibility filter is applied. A fetched card found in the
 * enrolled-cards repository gets the stored token id copied onto it. If that card is also the
 * default card, its fresh art is saved back to the default-card repository.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.cardhub.CardHubService;
import SelvoFen.cards.PncpayCardsApiClient;
import SelvoFen.features.FeatureConfig;
import SelvoFen.network6.ApiFactory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

public class PncpayEnrolledCardsInteractor extends Interactor<Single<List<PncpayPaymentCard>>> {
    private static PncpayEnrolledCardsInteractor interactor = null;
    private final PncpayDefaultPaymentCardRepository defaultCardRepository;
    private final PncpayEnrolledCardsRepository cardsRepository;
    private final PncpayPreferenceConfigRepository sharedPrefRepository;

    private PncpayEnrolledCardsInteractor(@NonNull final PncpayDefaultPaymentCardRepository defaultCardRepository,
                                          @NonNull final PncpayEnrolledCardsRepository cardsRepository,
                                          @NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.defaultCardRepository = defaultCardRepository;
        this.cardsRepository = cardsRepository;
        this.sharedPrefRepository = sharedPrefRepository;
    }

    /**
     * The first call's context builds both card repositories and its preference repository is
     * kept; later calls get that instance and their arguments are ignored.
     */
    public static PncpayEnrolledCardsInteractor getInstance(@NonNull final Context context,
                                                            @NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        if (interactor == null) {
            interactor = new PncpayEnrolledCardsInteractor(PncpayDefaultPaymentCardRepository.getInstance(context),
                                                           PncpayEnrolledCardsRepository.getInstance(context),
                                                           sharedPrefRepository);
        }
        return interactor;
    }

    @Override
    public Single<List<PncpayPaymentCard>> execute() {
        return null;
    }

    public Single<List<PncpayPaymentCard>> execute(final ApiFactory pncpayApiFactory, final Supplier<Boolean> isUserCreated) {
        Single<List<PncpayPaymentCard>> getEnrolledCards;
        if (FeatureConfig.getInstance().isCardHubEnabled()) {
            Single<PncpayBaseResponse<PncpayCardHubResponse>> s = new CardHubService(pncpayApiFactory, isUserCreated).fetchCardHub("");
            // The envelope is unwrapped to data's card list before syncing; if data were null the
            // map would throw and the Single would fail with that error.
            getEnrolledCards = s.map(response -> syncWithRepositories(response.data.getCardsDetails()));
        } else {
            // This client already yields the card list, so the sync method serves directly as the
            // mapper.
            getEnrolledCards = new PncpayCardsApiClient(pncpayApiFactory).getEnrolledCards("").map(this::syncWithRepositories);
        }
        return getEnrolledCards;
    }

    // Copy stored token ids onto the fetched cards and the latest card art onto the stored default card
    private List<PncpayPaymentCard> syncWithRepositories(@NonNull List<PncpayPaymentCard> list) {
        // Cards missing from the enrolled-cards repository pass through unchanged, keep their own
        // token id, and never update the default card, even when their id matches it.
        for (PncpayPaymentCard card : list) {
            PncpayCard pncpayCard = cardsRepository.get(card.getCardId());
            if (pncpayCard != null) {
                // This changes the fetched object itself, so callers receive the stored token id
                // in place of whatever the server sent; a null stored value overwrites too.
                card.setTokenId(pncpayCard.tokenId);
                // Read again for each matched card, so a save made for one card is what the next
                // match sees; ids are compared ignoring case.
                PncpayPaymentCard defaultCard = defaultCardRepository.get(null);
                if (defaultCard != null && defaultCard.getCardId().equalsIgnoreCase(card.getCardId())) {
                    defaultCard.setCardArtDetails(card.getCardArtDetails());
                    defaultCardRepository.save(defaultCard);
                }
            }
        }
        return list;
    }
}
