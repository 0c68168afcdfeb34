/*
 * Immutable value holding the five parameters of a reward offer activation: account id, plk
 * number, offer id, channel and location. Construction and copy reject null strings, and the
 * component methods and getters expose the fields. equals, hashCode and toString are all computed
 * from the same five fields, so requests with equal fields are interchangeable as hash keys.
 */
package SelvoFen.rewards4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for activating a reward offer.
 *
 * @property accountId identifier for given rewards account
 * @property plkNumber plk number for the given rewards account
 * @property offerId identifier for offer to activate
 * @property channel api channel for given account plk
 * @property location location for given account plk
 */
public final class ActivateOfferRequest {

    @NotNull
    public final String accountId;

    @NotNull
    public final String plkNumber;

    /**
     * The only primitive field, so it is the one argument without a null check, and equals
     * compares it with ==.
     */
    public final long offerId;

    @NotNull
    public final String channel;

    @NotNull
    public final String location;

    public ActivateOfferRequest( @NotNull final String accountId,
                                 @NotNull final String plkNumber,
                                 final long offerId,
                                 @NotNull final String channel,
                                 @NotNull final String location ) {
        // Each check throws for a null argument, naming that parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        this.accountId = accountId;
        this.plkNumber = plkNumber;
        this.offerId = offerId;
        this.channel = channel;
        this.location = location;
    }

    /**
     * component1 to component5 return the fields in constructor order, allowing positional
     * destructuring; reordering the constructor requires reordering these.
     */
    @NotNull
    public final String component1() {
        return this.accountId;
    }

    @NotNull
    public final String component2() {
        return this.plkNumber;
    }

    public final long component3() {
        return this.offerId;
    }

    @NotNull
    public final String component4() {
        return this.channel;
    }

    @NotNull
    public final String component5() {
        return this.location;
    }

    /**
     * Builds a new instance from the arguments alone and does not read this one; to change only
     * some fields, go through copy$default.
     */
    @NotNull
    public final ActivateOfferRequest copy( @NotNull final String accountId,
                                            @NotNull final String plkNumber,
                                            final long offerId,
                                            @NotNull final String channel,
                                            @NotNull final String location ) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        return new ActivateOfferRequest(accountId, plkNumber, offerId, channel, location);
    }

    // Default-arguments bridge for copy: each bit set in mask takes that value from request.
    public static ActivateOfferRequest copy$default( ActivateOfferRequest request, String accountId, String plkNumber, long offerId, String channel, String location, int mask, Object marker ) {
        // Example: mask 5 sets bits 1 and 4, so accountId and offerId come from request while
        // plkNumber, channel and location keep the passed values.
        if ((mask & 1) != 0) {
            accountId = request.accountId;
        }

        if ((mask & 2) != 0) {
            plkNumber = request.plkNumber;
        }

        if ((mask & 4) != 0) {
            offerId = request.offerId;
        }

        if ((mask & 8) != 0) {
            channel = request.channel;
        }

        if ((mask & 16) != 0) {
            location = request.location;
        }

        // Going through copy means the null checks apply to the resolved values, so a null passed
        // for a field whose bit is clear throws.
        return request.copy(accountId, plkNumber, offerId, channel, location);
    }

    @Override
    @NotNull
    public String toString() {
        // Includes all five field values, identifiers among them, in declaration order.
        return "ActivateOfferRequest(accountId=" + this.accountId + ", plkNumber=" + this.plkNumber + ", offerID=" + this.offerId + ", channel=" + this.channel + ", location=" + this.location + ")";
    }

    @Override
    public int hashCode() {
        // Folds left to right with multiplier 31, (((a*31 + p)*31 + Long.hashCode(offerId))*31 +
        // c)*31 + l, with int overflow wrapping; Long.hashCode xors the upper and lower 32 bits of
        // the offer id.
        return ((((this.accountId.hashCode() * 31 + this.plkNumber.hashCode()) * 31 + Long.hashCode(this.offerId)) * 31 + this.channel.hashCode()) * 31 + this.location.hashCode());
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        // Same reference returns true; otherwise the other object must be an ActivateOfferRequest
        // whose strings are equal by value and whose offerId is equal, and null fails the
        // instanceof test and returns false.
        if (this != other) {
            if (other instanceof ActivateOfferRequest) {
                ActivateOfferRequest that = (ActivateOfferRequest) other;
                if (Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.plkNumber, that.plkNumber) && this.offerId == that.offerId && Intrinsics.areEqual(this.channel, that.channel) && Intrinsics.areEqual(this.location, that.location)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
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

    public final long getOfferId() {
        return this.offerId;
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
