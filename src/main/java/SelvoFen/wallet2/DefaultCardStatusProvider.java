/*
 * Marks wallet tokens that belong to cards enrolled on this device and flags the default card,
 * using the default card and enrolled cards read from the PncpayRepositoryModule repositories.
 * refreshTokens changes the passed tokens in place and wraps that same list in a Single.
 * computeStatus derives a summary status from the device flag and the list size. getInstance
 * lazily creates one shared instance.
 */
package SelvoFen.wallet2;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.module.PncpayRepositoryModule;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import java.util.List;

public class DefaultCardStatusProvider implements TokenStatusProvider {

    public static DefaultCardStatusProvider instance;

    public DefaultCardStatusProvider() {
    }

    public static DefaultCardStatusProvider getInstance() {

        if (null == instance) {

            instance = new DefaultCardStatusProvider();
        }
        return instance;
    }

    @Override
    public PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice) {

        PncpayWalletTokenData status;

        // If the flag is true, the result is NOT_FOUND. Otherwise a non-empty list gives
        // SHOW_OTHER_DEVICES and an empty list gives HIDDEN.
        if (couldFindCardInDevice) {

            status = new PncpayWalletTokenData("NOT_FOUND");
        } else {

            if (tokens.size() > 0) {

                status = new PncpayWalletTokenData("SHOW_OTHER_DEVICES");
            } else {

                status = new PncpayWalletTokenData("HIDDEN");
            }
        }
        return status;
    }

    @Override
    public Single<List<PncpayWalletTokenData>> refreshTokens(final List<PncpayWalletTokenData> tokens) {

        // A null or empty list skips the repository reads. A null list then throws
        // NullPointerException at requireNonNull below, so no Single is emitted.
        if (tokens != null && tokens.size() > 0) {

            PncpayPaymentCard defaultCard =
                    PncpayRepositoryModule.getRepositoryModule().defaultPaymentCardRepository.get(null);

            List<PncpayCard> enrolledCards =
                    PncpayRepositoryModule.getRepositoryModule().enrolledCardsRepository.getAll();

            // Each token is compared with every enrolled card by token reference id, and a match
            // sets currentDevice. If the matched card's id equals the default card's id, the
            // status becomes DEFAULT_CARD, or DEFAULT_CARD_SUSPENDED when the token state is
            // SUSPENDED. Tokens with no match keep their status.
            for (PncpayWalletTokenData wallet : tokens) {

                for (PncpayCard enrolledCard : enrolledCards) {

                    if (enrolledCard.tokenReferenceId != null
                            && wallet.getToken() != null
                            && enrolledCard.tokenReferenceId.equals(wallet.getToken().getTokenReferenceId())) {

                        wallet.setCurrentDevice(true);

                        if (defaultCard != null && defaultCard.getCardId().equals(enrolledCard.cardId)) {

                            wallet.setTokenStatus("DEFAULT_CARD");

                            if (wallet.getToken().getState().equals("SUSPENDED")) {

                                wallet.setTokenStatus("DEFAULT_CARD_SUSPENDED");
                            }
                        }
                    }
                }
            }
        }

        Objects.requireNonNull(tokens);
        return Single.just(tokens);
    }
}
