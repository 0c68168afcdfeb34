/*
 * Immutable value describing one rewards offer: two numeric ids; text for the merchant,
 * description, dates and status; optional contract, card, category and message fields; and an
 * optional list of merchant locations. The constructor enforces non-null only on imageId,
 * merchantName, offerDescription, expirationDate, offerDate and offerStatus. The other four
 * Strings and the list may be null and are stored as given. Dates are kept as Strings and are
 * never parsed here. equals and hashCode treat null in an optional field as a value of its own, so
 * two offers that both lack a category can still be equal.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.List;

/**
 * AutoValue: Rewards Offer Response Model
 */
abstract class $AutoValue_RewardOfferResponse extends RewardOfferResponse {

    private final long offerId;
    private final long offerDetailId;

    private final String contractId;
    private final String cardType;
    private final String imageId;
    private final String merchantName;
    private final String offerDescription;
    private final String expirationDate;
    private final String offerDate;
    private final String offerStatus;

    private final String offerCategory;

    private final String preMessageImpression;

    private final String postMessageImpression;

    /**
     * Holds the same list reference the caller passed, with no copy made here, so this offer's
     * equality and hash follow whatever that list contains at the moment they are called.
     */
    private final List<RewardOfferMerchantLocation> merchantLocations;

    public $AutoValue_RewardOfferResponse(
            long offerId,
            long offerDetailId,
            @Nullable String contractId,
            @Nullable String cardType,
            String imageId,
            String merchantName,
            String offerDescription,
            String expirationDate,
            String offerDate,
            String offerStatus,
            @Nullable String offerCategory,
            @Nullable String preMessageImpression,
            @Nullable String postMessageImpression,
            @Nullable List<RewardOfferMerchantLocation> merchantLocations) {
        // The two ids and the four nullable Strings are assigned without checks. Only the six
        // required Strings below are tested, in parameter order, so the first null among them is
        // the one named in the exception message.
        this.offerId = offerId;
        this.offerDetailId = offerDetailId;
        this.contractId = contractId;
        this.cardType = cardType;
        if (imageId == null) {
            throw new NullPointerException("Null imageId");
        }
        this.imageId = imageId;
        if (merchantName == null) {
            throw new NullPointerException("Null merchantName");
        }
        this.merchantName = merchantName;
        if (offerDescription == null) {
            throw new NullPointerException("Null offerDescription");
        }
        this.offerDescription = offerDescription;
        if (expirationDate == null) {
            throw new NullPointerException("Null expirationDate");
        }
        this.expirationDate = expirationDate;
        if (offerDate == null) {
            throw new NullPointerException("Null offerDate");
        }
        this.offerDate = offerDate;
        if (offerStatus == null) {
            throw new NullPointerException("Null offerStatus");
        }
        this.offerStatus = offerStatus;
        // These optional fields go in unchecked. A null here means absent and is carried through
        // the accessors, toString, equals and hashCode.
        this.offerCategory = offerCategory;
        this.preMessageImpression = preMessageImpression;
        this.postMessageImpression = postMessageImpression;
        this.merchantLocations = merchantLocations;
    }

    @Override
    public long offerId() {
        return offerId;
    }

    @Override
    public long offerDetailId() {
        return offerDetailId;
    }

    /**
     * Returns null whenever the constructor received null, so callers must check the result before
     * dereferencing it; the same holds for every accessor marked Nullable below.
     */
    @Nullable
    @Override
    public String contractId() {
        return contractId;
    }

    @Nullable
    @Override
    public String cardType() {
        return cardType;
    }

    @Nonnull
    @Override
    public String imageId() {
        return imageId;
    }

    @Nonnull
    @Override
    public String merchantName() {
        return merchantName;
    }

    @Nonnull
    @Override
    public String offerDescription() {
        return offerDescription;
    }

    @Nonnull
    @Override
    public String expirationDate() {
        return expirationDate;
    }

    @Nonnull
    @Override
    public String offerDate() {
        return offerDate;
    }

    @Nonnull
    @Override
    public String offerStatus() {
        return offerStatus;
    }

    @Nullable
    @Override
    public String offerCategory() {
        return offerCategory;
    }

    @Nullable
    @Override
    public String preMessageImpression() {
        return preMessageImpression;
    }

    @Nullable
    @Override
    public String postMessageImpression() {
        return postMessageImpression;
    }

    @Nullable
    @Override
    public List<RewardOfferMerchantLocation> merchantLocations() {
        return merchantLocations;
    }

