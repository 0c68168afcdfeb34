/*
 * Carries a VWStatus describing an error. It is created either with status NONE or with a given
 * status string, and a null or empty string also ends up as NONE.
 */
package com.sytarix.mbl.vwallet.model;

import androidx.annotation.NonNull;

import com.sytarix.mbl.vwallet.model.VWStatus.Status;

public class VWErrorStatus {
/**
 * When there is an error, detail about it should be passed using this model.
 */
    private VWStatus mStatus;

    private final Exception exception;

    public VWErrorStatus() {
        mStatus = new VWStatus();
        exception = null;
    }

    public VWErrorStatus(@Status @NonNull final String status) {
        if (mStatus == null) {
            mStatus = new VWStatus();

        }
        mStatus.setStatus(status);
        exception = null;
    }

    public Exception getException() {
        return exception;
    }

    public VWStatus getStatus() {
        return mStatus;
    }

    /**
     * Changes the held VWStatus in place, so a caller who kept the object returned by getStatus
     * sees the new value.
     */
    public void setStatus(@Status @NonNull final String status) {
        mStatus.setStatus(status);
    }
}
