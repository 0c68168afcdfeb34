package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayCardArtInfo extends PncpayDto {
    /**
     * Annotation listing the different types of card art
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardArtType {
        /**
         * Hosted card art string
         */
        String HOSTED = "HOSTED";

        /**
         * Static card art string
         */
        String STATIC = "STATIC";
    }

    /**
     * Foreground text color
     */
    private final String foregroundTextColor;

    /**
     * Show in android
     */
    private final boolean showInAndroid;

    /**
     * Card art type {@link CardArtType}
     */
    private final String cardArtType;

    /**
     * Card art url
     */
    public final String cardArtUrl;

    /**
     * Constructor for Card Art info
     *
     * @param cardArtUrl           Card art url
     * @param foregroundTextColor  Foreground color text
     * @param cardArtType          The card art type {@link CardArtType}
     * @param showInAndroid        True if the card art should be shown, false otherwise
     */
    public PncpayCardArtInfo(@NonNull String cardArtUrl, @NonNull String foregroundTextColor,
                             @NonNull String cardArtType, boolean showInAndroid) {
        this.cardArtUrl = cardArtUrl;
        this.foregroundTextColor = foregroundTextColor;
        this.cardArtType = cardArtType;
        this.showInAndroid = showInAndroid;
    }

    /**
     * @return The card art url for this card art info
     */
    public String getCardArtUrl() {
        return cardArtUrl;
    }

    /**
     * @return The logic type of this card art info {@link CardArtType}
     */
    public @CardArtType String getCardArtType() {
        // A null cardArtType throws NullPointerException here. Empty and unrecognized values both
        // map to STATIC.
        if (cardArtType.isEmpty()) {
            return CardArtType.STATIC;
        }

        // Matching ignores case, and the constant is returned, so callers can compare the result
        // with equals.
        if (cardArtType.equalsIgnoreCase(CardArtType.HOSTED)) {
            return CardArtType.HOSTED;
        }

        return CardArtType.STATIC;
    }

    /**
     * @return The foreground string text color
     */
    public String getForegroundTextColor() {
        return foregroundTextColor;
    }

    /**
     * @return True if this card art info has a valid url, false otherwise
     */
    public boolean hasValidUrl() {
        // All three conditions must hold. showInAndroid is checked first, so getCardArtType is not
        // called when the card art is hidden.
        return this.showInAndroid && this.getCardArtType().equals(CardArtType.HOSTED) && !TextUtils.isEmpty(cardArtUrl);
    }

    /**
     * @return True if the foreground color of the subtext for the card art should be dark, false otherwise
     */
    public boolean isForegroundTextColorDark() {
        // Only "BLACK", in any case, counts as dark. Any other value, including empty, is treated
        // as light, and null throws.
        return foregroundTextColor.equalsIgnoreCase("BLACK");
    }

    /**
     * @return True if the card art should be shown, false otherwise
     */
    public boolean isShowInAndroid() {
        return showInAndroid;
    }
}
