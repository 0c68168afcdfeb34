/*
 * Immutable wrapper around a single required list of RewardOfferResponse objects. The constructor
 * throws NullPointerException on a null list but accepts an empty one. equals, hashCode and
 * toString each delegate to the list, so two wrappers are equal when their lists hold equal offers
 * in the same order.
 */
package com.sytarix.mbl.android.module.models.rewards;

import java.util.List;

/**
 * AutoValue: Rewards Offer Locations Response Model
 */
abstract class $AutoValue_RewardsOfferLocationResponse extends RewardsOfferLocationResponse {

    private final List<RewardOfferResponse> offerLocations;

    public $AutoValue_RewardsOfferLocationResponse(
            List<RewardOfferResponse> offerLocations) {
        if (offerLocations == null) {
            throw new NullPointerException("Null offerLocations");
        }
        this.offerLocations = offerLocations;
    }

    @Override
    public List<RewardOfferResponse> offerLocations() {
        return offerLocations;
    }

    @Override
    public String toString() {
        return "RewardsOfferLocationResponse{"
                + "offerLocations=" + offerLocations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardsOfferLocationResponse) {
            RewardsOfferLocationResponse that = (RewardsOfferLocationResponse) o;
            return (this.offerLocations.equals(that.offerLocations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR the list's hash; for example, an empty list,
        // whose hash is 1, gives 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= offerLocations.hashCode();
        return h$;
    }

}
