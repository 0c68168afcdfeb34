/*
 * Builds and holds the Samsung Pay SDK entry points for the app. The constructor packs the service
 * type and issuer name into one PartnerInfo and shares it between a SamsungPay and a CardManager.
 * getInstance lazily keeps a single manager in a static field.
 */
package SelvoFen.samsungpay;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;

public class SamsungPayManager {
    /**
     * Set by the first getInstance call; later calls return it whatever Context they pass.
     */
    public static SamsungPayManager instance;

    public static final String ISSUER_NAME = "ACME FINANCIAL";
    public final CardManager cardManager;
    public final SamsungPay samsungPay;

    public SamsungPayManager(final Context context) {
        // The app-to-app service type and the issuer name travel as extras alongside the partner
        // service ID.
        Bundle extraData = new Bundle();
        extraData.putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.APP2APP.toString()
        );
        extraData.putString("issuerName", ISSUER_NAME);

        PartnerInfo partnerInfo = new PartnerInfo("YOUR_PARTNER_SERVICE_ID", extraData);

        this.samsungPay = new SamsungPay(context, partnerInfo);
        this.cardManager = new CardManager(context, partnerInfo);
    }

    public static SamsungPayManager getInstance(final Context context) {
        if (instance == null) {
            instance = new SamsungPayManager(context);
        }
        return instance;
    }

    public CardManager getCardManager() {
        return cardManager;
    }

    public SamsungPay getSamsungPay() {
        return samsungPay;
    }

}
