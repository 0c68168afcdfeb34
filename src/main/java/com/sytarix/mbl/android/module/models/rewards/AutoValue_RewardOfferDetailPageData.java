/*
 * Holds the data for a reward offer detail page: a required offer, an isNew flag, an optional
 * merchant image string and an optional navigation flag. The constructor enforces the one required
 * field. equals and hashCode are built from all four fields in the same order, so equal instances
 * always hash alike.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_RewardOfferDetailPageData extends RewardOfferDetailPageData {

    private final RewardOfferResponse offer;
    private final boolean isNew;
    private final String merchantImageBase64;
    /**
     * Boxed, so it has three states, null, true and false, and equals treats null as different
     * from false.
     */
    private final Boolean isDirectNavigationToRewards;

    public AutoValue_RewardOfferDetailPageData(
            RewardOfferResponse offer,
            boolean isNew,
            @Nullable String merchantImageBase64,
            @Nullable Boolean isDirectNavigationToRewards) {
        // Only offer is checked, and a null offer fails here with "Null offer". This is what lets
        // equals and hashCode call offer methods without a null check.
        if (offer == null) {
            throw new NullPointerException("Null offer");
        }
        this.offer = offer;
        this.isNew = isNew;
        this.merchantImageBase64 = merchantImageBase64;
        this.isDirectNavigationToRewards = isDirectNavigationToRewards;
    }

    @NonNull
    @Override
    public RewardOfferResponse offer() {
        return offer;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Nullable
    @Override
    public String merchantImageBase64() {
        return merchantImageBase64;
    }

    @Nullable
    @Override
    public Boolean isDirectNavigationToRewards() {
        return isDirectNavigationToRewards;
    }

    @Override
    public String toString() {
        return "RewardOfferDetailPageData{"
                + "offer=" + offer + ", "
                + "isNew=" + isNew + ", "
                + "merchantImageBase64=" + merchantImageBase64 + ", "
                + "isDirectNavigationToRewards=" + isDirectNavigationToRewards
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RewardOfferDetailPageData, not just this class, and reads the other side
        // through its accessors.
        if (o instanceof RewardOfferDetailPageData) {
            RewardOfferDetailPageData that = (RewardOfferDetailPageData) o;
            return (this.offer.equals(that.offer()))
                    && (this.isNew == that.isNew())
                    && ((this.merchantImageBase64 == null) ? (that.merchantImageBase64() == null) : this.merchantImageBase64.equals(that.merchantImageBase64()))
                    && ((this.isDirectNavigationToRewards == null) ? (that.isDirectNavigationToRewards() == null) : this.isDirectNavigationToRewards.equals(that.isDirectNavigationToRewards()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash, wrapping on int overflow.
        // true contributes 1231 and false 1237, the same values Boolean.hashCode uses, and a null
        // field contributes 0.
        h$ *= 1000003;
        h$ ^= this.offer.hashCode();
        h$ *= 1000003;
        h$ ^= this.isNew ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (merchantImageBase64 == null) ? 0 : this.merchantImageBase64.hashCode();
        h$ *= 1000003;
        h$ ^= (isDirectNavigationToRewards == null) ? 0 : this.isDirectNavigationToRewards.hashCode();
        return h$;
    }

}
