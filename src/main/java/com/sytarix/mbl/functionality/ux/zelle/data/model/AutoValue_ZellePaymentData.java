/*
 * Immutable holder implementing ZellePaymentData that bundles one recipient, its payment limit and
 * a list of transfer destinations. The constructor refuses null for every component, which is why
 * toString, equals and hashCode dereference the fields with no null checks. Values compare by
 * their three components, and the other object is read through its accessors, so any
 * ZellePaymentData implementation can be equal to this one.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;

final class AutoValue_ZellePaymentData extends ZellePaymentData {

    private final ZelleRecipient recipient;
    private final ZellePaymentLimit paymentLimit;
    private final List<TransferDestination> transferDestinations;

    /**
     * Checks run in parameter order, so when several arguments are null the message names the
     * first one. The list is kept by reference, so later edits to it show through
     * transferDestinations() and change the results of equals and hashCode.
     */
    public AutoValue_ZellePaymentData(
            ZelleRecipient recipient,
            ZellePaymentLimit paymentLimit,
            List<TransferDestination> transferDestinations) {
        if (recipient == null) {
            throw new NullPointerException("Null recipient");
        }
        this.recipient = recipient;
        if (paymentLimit == null) {
            throw new NullPointerException("Null paymentLimit");
        }
        this.paymentLimit = paymentLimit;
        if (transferDestinations == null) {
            throw new NullPointerException("Null transferDestinations");
        }
        this.transferDestinations = transferDestinations;
    }

    @Override
    public ZelleRecipient recipient() {
        return recipient;
    }

    @Override
    public ZellePaymentLimit paymentLimit() {
        return paymentLimit;
    }

    @Override
    public List<TransferDestination> transferDestinations() {
        return transferDestinations;
    }

    @Override
    public String toString() {
        return "ZellePaymentData{"
                + "recipient=" + recipient + ", "
                + "paymentLimit=" + paymentLimit + ", "
                + "transferDestinations=" + transferDestinations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZellePaymentData) {
            ZellePaymentData that = (ZellePaymentData) o;
            return this.recipient.equals(that.recipient())
                    && this.paymentLimit.equals(that.paymentLimit())
                    && this.transferDestinations.equals(that.transferDestinations());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each component, in the order equals compares them, multiplies by a
        // fixed constant and XORs in that component's hash; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= recipient.hashCode();
        h$ *= 1000003;
        h$ ^= paymentLimit.hashCode();
        h$ *= 1000003;
        h$ ^= transferDestinations.hashCode();
        return h$;
    }

}