    @Override
    public String toString() {
        // Null optional fields print as the word "null". The locations list prints through
        // List.toString, which in turn calls toString on each RewardOfferMerchantLocation.
        return "RewardOfferResponse{"
                + "offerId=" + offerId + ", "
                + "offerDetailId=" + offerDetailId + ", "
                + "contractId=" + contractId + ", "
                + "cardType=" + cardType + ", "
                + "imageId=" + imageId + ", "
                + "merchantName=" + merchantName + ", "
                + "offerDescription=" + offerDescription + ", "
                + "expirationDate=" + expirationDate + ", "
                + "offerDate=" + offerDate + ", "
                + "offerStatus=" + offerStatus + ", "
                + "offerCategory=" + offerCategory + ", "
                + "preMessageImpression=" + preMessageImpression + ", "
                + "postMessageImpression=" + postMessageImpression + ", "
                + "merchantLocations=" + merchantLocations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardOfferResponse) {
            RewardOfferResponse that = (RewardOfferResponse) o;
            // Optional fields count as equal when both are null; otherwise they are compared with
            // equals on this side's value. The merchant list is compared with List.equals, which
            // checks size and then each location in order through
            // RewardOfferMerchantLocation.equals, so the same locations in a different order are
            // unequal.
            return (this.offerId == that.offerId())
                    && (this.offerDetailId == that.offerDetailId())
                    && ((this.contractId == null) ? (that.contractId() == null) : this.contractId.equals(that.contractId()))
                    && ((this.cardType == null) ? (that.cardType() == null) : this.cardType.equals(that.cardType()))
                    && (this.imageId.equals(that.imageId()))
                    && (this.merchantName.equals(that.merchantName()))
                    && (this.offerDescription.equals(that.offerDescription()))
                    && (this.expirationDate.equals(that.expirationDate()))
                    && (this.offerDate.equals(that.offerDate()))
                    && (this.offerStatus.equals(that.offerStatus()))
                    && ((this.offerCategory == null) ? (that.offerCategory() == null) : this.offerCategory.equals(that.offerCategory()))
                    && ((this.preMessageImpression == null) ? (that.preMessageImpression() == null) : this.preMessageImpression.equals(that.preMessageImpression()))
                    && ((this.postMessageImpression == null) ? (that.postMessageImpression() == null) : this.postMessageImpression.equals(that.postMessageImpression()))
                    && ((this.merchantLocations == null) ? (that.merchantLocations() == null) : this.merchantLocations.equals(that.merchantLocations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds each 64-bit id into an int by XORing its high 32 bits into its low 32, the same
        // result Long.hashCode gives. For example, offerId 5 gives 5, and offerId 4294967296
        // (2^32) gives 1.
        h$ ^= (int) ((offerId >>> 32) ^ offerId);
        h$ *= 1000003;
        h$ ^= (int) ((offerDetailId >>> 32) ^ offerDetailId);
        h$ *= 1000003;
        // A null optional field contributes 0, but the multiply step still runs, so a missing
        // contractId still shifts the contribution of every later field.
        h$ ^= (contractId == null) ? 0 : this.contractId.hashCode();
        h$ *= 1000003;
        h$ ^= (cardType == null) ? 0 : this.cardType.hashCode();
        h$ *= 1000003;
        h$ ^= imageId.hashCode();
        h$ *= 1000003;
        h$ ^= merchantName.hashCode();
        h$ *= 1000003;
        h$ ^= offerDescription.hashCode();
        h$ *= 1000003;
        h$ ^= expirationDate.hashCode();
        h$ *= 1000003;
        h$ ^= offerDate.hashCode();
        h$ *= 1000003;
        h$ ^= offerStatus.hashCode();
        h$ *= 1000003;
        h$ ^= (offerCategory == null) ? 0 : this.offerCategory.hashCode();
        h$ *= 1000003;
        h$ ^= (preMessageImpression == null) ? 0 : this.preMessageImpression.hashCode();
        h$ *= 1000003;
        h$ ^= (postMessageImpression == null) ? 0 : this.postMessageImpression.hashCode();
        h$ *= 1000003;
        // The list's hash is List.hashCode, which combines each location's hashCode in order, so
        // it agrees with the order-sensitive list comparison in equals.
        h$ ^= (merchantLocations == null) ? 0 : this.merchantLocations.hashCode();
        return h$;
    }

}
