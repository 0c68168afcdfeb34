/*
 * Immutable holder implementing ZelleRequestData that carries a request payment limit, the user's
 * ZelleUserTokens and the transfer destinations. Every component is required: the constructor
 * throws NullPointerException naming the first null argument, so the later methods use the fields
 * freely. Equality and hashing are component-wise over the same three values in the same order.
 * Any ZelleRequestData whose accessors return matching values counts as equal.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;

final class AutoValue_ZelleRequestData extends ZelleRequestData {
    private final ZelleRequestPaymentLimit paymentLimit;
    private final ZelleUserTokens zelleUserTokens;
    private final List<TransferDestination> transferDestinations;

    /**
     * References are stored as passed. Mutating the tokens or the list afterwards therefore also
     * changes what equals, hashCode and toString see on this object.
     */
    public AutoValue_ZelleRequestData(
            ZelleRequestPaymentLimit paymentLimit,
            ZelleUserTokens zelleUserTokens,
            List<TransferDestination> transferDestinations) {
        if (paymentLimit == null) {
            throw new NullPointerException("Null paymentLimit");
        }
        this.paymentLimit = paymentLimit;
        if (zelleUserTokens == null) {
            throw new NullPointerException("Null zelleUserTokens");
        }
        this.zelleUserTokens = zelleUserTokens;
        if (transferDestinations == null) {
            throw new NullPointerException("Null transferDestinations");
        }
        this.transferDestinations = transferDestinations;
    }

    @Override
    public ZelleRequestPaymentLimit paymentLimit() {
        return paymentLimit;
    }

    @Override
    public ZelleUserTokens zelleUserTokens() {
        return zelleUserTokens;
    }

    @Override
    public List<TransferDestination> transferDestinations() {
        return transferDestinations;
    }

    @Override
    public String toString() {
        return "ZelleRequestData{"
                + "paymentLimit=" + paymentLimit + ", "
                + "zelleUserTokens=" + zelleUserTokens + ", "
                + "transferDestinations=" + transferDestinations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleRequestData) {
            ZelleRequestData that = (ZelleRequestData) o;
            // The comparison stops at the first component that differs. It reads the other side
            // only through its accessor methods, never its fields.
            return this.paymentLimit.equals(that.paymentLimit())
                    && this.zelleUserTokens.equals(that.zelleUserTokens())
                    && this.transferDestinations.equals(that.transferDestinations());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three component hashes with multiply-then-XOR in equals order, so objects that
        // are equal under equals always produce equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= paymentLimit.hashCode();
        h$ *= 1000003;
        h$ ^= zelleUserTokens.hashCode();
        h$ *= 1000003;
        h$ ^= transferDestinations.hashCode();
        return h$;
    }
}
