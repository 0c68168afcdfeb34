/*
 * Immutable value pairing a required total count of new offers with an optional list of per-card
 * details. The constructor checks totalNewOffers for null, while rewardsCards may be null. equals
 * and hashCode treat a null card list as a value of its own, which gives it a hash contribution of
 * 0.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nullable;

import java.util.List;

/**
 * AutoValue: Rewards Offers Badge Response Model
 */
abstract class $AutoValue_RewardsOffersBadgeResponse extends RewardsOffersBadgeResponse {

    /**
     * Held as a boxed Integer, so the constructor can reject a null count. equals compares it by
     * value through Integer.equals rather than by reference.
     */
    private final Integer totalNewOffers;
    private final List<RewardsCardDetails> rewardsCards;

    public $AutoValue_RewardsOffersBadgeResponse(
            Integer totalNewOffers,
            @Nullable List<RewardsCardDetails> rewardsCards) {
        if (totalNewOffers == null) {
            throw new NullPointerException("Null totalNewOffers");
        }
        this.totalNewOffers = totalNewOffers;
        this.rewardsCards = rewardsCards;
    }

    @Override
    public Integer totalNewOffers() {
        return totalNewOffers;
    }

    @Nullable
    @Override
    public List<RewardsCardDetails> rewardsCards() {
        return rewardsCards;
    }

    @Override
    public String toString() {
        return "RewardsOffersBadgeResponse{"
                + "totalNewOffers=" + totalNewOffers + ", "
                + "rewardsCards=" + rewardsCards
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardsOffersBadgeResponse) {
            RewardsOffersBadgeResponse that = (RewardsOffersBadgeResponse) o;
            // Two instances that both count 7 match even when they hold different Integer objects.
            // A null card list equals only another null list.
            return (this.totalNewOffers.equals(that.totalNewOffers()))
                    && ((this.rewardsCards == null) ? (that.rewardsCards() == null) : this.rewardsCards.equals(that.rewardsCards()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Integer.hashCode is the int value itself, so a count of 7 XORs in 7.
        h$ ^= totalNewOffers.hashCode();
        h$ *= 1000003;
        h$ ^= (rewardsCards == null) ? 0 : this.rewardsCards.hashCode();
        return h$;
    }

}
