/*
 * Immutable page data pairing the selected card with one merchant for a merchant details screen.
 * Both are marked non-null, but the constructor does not check them at run time.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public class PncpayMerchantDetailsPageData implements PageData {
    private final PncpayPaymentCard cardDetails;
    private final PncpayMerchant merchantDetails;

    public PncpayMerchantDetailsPageData(@Nonnull PncpayPaymentCard selectedCard,
                                         @Nonnull PncpayMerchant merchantDetails) {
        this.cardDetails = selectedCard;
        this.merchantDetails = merchantDetails;
    }

    public PncpayPaymentCard getCardDetails() {
        return cardDetails;
    }

    public PncpayMerchant getMerchantDetails() {
        return merchantDetails;
    }
}
