/*
 * Immutable value carrying the nine string parameters of a rewards offers query: account, plk
 * number, offer status and category, sort field and direction, months, channel and location. Every
 * field is null-checked on construction and on copy. equals, hashCode and toString all cover the
 * same nine fields in declaration order, so equal requests hash alike in collections. Fields can
 * be read three ways: as public final fields, through componentN methods in constructor order, or
 * through getters.
 */
package SelvoFen.rewards4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters to retrieve rewards offers.
 */
public final class RewardsOfferRequest {

    /**
     * All nine fields are strings, months included, and nothing here parses or validates their
     * contents, only their presence.
     */
    @NotNull
    public final String accountId;

    @NotNull
    public final String plkNumber;

    @NotNull
    public final String offerStatus;

    @NotNull
    public final String offerCategory;

    @NotNull
    public final String orderBy;

    @NotNull
    public final String order;

    @NotNull
    public final String months;

    @NotNull
    public final String channel;

    @NotNull
    public final String location;

    public RewardsOfferRequest( @NotNull final String accountId,
                                @NotNull final String plkNumber,
                                @NotNull final String offerStatus,
                                @NotNull final String offerCategory,
                                @NotNull final String orderBy,
                                @NotNull final String order,
                                @NotNull final String months,
                                @NotNull final String channel,
                                @NotNull final String location ) {
        // Checks run in parameter order, and the first null argument throws with that parameter's
        // name before any field is assigned.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(offerStatus, "offerStatus");
        Intrinsics.checkNotNullParameter(offerCategory, "offerCategory");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(months, "months");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        this.accountId = accountId;
        this.plkNumber = plkNumber;
        this.offerStatus = offerStatus;
        this.offerCategory = offerCategory;
        this.orderBy = orderBy;
        this.order = order;
        this.months = months;
        this.channel = channel;
        this.location = location;
    }

    /**
     * component1 to component9 map one to one onto the constructor parameters; reordering the
     * constructor without reordering these breaks positional destructuring.
     */
    @NotNull
    public final String component1() {
        return this.accountId;
    }

    @NotNull
    public final String component2() {
        return this.plkNumber;
    }

    @NotNull
    public final String component3() {
        return this.offerStatus;
    }

    @NotNull
    public final String component4() {
        return this.offerCategory;
    }

    @NotNull
    public final String component5() {
        return this.orderBy;
    }

    @NotNull
    public final String component6() {
        return this.order;
    }

    @NotNull
    public final String component7() {
        return this.months;
    }

    @NotNull
    public final String component8() {
        return this.channel;
    }

    @NotNull
    public final String component9() {
        return this.location;
    }

    /**
     * Returns a fresh instance built only from the arguments and repeats the null checks; to
     * replace only some fields, use copy$default.
     */
    @NotNull
    public final RewardsOfferRequest copy( @NotNull final String accountId,
                                           @NotNull final String plkNumber,
                                           @NotNull final String offerStatus,
                                           @NotNull final String offerCategory,
                                           @NotNull final String orderBy,
                                           @NotNull final String order,
                                           @NotNull final String months,
                                           @NotNull final String channel,
                                           @NotNull final String location ) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(offerStatus, "offerStatus");
        Intrinsics.checkNotNullParameter(offerCategory, "offerCategory");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(months, "months");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        return new RewardsOfferRequest(accountId, plkNumber, offerStatus, offerCategory, orderBy, order, months, channel, location);
    }

    // Default-arguments bridge for copy: each bit set in mask takes that value from request.
    public static RewardsOfferRequest copy$default( RewardsOfferRequest request, String accountId, String plkNumber, String offerStatus, String offerCategory, String orderBy, String order, String months, String channel, String location, int mask, Object marker ) {
        // Bits 1 through 256 select the nine fields in constructor order; mask 511 copies every
        // field from request, while mask 0 uses only the passed values, which must then all be
        // non-null.
        if ((mask & 1) != 0) {
            accountId = request.accountId;
        }

        if ((mask & 2) != 0) {
            plkNumber = request.plkNumber;
        }

        if ((mask & 4) != 0) {
            offerStatus = request.offerStatus;
        }

        if ((mask & 8) != 0) {
            offerCategory = request.offerCategory;
        }

        if ((mask & 16) != 0) {
            orderBy = request.orderBy;
        }

        // Bit 32 covers order and bit 16 covers orderBy, so the sort field and the sort direction
        // can be kept or replaced independently.
        if ((mask & 32) != 0) {
            order = request.order;
        }

        if ((mask & 64) != 0) {
            months = request.months;
        }

        // With mask 384, that is 128 plus 256, channel and location come from request and the
        // seven query parameters before them are replaced.
        if ((mask & 128) != 0) {
            channel = request.channel;
        }

        if ((mask & 256) != 0) {
            location = request.location;
        }

        // Delegating to copy re-checks every resolved value, so a null passed for a field whose
        // bit is clear throws.
        return request.copy(accountId, plkNumber, offerStatus, offerCategory, orderBy, order, months, channel, location);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all nine fields, identifiers included, in declaration order.
        return "RewardsOfferRequest(accountId=" + this.accountId + ", plkNumber=" + this.plkNumber + ", offerStatus=" + this.offerStatus + ", offerCategory=" + this.offerCategory + ", orderBy=" + this.orderBy + ", order=" + this.order + ", months=" + this.months + ", channel=" + this.channel + ", location=" + this.location + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the account id hash, then for each later field multiplies by 31 and adds
        // that field's hash; after plkNumber the running value is hash(accountId)*31 +
        // hash(plkNumber), and int overflow wraps silently.
        int result = this.accountId.hashCode();
        result = result * 31 + this.plkNumber.hashCode();
        result = result * 31 + this.offerStatus.hashCode();
        result = result * 31 + this.offerCategory.hashCode();
        result = result * 31 + this.orderBy.hashCode();
        result = result * 31 + this.order.hashCode();
        result = result * 31 + this.months.hashCode();
        result = result * 31 + this.channel.hashCode();
        result = result * 31 + this.location.hashCode();
        return result;
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        // Same reference returns true at once; null or any other type fails instanceof and returns
        // false.
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardsOfferRequest)) {
            return false;
        } else {
            RewardsOfferRequest that = (RewardsOfferRequest) other;
            // Fields are compared in declaration order and the first mismatch returns false; these
            // are the fields hashCode uses, so equal objects always get equal hashes.
            if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plkNumber, that.plkNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerStatus, that.offerStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerCategory, that.offerCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderBy, that.orderBy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.order, that.order)) {
                return false;
            } else if (!Intrinsics.areEqual(this.months, that.months)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Getters return the same values as the public fields and the component methods.
     */
    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final String getPlkNumber() {
        return this.plkNumber;
    }

    @NotNull
    public final String getOfferStatus() {
        return this.offerStatus;
    }

    @NotNull
    public final String getOfferCategory() {
        return this.offerCategory;
    }

    @NotNull
    public final String getOrderBy() {
        return this.orderBy;
    }

    @NotNull
    public final String getOrder() {
        return this.order;
    }

    @NotNull
    public final String getMonths() {
        return this.months;
    }

    @NotNull
    public final String getChannel() {
        return this.channel;
    }

    @NotNull
    public final String getLocation() {
        return this.location;
    }
}
