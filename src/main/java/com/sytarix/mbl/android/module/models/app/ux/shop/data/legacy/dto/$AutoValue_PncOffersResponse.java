/*
 * Immutable response holder with four optional parts: a list of PncProduct offers, a CimOffers
 * object, a TokenUrls object and a list of TargetedOffer entries. Any part may be null, so readers
 * must check each accessor's result. Equality and hashing treat null as a distinct value and
 * delegate to each part's own equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_PncOffersResponse extends PncOffersResponse {

    private final List<PncProduct> shopPNCOffers;
    private final CimOffers cimOffers;
    private final TokenUrls tokenUrls;
    private final List<TargetedOffer> targetedOffers;

    public $AutoValue_PncOffersResponse(
            @Nullable List<PncProduct> shopPNCOffers,
            @Nullable CimOffers cimOffers,
            @Nullable TokenUrls tokenUrls,
            @Nullable List<TargetedOffer> targetedOffers) {
        // The references are stored as given, and the lists are not copied.
        this.shopPNCOffers = shopPNCOffers;
        this.cimOffers = cimOffers;
        this.tokenUrls = tokenUrls;
        this.targetedOffers = targetedOffers;
    }

    @Nullable
    @Override
    public List<PncProduct> shopPNCOffers() {
        return shopPNCOffers;
    }

    @Nullable
    @Override
    public CimOffers cimOffers() {
        return cimOffers;
    }

    @Nullable
    @Override
    public TokenUrls tokenUrls() {
        return tokenUrls;
    }

    @Nullable
    @Override
    public List<TargetedOffer> targetedOffers() {
        return targetedOffers;
    }

    @Override
    public String toString() {
        // This calls each part's toString, so nested holders print their own field lists inside
        // this one.
        return "PncOffersResponse{"
                + "shopPNCOffers=" + shopPNCOffers + ", "
                + "cimOffers=" + cimOffers + ", "
                + "tokenUrls=" + tokenUrls + ", "
                + "targetedOffers=" + targetedOffers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PncOffersResponse) {
            PncOffersResponse that = (PncOffersResponse) o;
            // A null part equals only a null part. Lists are compared element by element, in
            // order.
            return ((this.shopPNCOffers == null) ? (that.shopPNCOffers() == null) : this.shopPNCOffers.equals(that.shopPNCOffers()))
                    && ((this.cimOffers == null) ? (that.cimOffers() == null) : this.cimOffers.equals(that.cimOffers()))
                    && ((this.tokenUrls == null) ? (that.tokenUrls() == null) : this.tokenUrls.equals(that.tokenUrls()))
                    && ((this.targetedOffers == null) ? (that.targetedOffers() == null) : this.targetedOffers.equals(that.targetedOffers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When every part is null, the result is 1000003 to the fourth power wrapped to int, the
        // same for every such response. Each null part adds 0 at its step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (shopPNCOffers == null) ? 0 : this.shopPNCOffers.hashCode();
        h$ *= 1000003;
        h$ ^= (cimOffers == null) ? 0 : this.cimOffers.hashCode();
        h$ *= 1000003;
        h$ ^= (tokenUrls == null) ? 0 : this.tokenUrls.hashCode();
        h$ *= 1000003;
        h$ ^= (targetedOffers == null) ? 0 : this.targetedOffers.hashCode();
        return h$;
    }

}
