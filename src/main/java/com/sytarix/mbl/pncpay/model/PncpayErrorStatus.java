/*
 * Pairs a mutable PncpayStatus with an exception field for reporting errors.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;

public class PncpayErrorStatus {

    /**
     * The initializer runs before either constructor body, so mStatus is already non-null there
     * and setStatus can use it directly.
     */
    private PncpayStatus mStatus = new PncpayStatus();
    private final Exception exception;

    /**
     * Initialize with empty PncpayStatus and no exception
     */
    public PncpayErrorStatus() {
        // Both constructors set exception to null, and it is final, so getException returns null
        // for every instance.
        this.exception = null;
    }

    /**
     * Initialize with status and no exception
     */
    public PncpayErrorStatus(@Nonnull String status) {
        if (this.mStatus == null) {
            this.mStatus = new PncpayStatus();
        }

        this.mStatus.setStatus(status);
        this.exception = null;
    }

    public Exception getException() {
        return exception;
    }

    public PncpayStatus getStatus() {
        return mStatus;
    }

    /**
     * Changes the same PncpayStatus object that getStatus hands out, so earlier callers see the
     * new value.
     */
    public void setStatus(@Nonnull String status) {
        this.mStatus.setStatus(status);
    }
}
