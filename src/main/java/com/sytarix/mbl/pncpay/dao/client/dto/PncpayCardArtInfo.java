/*
 * Card art details with a URL, text colour, art type and Android display flag, all fixed at
 * construction. getCardArtType reduces the stored type to STATIC or HOSTED, and hasValidUrl
 * combines that with the flag and a non-empty URL.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PNCPay card art image details constructor.
 */
public class PncpayCardArtInfo extends PncpayDto {

    public final String cardArtUrl;
    private final String foregroundTextColor;

    private final String cardArtType;
    private final boolean showInAndroid;

    public PncpayCardArtInfo(String cardArtUrl, String foregroundTextColor, String cardArtType, boolean showInAndroid) {
        this.cardArtUrl = cardArtUrl;
        this.foregroundTextColor = foregroundTextColor;
        this.cardArtType = cardArtType;
        this.showInAndroid = showInAndroid;
    }

    public String getCardArtType() {
        // A null or empty type falls back to STATIC; otherwise only HOSTED in any letter case
        // gives HOSTED, so "hosted" gives HOSTED and "animated" gives STATIC.
        if (cardArtType == null || cardArtType.isEmpty()) {
            return CardArtType.STATIC;
        }
        return cardArtType.equalsIgnoreCase(CardArtType.HOSTED) ? CardArtType.HOSTED : CardArtType.STATIC;
    }

    public String getCardArtUrl() {
        return cardArtUrl;
    }

    public String getForegroundTextColor() {
        return foregroundTextColor;
    }

    public boolean hasValidUrl() {
        return showInAndroid && getCardArtType().equals(CardArtType.HOSTED) && !TextUtils.isEmpty(cardArtUrl);
    }

    /**
     * Only BLACK, in any letter case, counts as dark; a null colour gives false.
     */
    public boolean isForegroundTextColorDark() {
        return "BLACK".equalsIgnoreCase(foregroundTextColor);
    }

    public boolean isShowInAndroid() {
        return showInAndroid;
    }

    @StringDef({CardArtType.STATIC, CardArtType.HOSTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardArtType {
        String STATIC = "STATIC";
        String HOSTED = "HOSTED";
    }
}
