/*
 * Holds one location entry: a required key and a count of remaining impressions, both fixed at
 * construction.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nonnull;

abstract class $AutoValue_CimLocation extends CimLocation {

    private final String mblLocationKey;
    private final int locationImpressionsRemaining;

    public $AutoValue_CimLocation(
            String mblLocationKey,
            int locationImpressionsRemaining) {
        // A null key fails at once with NullPointerException; the int count has no range check and
        // may be zero or negative.
        if (mblLocationKey == null) {
            throw new NullPointerException("Null mblLocationKey");
        }
        this.mblLocationKey = mblLocationKey;
        this.locationImpressionsRemaining = locationImpressionsRemaining;
    }

    @Nonnull
    @Override
    public int locationImpressionsRemaining() {
        return locationImpressionsRemaining;
    }

    @Nonnull
    @Override
    public String mblLocationKey() {
        return mblLocationKey;
    }

}
