/*
 * Immutable holder for an optional list of CimLocation entries, with null-aware equality, hashing
 * and text form.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Locations extends Locations {
    private final List<CimLocation> mblLocation;

    public $AutoValue_Locations(
            @Nullable List<CimLocation> mblLocation) {
        // The list reference is stored as passed, without a copy, and null is allowed.
        this.mblLocation = mblLocation;
    }

    @Nullable
    @Override
    public List<CimLocation> mblLocation() {
        return mblLocation;
    }

    @Override
    public String toString() {
        return "Locations{"
                + "mblLocation=" + mblLocation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Locations) {
            Locations that = (Locations) o;
            // Two null lists are equal. Otherwise List.equals compares the elements one by one, in
            // order.
            return (this.mblLocation == null ? that.mblLocation() == null : this.mblLocation.equals(that.mblLocation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list adds 0 here, so every holder with a null list hashes to exactly 1000003.
        h$ ^= (mblLocation == null) ? 0 : this.mblLocation.hashCode();
        return h$;
    }

}
