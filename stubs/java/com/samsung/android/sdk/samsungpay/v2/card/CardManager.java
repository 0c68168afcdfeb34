package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;

/**
 * Stand-in for the Samsung Pay partner SDK's card manager (not published as a package). With no
 * Samsung Pay on the device, adding a card and listing cards both fail (ERROR_NOT_SUPPORTED).
 */
public class CardManager {
    private final Context context;
    private final PartnerInfo partnerInfo;

    public CardManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        listener.onFail(SamsungPay.ERROR_NOT_SUPPORTED, new Bundle());
    }

    public void getAllCards(Bundle filter, GetCardListener listener) {
        listener.onFail(SamsungPay.ERROR_NOT_SUPPORTED, new Bundle());
    }
}
