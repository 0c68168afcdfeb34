/*
 * Holds one rewards card's mapped service response together with its name and type strings, and
 * picks the name to display for the card.
 */
package SelvoFen.rewards7;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.rewards.RewardsMappedResponse;

public class RewardsCardInfo {

    public final RewardsMappedResponse mappedResponse;
    public final String cardName;
    public final String cardType;

    public RewardsCardInfo(
            @NonNull RewardsMappedResponse mappedResponse,
            @NonNull String cardName,
            @NonNull String cardType) {
        this.mappedResponse = mappedResponse;
        this.cardName = cardName;
        this.cardType = cardType;
    }

    /**
     * A card whose credit card category equals RewardsFragment.POINTS_CARD_TYPE gets the localized
     * points card name. Any other category, or an empty one, falls back to the stored card name in
     * title case. The isEmpty check also keeps a null category from reaching equals.
     */
    public String getDisplayName(Context context) {
        if (!TextUtils.isEmpty(mappedResponse.getCreditCardCategory()) &&
                mappedResponse.getCreditCardCategory().equals(RewardsFragment.POINTS_CARD_TYPE)) {
            return context.getString(R.string.rewards_points_credit_card_name);
        }
        return TextFormatter.toTitleCase(cardName);
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    /** The card's masked number: both builders hand it as the third constructor argument. */
    public String getCardNumber() {
        return cardType;
    }

    public RewardsMappedResponse getMappedResponse() {
        return mappedResponse;
    }
}
