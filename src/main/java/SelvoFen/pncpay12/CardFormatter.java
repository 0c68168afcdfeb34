/*
 * Chooses which SupportPhone number string to offer for a PncpayPaymentCard, from its
 * accountClassification, getCardType() and productCode. getPrefixForCard and
 * getBusinessPrefixForCard run a full classification-by-type switch. The smaller getters start
 * from one fixed number and change it only for the "ON2" product code, which maps to ONYX_CARD
 * there and for credit cards inside the switches. Most remaining methods are plain delegates that
 * give callers other names for these results; format(String) alone works on a phone string rather
 * than a card.
 */
package SelvoFen.pncpay12;

import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.Arrays;

/**
 * Helper class to hold the following:
 * {@link SupportPhone} constants for tap and pay card retrieval.
 *
 * {@link SupportPhone} constants and business logic to
 * validate and retrieve back the required string representation of the above.
 *
 */
public class CardFormatter {

    /**
     * Product codes matched exactly (case-sensitive List.contains) by getBusinessPrefixForCard,
     * the only method that reads this array.
     */
    public static final String[] BUSINESS_BINS = new String[]{ "189", "191", "193" };

    public static String getPrefixForCard(PncpayPaymentCard pncpayPaymentCard){
        if (pncpayPaymentCard == null) {
            // A null card falls back to the consumer credit number, the same default that is set
            // below before the switch.
            return SupportPhone.CONSUMER_CREDIT_CARD.getNumber();
        }

        // Default to consumer credit
        String cardPrefix = SupportPhone.CONSUMER_CREDIT_CARD.getNumber();

        // accountClassification and getCardType() must be non-null, because a switch or equals
        // call on null throws NullPointerException. Example: BUSINESS, CREDIT_CARD, productCode
        // "on2" gives ONYX_CARD because the ON2 test ignores case. BUSINESS with DEBIT_CARD gives
        // PERSONAL_BANKING here. Any other classification, such as "SMALL_BUSINESS", gives
        // GENERIC.
        switch (pncpayPaymentCard.accountClassification) {
            case "BUSINESS":
                if (pncpayPaymentCard.getCardType().equals("CREDIT_CARD")) {
                    if ("ON2".equalsIgnoreCase(pncpayPaymentCard.productCode)) {
                        cardPrefix = SupportPhone.ONYX_CARD.getNumber();
                    } else {
                        cardPrefix = SupportPhone.BUSINESS_CREDIT_CARD.getNumber();
                    }
                } else if (pncpayPaymentCard.getCardType().equals("DEBIT_CARD")) {
                    cardPrefix = SupportPhone.PERSONAL_BANKING.getNumber();
                } else {
                    // A card type other than CREDIT_CARD or DEBIT_CARD gets an empty string rather
                    // than a default number, so callers receive "" in that case.
                    cardPrefix = "";
                }
                break;

            case "CONSUMER":
                if (pncpayPaymentCard.getCardType().equals("CREDIT_CARD")) {
                    if ("ON2".equalsIgnoreCase(pncpayPaymentCard.productCode)) {
                        cardPrefix = SupportPhone.ONYX_CARD.getNumber();
                    } else {
                        cardPrefix = SupportPhone.CONSUMER_CREDIT_CARD.getNumber();
                    }
                } else if (pncpayPaymentCard.getCardType().equals("DEBIT_CARD")) {
                    cardPrefix = SupportPhone.PERSONAL_BANKING.getNumber();
                } else {
                    cardPrefix = "";
                }
                break;

            default:
                cardPrefix = SupportPhone.GENERIC.getNumber();
                break;
        }
        return cardPrefix;
    }

    public static String getBusinessPrefixForCard(PncpayPaymentCard pncpayPaymentCard){
        if (pncpayPaymentCard == null) {
            return SupportPhone.CONSUMER_CREDIT_CARD.getNumber();
        }

        // Default to consumer credit
        String cardPrefix = SupportPhone.CONSUMER_CREDIT_CARD.getNumber();

        // This differs from getPrefixForCard only in the BUSINESS branch. Business credit cards
        // check BUSINESS_BINS before ON2, so a product code of "191" yields
        // BUSINESS_OPTIONS_ACCOUNT. Business debit cards yield BUSINESS_BANKING instead of
        // PERSONAL_BANKING. The CONSUMER, default and null paths are identical.
        switch (pncpayPaymentCard.accountClassification) {
            case "BUSINESS":
                if (pncpayPaymentCard.getCardType().equals("CREDIT_CARD")) {
                    if (pncpayPaymentCard.productCode != null && Arrays.asList(BUSINESS_BINS).contains(pncpayPaymentCard.productCode)) {
                        cardPrefix = SupportPhone.BUSINESS_OPTIONS_ACCOUNT.getNumber();
                    } else if ("ON2".equalsIgnoreCase(pncpayPaymentCard.productCode)) {
                        cardPrefix = SupportPhone.ONYX_CARD.getNumber();
                    } else {
                        cardPrefix = SupportPhone.BUSINESS_CREDIT_CARD.getNumber();
                    }
                } else if (pncpayPaymentCard.getCardType().equals("DEBIT_CARD")) {
                    cardPrefix = SupportPhone.BUSINESS_BANKING.getNumber();
                } else {
                    cardPrefix = "";
                }
                break;

            case "CONSUMER":
                if (pncpayPaymentCard.getCardType().equals("CREDIT_CARD")) {
                    if ("ON2".equalsIgnoreCase(pncpayPaymentCard.productCode)) {
                        cardPrefix = SupportPhone.ONYX_CARD.getNumber();
                    } else {
                        cardPrefix = SupportPhone.CONSUMER_CREDIT_CARD.getNumber();
                    }
                } else if (pncpayPaymentCard.getCardType().equals("DEBIT_CARD")) {
                    cardPrefix = SupportPhone.PERSONAL_BANKING.getNumber();
                } else {
                    cardPrefix = "";
                }
                break;

            default:
                cardPrefix = SupportPhone.GENERIC.getNumber();
                break;
        }
        return cardPrefix;
    }

