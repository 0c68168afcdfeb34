/*
 * Holds one nullable check-image item as an immutable value that is fixed at construction.
 * Equality and the hash depend only on that item, and toString prints it.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWAAPrimeCheck extends VWAAPrimeCheck {

    private final VWAACheckImageItem checkImages;

    public $AutoValue_VWAAPrimeCheck(
            @Nullable VWAACheckImageItem checkImages) {
        this.checkImages = checkImages;
    }

    @Nullable
    @Override
    public VWAACheckImageItem checkImages() {
        return checkImages;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VWAAPrimeCheck, not just this class, and reads the other side through its
        // accessor, so two null items count as equal.
        if (o instanceof VWAAPrimeCheck) {
            VWAAPrimeCheck that = (VWAAPrimeCheck) o;
            return (this.checkImages == null ? that.checkImages() == null : this.checkImages.equals(that.checkImages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (checkImages == null) ? 0 : checkImages.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VWAAPrimeCheck{"
                + "checkImages=" + checkImages
                + "}";
    }

}
