/*
 * Immutable holder implementing ZelleResponderRequestData that pairs a responder, typed as
 * ZelleRecipient, with a request payment limit and a ZelleTokenStatus. Construction fails fast
 * with NullPointerException if any of the three is null, checked in parameter order. toString,
 * equals and hashCode all rely on that guarantee and handle the components in the same fixed
 * order.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleTokenStatus;

final class AutoValue_ZelleResponderRequestData extends ZelleResponderRequestData {

    private final ZelleRecipient zelleResponder;
    private final ZelleRequestPaymentLimit zelleRequestPaymentLimit;
    private final ZelleTokenStatus zelleTokenStatus;

    /**
     * Example: a valid responder with a null zelleRequestPaymentLimit throws "Null
     * zelleRequestPaymentLimit" before zelleTokenStatus is examined, and no instance reaches the
     * caller.
     */
    public AutoValue_ZelleResponderRequestData(
            ZelleRecipient zelleResponder,
            ZelleRequestPaymentLimit zelleRequestPaymentLimit,
            ZelleTokenStatus zelleTokenStatus) {
        if (zelleResponder == null) {
            throw new NullPointerException("Null zelleResponder");
        }
        this.zelleResponder = zelleResponder;
        if (zelleRequestPaymentLimit == null) {
            throw new NullPointerException("Null zelleRequestPaymentLimit");
        }
        this.zelleRequestPaymentLimit = zelleRequestPaymentLimit;
        if (zelleTokenStatus == null) {
            throw new NullPointerException("Null zelleTokenStatus");
        }
        this.zelleTokenStatus = zelleTokenStatus;
    }

    @Override
    public ZelleRecipient zelleResponder() {
        return zelleResponder;
    }

    @Override
    public ZelleRequestPaymentLimit zelleRequestPaymentLimit() {
        return zelleRequestPaymentLimit;
    }

    @Override
    public ZelleTokenStatus zelleTokenStatus() {
        return zelleTokenStatus;
    }

    @Override
    public String toString() {
        return "ZelleResponderRequestData{"
                + "zelleResponder=" + zelleResponder + ", "
                + "zelleRequestPaymentLimit=" + zelleRequestPaymentLimit + ", "
                + "zelleTokenStatus=" + zelleTokenStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ZelleResponderRequestData can be equal, not only this class, because the other side
        // is read through its accessors. The first differing component ends the comparison.
        if (o instanceof ZelleResponderRequestData) {
            ZelleResponderRequestData that = (ZelleResponderRequestData) o;
            return this.zelleResponder.equals(that.zelleResponder())
                    && this.zelleRequestPaymentLimit.equals(that.zelleRequestPaymentLimit())
                    && this.zelleTokenStatus.equals(that.zelleTokenStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-XOR fold in the same component order as equals, which keeps hashCode
        // consistent with equals for hash-based collections.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= zelleResponder.hashCode();
        h$ *= 1000003;
        h$ ^= zelleRequestPaymentLimit.hashCode();
        h$ *= 1000003;
        h$ ^= zelleTokenStatus.hashCode();
        return h$;
    }
}