    /**
     * Get prefix for credit card
     *
     * @param pncpayPaymentCard Model object
     */
    public static String getCreditCardPrefix( @Nullable PncpayPaymentCard pncpayPaymentCard ) {
        String cardPrefix = SupportPhone.CONSUMER_CREDIT_CARD.getNumber();

        if ( pncpayPaymentCard != null && "ON2".equalsIgnoreCase( pncpayPaymentCard.productCode ) ) {
            cardPrefix = SupportPhone.ONYX_CARD.getNumber();
        }
        return cardPrefix;
    }

    /**
     * Get prefix for replacement card phone
     *
     * @param pncpayPaymentCard Model object
     */
    public static String getReplacementCardPrefix( @Nullable PncpayPaymentCard pncpayPaymentCard ) {
        // Same pattern as getCreditCardPrefix with CARD_REPLACEMENT as the base number; a null
        // card or a non-ON2 card keeps the base.
        String cardPrefix = SupportPhone.CARD_REPLACEMENT.getNumber();

        if ( pncpayPaymentCard != null && "ON2".equalsIgnoreCase( pncpayPaymentCard.productCode ) ) {
            cardPrefix = SupportPhone.ONYX_CARD.getNumber();
        }
        return cardPrefix;
    }

    /**
     * Get personal prefix for card
     *
     * @param pncpayPaymentCard Model object
     */
    public static String getPersonalPrefix( @Nullable PncpayPaymentCard pncpayPaymentCard ) {
        String cardPrefix = SupportPhone.PERSONAL_BANKING.getNumber();

        if ( pncpayPaymentCard != null && "ON2".equalsIgnoreCase( pncpayPaymentCard.productCode ) ) {
            cardPrefix = SupportPhone.ONYX_CARD.getNumber();
        }
        return cardPrefix;
    }

    @Nonnull
    public static String getPrefixForAccount( @Nonnull PncpayPaymentCard pncpayPaymentCard ) {

        // The ON2 check comes first, so an Onyx product wins over any classification. After that,
        // only the exact value "CONSUMER" selects personal banking, and every other
        // classification, including null, falls through to BUSINESS_BANKING.
        if ( "ON2".equalsIgnoreCase( pncpayPaymentCard.productCode ) ) {
            return SupportPhone.ONYX_CARD.getNumber();
        }

        if ( "CONSUMER".equals( pncpayPaymentCard.accountClassification ) ) {
            return SupportPhone.PERSONAL_BANKING.getNumber();
        }

        return SupportPhone.BUSINESS_BANKING.getNumber();
    }

    public static String getDefaultPrefix() {
        return SupportPhone.PERSONAL_BANKING.getNumber();
    }

    public static String getCardPrefix( @Nullable PncpayPaymentCard pncpayPaymentCard ) {
        // Credit cards go through getPersonalPrefix, which gives PERSONAL_BANKING, or ONYX_CARD
        // for ON2. Null and non-credit cards get CARD_REPLACEMENT, so an ON2 debit card does not
        // get ONYX_CARD here.
        return pncpayPaymentCard != null && pncpayPaymentCard.isCreditCard() ? getPersonalPrefix(
                pncpayPaymentCard ) : SupportPhone.CARD_REPLACEMENT.getNumber();
    }

    /**
     * The support number to call about this card (the callers' names for getPrefixForCard).
     */
    public static String getPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    /**
     * Like the other single-card getters through formatPhoneNumber, this returns getPrefixForCard
     * unchanged. A null card therefore yields CONSUMER_CREDIT_CARD, and an unknown classification
     * yields GENERIC.
     */
    public static String getServicePhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String getSupportPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String supportPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String phoneNumberOf(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String getPhoneForCard(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String getSupportNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    public static String callNumberFor(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    /**
     * format is overloaded for a card and for a String, and a bare null argument matches both
     * equally, so a call such as format(null) does not compile without a cast that picks the
     * overload.
     */
    public static String format(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    /**
     * A phone number as dialled: a number in the app's phone pattern reduced to its digits with
     * the country code (TextFormatter.normalizePhone); a null number stays null.
     */
    public static String format(@Nullable String phoneNumber) {
        return phoneNumber == null ? null : TextFormatter.normalizePhone(phoneNumber);
    }

    public static String formatPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getPrefixForCard(pncpayPaymentCard);
    }

    /**
     * The number for card activation help: the card's number for credit cards, the card
     * replacement line otherwise (getCardPrefix).
     */
    public static String activationSupportPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        return getCardPrefix(pncpayPaymentCard);
    }

    public static String getReplacementPhoneNumber(@Nullable PncpayPaymentCard pncpayPaymentCard) {
        // Returns CARD_REPLACEMENT, or ONYX_CARD for an ON2 product, without looking at
        // classification or card type.
        return getReplacementCardPrefix(pncpayPaymentCard);
    }

    /**
     * With no card at hand (the balance-transfer pages, which are about a credit card), the credit
     * card number.
     */
    public static String getSupportPhoneNumber() {
        // With a null card the ON2 test never runs, so this always returns the
        // CONSUMER_CREDIT_CARD number.
        return getCreditCardPrefix(null);
    }

    public static String getPhoneNumber() {
        // Same result as the no-argument getSupportPhoneNumber().
        return getCreditCardPrefix(null);
    }
}
