/*
 * Builds the user-info payload for a card replacement request and passes it to
 * CardReplacementRepository. It also fetches the authorized users through the same repository
 * type. Both methods build a new repository from the client and supplier the caller passes in, so
 * nothing is kept between calls; the only shared state is the lazily created singleton. The
 * payload shape depends on the registration id, the product code and whether the session is
 * modern.
 */
package SelvoFen.cardreplacement;

import SelvoFen.cardReplacement.CardReplacementApi;
import SelvoFen.cardReplacement.CardReplacementRepository;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class CardReplacementManager {
    public CardReplacementApi api;
    /**
     * Created on the first getInstance call and reused afterwards; being public and non-final, it
     * can also be assigned directly.
     */
    public static CardReplacementManager instance = null;

    public static CardReplacementManager getInstance() {
        if (instance == null) {
            instance = new CardReplacementManager();
        }
        return instance;
    }

    /**
     * registrationId and usersInfo must be non-null, because equals and field reads are called on
     * them without checks.
     */
    public Single<PncpayBaseResponse<Void>> requestCardReplacement(
            String accountId,
            String registrationId,
            String productCode,
            PncpayCardReplacementUsersInfo usersInfo,
            PncpayHttpClient client,
            Supplier<Boolean> pncpayApiSupplier
    ) {
        PncpayCardReplacementUsersInfo usersInfoModel = null;
        // The registration id match is exact and case-sensitive, while the product code check on
        // the next line ignores case.
        if (registrationId.equals("CREDIT_CARD")) {
            if ("ON2".equalsIgnoreCase(productCode)) {
                PncpayCardReplacementCardHolder cardHolder = usersInfo.replacementCardHolder;
                // Keeps every identifier and adds the cardholder's address; with no replacement
                // cardholder the address is null.
                usersInfoModel = new PncpayCardReplacementUsersInfo(usersInfo.identifiers,
                        cardHolder != null ? cardHolder.address() : null);
            } else if (SelvoFen.session.SessionStorageKt.getSessionStorage().isModernSession()) {
                // A modern (gateway) session sends only the first identifier; an empty identifiers
                // list throws here.
                usersInfoModel = new PncpayCardReplacementUsersInfo(usersInfo.identifiers.get(0), true);
            } else {
                usersInfoModel = new PncpayCardReplacementUsersInfo(usersInfo.identifiers);
            }
        } else {
            PncpayCardReplacementCardHolder cardHolder = usersInfo.replacementCardHolder;
            // Any registration other than a credit card sends only the cardholder's name, or null
            // without a cardholder, and drops the identifiers.
            usersInfoModel = new PncpayCardReplacementUsersInfo(cardHolder != null ? cardHolder.name() : null);
        }

        CardReplacementRepository repository = new CardReplacementRepository(client, pncpayApiSupplier);
        return repository.replaceCard(accountId, registrationId, usersInfoModel);
    }

    public Single<PncpayCardReplacementResponseModel> fetch(
            String accountId,
            String registrationId,
            PncpayHttpClient client,
            Supplier<Boolean> apiSupplier
    ) {
        CardReplacementRepository repository = new CardReplacementRepository(client, apiSupplier);
        return repository.getAuthorizedUsers(accountId, registrationId);
    }
}
