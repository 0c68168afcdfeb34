/*
 * Immutable value holding one rewards card's summary: an opt-in flag, counts of new and total
 * offers, identifying and descriptive text, and an optional enrollment token and page-load beacon.
 * primaryPLK, accountId and description must be non-null or the constructor throws, while the two
 * trailing Strings may be null. The offer counts are plain ints with no range check, so negative
 * values, or newOffers above totalOffers, are stored as given.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * AutoValue: Rewards Cards Details Response Model
 */
abstract class $AutoValue_RewardsCardDetails extends RewardsCardDetails {

    private final boolean purchasePaybackOptedIn;
    private final String primaryPLK;
    private final int newOffers;
    private final int totalOffers;

    private final String accountId;
    private final String description;
    private final String enrollmentToken;
    private final String pageLoadBeacon;

    public $AutoValue_RewardsCardDetails(
            boolean purchasePaybackOptedIn,
            String primaryPLK,
            int newOffers,
            int totalOffers,
            String accountId,
            String description,
            @Nullable String enrollmentToken,
            @Nullable String pageLoadBeacon) {
        // The primitive boolean and int values need no null check. The String checks run in
        // parameter order, primaryPLK first.
        this.purchasePaybackOptedIn = purchasePaybackOptedIn;
        if (primaryPLK == null) {
            throw new NullPointerException("Null primaryPLK");
        }
        this.primaryPLK = primaryPLK;
        this.newOffers = newOffers;
        this.totalOffers = totalOffers;
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.enrollmentToken = enrollmentToken;
        this.pageLoadBeacon = pageLoadBeacon;
    }

    @Override
    public boolean purchasePaybackOptedIn() {
        return purchasePaybackOptedIn;
    }

    @Nonnull
    @Override
    public String primaryPLK() {
        return primaryPLK;
    }

    @Override
    public int newOffers() {
        return newOffers;
    }

    @Override
    public int totalOffers() {
        return totalOffers;
    }

    @Nonnull
    @Override
    public String accountId() {
        return accountId;
    }

    @Nonnull
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String enrollmentToken() {
        return enrollmentToken;
    }

    @Nullable
    @Override
    public String pageLoadBeacon() {
        return pageLoadBeacon;
    }

    @Override
    public String toString() {
        // The enrollmentToken and pageLoadBeacon values are included in full, so any place that
        // logs this object writes them out. A null one prints as "null".
        return "RewardsCardDetails{"
                + "purchasePaybackOptedIn=" + purchasePaybackOptedIn + ", "
                + "primaryPLK=" + primaryPLK + ", "
                + "newOffers=" + newOffers + ", "
                + "totalOffers=" + totalOffers + ", "
                + "accountId=" + accountId + ", "
                + "description=" + description + ", "
                + "enrollmentToken=" + enrollmentToken + ", "
                + "pageLoadBeacon=" + pageLoadBeacon
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardsCardDetails) {
            RewardsCardDetails that = (RewardsCardDetails) o;
            // Primitive comparisons and String comparisons run in declared order. The two nullable
            // Strings count as equal when both are null.
            return (this.purchasePaybackOptedIn == that.purchasePaybackOptedIn())
                    && (this.primaryPLK.equals(that.primaryPLK()))
                    && (this.newOffers == that.newOffers())
                    && (this.totalOffers == that.totalOffers())
                    && (this.accountId.equals(that.accountId()))
                    && (this.description.equals(that.description()))
                    && ((this.enrollmentToken == null) ? (that.enrollmentToken() == null) : this.enrollmentToken.equals(that.enrollmentToken()))
                    && ((this.pageLoadBeacon == null) ? (that.pageLoadBeacon() == null) : this.pageLoadBeacon.equals(that.pageLoadBeacon()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The flag contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses, so the two states hash differently.
        h$ ^= purchasePaybackOptedIn ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= primaryPLK.hashCode();
        h$ *= 1000003;
        // Each int count is XORed in directly as its own hash; for example, newOffers of 3 XORs 3
        // into the running value.
        h$ ^= newOffers;
        h$ *= 1000003;
        h$ ^= totalOffers;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= (enrollmentToken == null) ? 0 : this.enrollmentToken.hashCode();
        h$ *= 1000003;
        h$ ^= (pageLoadBeacon == null) ? 0 : this.pageLoadBeacon.hashCode();
        return h$;
    }

}
