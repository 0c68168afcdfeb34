/*
 * Fetches the card hub response and merges it with locally stored card data. fetchCardHub builds a
 * CardHubService per call and maps its result through extractResponse, which casts the payload and
 * hands it to mergeCardDetails. That merge copies token ids from the enrolled-card repository onto
 * matching cards, refreshes the stored default card's art, and marks approved cards as coming
 * soon. One shared instance is kept in a static field by getInstance.
 */
package SelvoFen.pncpay.cardhub;

import androidx.annotation.NonNull;
import SelvoFen.cardhub.CardHubService;

import android.content.Context;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;
import com.sytarix.mbl.pncpay.dao.interactor.Interactor;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

public class CardHubInteractor extends Interactor<Single<PncpayCardHubResponse>> {
    public final PncpayPreferenceConfigRepository preferenceConfigRepository;
    public final PncpayDefaultPaymentCardRepository defaultPaymentCardRepository;
    public final PncpayEnrolledCardsRepository enrolledCardsRepository;
    /**
     * Set by getInstance and never cleared in this class.
     */
    public static CardHubInteractor instance;

    public CardHubInteractor(@NonNull PncpayPreferenceConfigRepository preferenceConfigRepository,
                             @NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository,
                             @NonNull PncpayEnrolledCardsRepository enrolledCardsRepository) {
        this.preferenceConfigRepository = preferenceConfigRepository;
        this.defaultPaymentCardRepository = defaultPaymentCardRepository;
        this.enrolledCardsRepository = enrolledCardsRepository;
    }

    /**
     * Once an instance exists, later calls return it and ignore their context and repository
     * arguments; only the first call decides which repositories are used.
     */
    public static CardHubInteractor getInstance(@NonNull Context context,
                                                @NonNull PncpayPreferenceConfigRepository preferenceConfigRepository) {
        final CardHubInteractor currentInstance = instance;
        if (currentInstance != null) {
            return currentInstance;
        }

        instance = new CardHubInteractor(preferenceConfigRepository,
                PncpayDefaultPaymentCardRepository.getInstance(context),
                PncpayEnrolledCardsRepository.getInstance(context)
        );

        return instance;
    }

    @Override
    public Single<PncpayCardHubResponse> execute() {
        return null;
    }

    /**
     * A new CardHubService is built from the given client and supplier on every call; an exception
     * in extractResponse, such as a failed cast, fails the returned Single.
     */
    public Single<PncpayCardHubResponse> fetchCardHub(final PncpayHttpClient httpClient,
                                                      Supplier<Boolean> advanceToReEnableWalletRequestSupplier) {
        return new CardHubService(httpClient, advanceToReEnableWalletRequestSupplier)
                .fetchCardHub("")
                .map(pncpayBaseResponse -> extractResponse(pncpayBaseResponse));
    }

    /**
     * baseResponse.data must be a PncpayCardHubResponse, or the cast throws ClassCastException.
     */
    public final PncpayCardHubResponse extractResponse(PncpayBaseResponse baseResponse) throws Throwable {
        return mergeCardDetails((PncpayCardHubResponse) baseResponse.data);
    }

    /**
     * Merges card details from the local repositories with the CARD HUB response
     * @param cardHubResponse {@link PncpayCardHubResponse}
     * @return PncpayCardHubResponse
     */
    public final PncpayCardHubResponse mergeCardDetails(@NonNull PncpayCardHubResponse cardHubResponse) {
        // Both card lists are iterated without null checks, so the response must supply non-null
        // lists. Cards are changed in place and the same list objects go into the returned
        // response.
        final List<PncpayPaymentCard> cardHubCards = cardHubResponse.getCardsDetails();
        for (final PncpayPaymentCard tappedCard : cardHubCards) {
            // Cards with no enrolled entry under their id keep their fields unchanged.
            final PncpayCard enrolledCard = enrolledCardsRepository.get(tappedCard.getCardId());
            if (enrolledCard != null) {
                tappedCard.setTokenId(enrolledCard.tokenId);

                // check if the tapped/enrolled card is the default payment card
                final PncpayPaymentCard defaultCard = defaultPaymentCardRepository.get(null);
                // Ids match ignoring case, so a default card stored as AB12 matches a tapped card
                // ab12; the default card then takes this card's art and is saved back.
                if (defaultCard != null &&
                        defaultCard.getCardId().equalsIgnoreCase(tappedCard.getCardId())) {
                    defaultCard.setCardArtDetails(tappedCard.getCardArtDetails());
                    defaultPaymentCardRepository.save(defaultCard);
                }
            }
        }

        final List<PncpayPaymentCard> upcomingCards = cardHubResponse.getApprovedCardsDetails();
        for (final PncpayPaymentCard upcomingCard : upcomingCards) {
            // Every approved card gets this status whatever it held before.
            upcomingCard.setCardStatus("COMING_SOON");
        }

        return new PncpayCardHubResponse(cardHubCards, upcomingCards);
    }

}
