/*
 * Records whether the lcm tutorial has been viewed, together with the party identifier and the
 * originating channel of that view. As PageData it hands bundle checks and tracking to shared
 * helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class LCMTutorialFTU implements PageData {

    public abstract String mdmPartyIdentifier();

    public abstract String lcmViewedOriginatingChannel();

    /**
     * Primitive, so the flag is always true or false; LCMViewedTutorialSummary carries the same
     * name as a Boolean.
     */
    public abstract boolean islcmTutorialViewed();

    public static LCMTutorialFTU create(@Nullable String lcmViewedOriginatingChannel,
                                        boolean islcmTutorialViewed,
                                        @Nullable String mdmPartyIdentifier) {
        return new AutoValue_LCMTutorialFTU(lcmViewedOriginatingChannel, islcmTutorialViewed, mdmPartyIdentifier);
    }

    /**
     * Returns a new adapter on each call, bound to the Gson passed in.
     */
    public static TypeAdapter<LCMTutorialFTU> typeAdapter(final Gson gson) {
        return new AutoValue_LCMTutorialFTU.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // A helper builds the map from this instance; the Map is raw and untyped.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
