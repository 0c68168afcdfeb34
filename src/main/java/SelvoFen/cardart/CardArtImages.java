/*
 * Chooses and loads card images into ImageViews. getCardDrawable turns a card type and account
 * classification into a local drawable. Each load method then picks a remote URL or image path, or
 * null, and hands it to ImageLoader.load together with two drawable IDs, the second being that
 * type-based one. The overloads differ in where the URL comes from, which first drawable is
 * passed, and whether a callback is forwarded.
 */
package SelvoFen.cardart;

import androidx.annotation.NonNull;
import SelvoFen.image.ImageCallback;
import SelvoFen.image.ImageLoader;

import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardArtInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public abstract class CardArtImages {
    /**
     * Matches exact, case-sensitive type strings, and cardType must not be null because switching
     * on a null String throws. Only "BUSINESS" selects business art, so DEBIT_CARD with any other
     * classification, null included, gets consumer debit. An unknown type such as "PREPAID" gets
     * the placeholder.
     */
    public static int getCardDrawable(@NonNull String cardType,
                                      @NonNull String accountClassification) {
        switch (cardType) {
            case "SMART_ACCESS_CARD":
                return R.drawable.pncpay_card_smart_access;
            case "DEBIT_CARD":
                return "BUSINESS".equals(accountClassification)
                        ? R.drawable.pncpay_card_business_debit
                        : R.drawable.pncpay_card_consumer_debit;
            case "CREDIT_CARD":
                return "BUSINESS".equals(accountClassification)
                        ? R.drawable.pncpay_card_business_credit
                        : R.drawable.pncpay_card_consumer_credit;
            default:

                return R.drawable.pncpay_card_place_holder;
        }
    }

    public static void loadCardArt(@NonNull ImageView imageView, PncpayCardArtInfo cardArt, @NonNull String cardType,
                                   @NonNull String accountClassification) {
        // The null check runs first so hasValidUrl is never called on a null cardArt; a URL that
        // fails hasValidUrl is passed as null too.
        ImageLoader.load(
                imageView,
                cardArt != null && cardArt.hasValidUrl() ? cardArt.cardArtUrl : null,
                R.drawable.custom_progress,
                getCardDrawable(cardType, accountClassification),
                null,
                null,
                true
        );
    }

    /**
     * A card design's own image (its image path), as the card-design pages show the current
     * design. A null design shows the type-based drawable only.
     */
    public static void loadCardArt(@NonNull ImageView imageView,
                                   PncpayCardDesignCardArt cardDesign,
                                   @NonNull String cardType,
                                   @NonNull String accountClassification) {
        // The image path is passed as-is, with no validity check, unlike the card-art-info
        // overload above.
        ImageLoader.load(
                imageView,
                cardDesign != null ? cardDesign.getImgPath() : null,
                R.drawable.custom_progress,
                getCardDrawable(cardType, accountClassification),
                null,
                null,
                true
        );
    }

    public static void loadDigitalCardArt(@NonNull ImageView imageView,
                                          PncpayCardDesignCardArt digitalCardArt,
                                          @NonNull String cardType,
                                          @NonNull String accountClassification) {
        // Same as the card-design overload, but it passes getDigitalImgPath instead of getImgPath.
        ImageLoader.load(
                imageView,
                digitalCardArt != null ? digitalCardArt.getDigitalImgPath() : null,
                R.drawable.custom_progress,
                getCardDrawable(cardType, accountClassification),
                null,
                null,
                true
        );
    }

    public static void loadPaymentCardImage(@NonNull ImageView imageView,
                                            @NonNull PncpayPaymentCard paymentCard) {

        // Passes the plain placeholder drawable where the other overloads pass custom_progress;
        // the type drawable comes from the card's own type and classification.
        ImageLoader.load(
                imageView,
                paymentCard.getCardArtDetails() != null && paymentCard.getCardArtDetails().hasValidUrl() ?
                        paymentCard.getCardArtDetails().cardArtUrl :
                        null,
                R.drawable.pncpay_card_place_holder,
                getCardDrawable(paymentCard.getCardType(), paymentCard.accountClassification),
                null,
                null,
                true
        );
    }

    public static void loadPaymentCardImageWithCallback(@NonNull ImageView imageView,
                                                        @NonNull PncpayPaymentCard paymentCard,
                                                        @NonNull ImageCallback callback) {
        // Chooses the URL the same way as loadPaymentCardImage, but passes the v25 placeholder and
        // forwards callback as the fifth argument.
        ImageLoader.load(
                imageView,
                paymentCard.getCardArtDetails() != null && paymentCard.getCardArtDetails().hasValidUrl() ?
                        paymentCard.getCardArtDetails().cardArtUrl :
                        null,
                R.drawable.pncpay_card_place_holder_v25,
                getCardDrawable(paymentCard.getCardType(), paymentCard.accountClassification),
                callback,
                null,
                true
        );
    }

    /**
     * No card type is known here, so the generic placeholder takes the place of the type drawable,
     * and the URL is passed without any check.
     */
    public static void loadCardImageFromUrl(@NonNull ImageView imageView, @NonNull String cardImageUrl, ImageCallback callback) {
        ImageLoader.load(
                imageView,
                cardImageUrl,
                R.drawable.custom_progress,
                R.drawable.pncpay_card_place_holder,
                callback,
                null,
                true
        );
    }
}
