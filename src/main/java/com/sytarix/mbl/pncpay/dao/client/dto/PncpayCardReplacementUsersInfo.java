/*
 * Carries card replacement data as flow data through five constructors. Each constructor fills a
 * different subset of fields and leaves the rest null or false. The name form sets only the holder
 * name, the list forms set identifiers and one of them also an address, the string-and-flag form
 * sets one identifier, and the full form sets the payment card, replacement holder, name,
 * identifiers, multi-user flag and arrival info. Callers read the public fields directly because
 * there are no getters, and cardHolderName and address have no accessor here.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardArrivesIn;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.List;

public class PncpayCardReplacementUsersInfo implements PncpayFlowData {
    private final String cardHolderName;
    public final PncpayCardReplacementCardArrivesIn cardArrivesIn;
    /**
     * Only the identifiers-with-address constructor sets this; every other constructor leaves it
     * null.
     */
    private PncpayAddress address;

    /**
     * Not final and set only by the string-and-flag constructor, so it stays null otherwise unless
     * a caller assigns it.
     */
    public String identifier;
    public final List<String> identifiers;
    /**
     * Marked transient, so serializers that honour the modifier skip it; only the full constructor
     * can make it true.
     */
    public final transient boolean isMultipleUsersAvailable;

    public final PncpayCardReplacementCardHolder replacementCardHolder;
    public final PncpayPaymentDetails paymentCard;

    public PncpayCardReplacementUsersInfo(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        this.paymentCard = null;
        this.identifiers = null;
        this.replacementCardHolder = null;
        this.isMultipleUsersAvailable = false;
        this.cardArrivesIn = null;
    }

    public PncpayCardReplacementUsersInfo(@Nullable List<String> identifiers) {
        this.cardHolderName = null;
        this.paymentCard = null;
        this.identifiers = identifiers;
        this.replacementCardHolder = null;
        this.isMultipleUsersAvailable = false;
        this.cardArrivesIn = null;
    }

    public PncpayCardReplacementUsersInfo(@Nullable List<String> identifiers, PncpayAddress pncpayAddress) {
        this.cardHolderName = null;
        this.paymentCard = null;
        this.identifiers = identifiers;
        this.replacementCardHolder = null;
        this.isMultipleUsersAvailable = false;
        this.cardArrivesIn = null;
        this.address = pncpayAddress;
    }

    // The flag is unused; it only sets this constructor apart from the card holder name one.
    public PncpayCardReplacementUsersInfo(String identifier, boolean isIdentifier) {
        this.cardHolderName = null;
        this.paymentCard = null;
        this.identifiers = null;
        this.identifier = identifier;
        this.replacementCardHolder = null;
        this.isMultipleUsersAvailable = false;
        this.cardArrivesIn = null;
    }

    public PncpayCardReplacementUsersInfo(@Nonnull PncpayPaymentDetails pncpayPaymentDetails, @Nonnull PncpayCardReplacementCardHolder pncpayCardReplacementCardHolder, @Nonnull String cardHolderName, @Nullable List<String> identifiers, boolean isMultipleUsersAvailable, PncpayCardReplacementCardArrivesIn pncpayCardReplacementCardArrivesIn) {
        this.paymentCard = pncpayPaymentDetails;
        this.replacementCardHolder = pncpayCardReplacementCardHolder;
        this.cardHolderName = cardHolderName;
        this.identifiers = identifiers;
        this.isMultipleUsersAvailable = isMultipleUsersAvailable;
        this.cardArrivesIn = pncpayCardReplacementCardArrivesIn;
    }
}
