/*
 * Records whether the extra time message has been viewed, together with the party identifier and
 * the channel the view came from. It is also PageData, and its bundle and tracking calls go to
 * shared helpers that receive this instance.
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
public abstract class LCMExtraTimeTutorialFTU implements PageData {

    public abstract String mdmPartyIdentifier();

    public abstract String extraTimeViewedOriginatingChannel();

    /**
     * Primitive, so the viewed flag always holds true or false and never null.
     */
    public abstract boolean isExtraTimeMessageViewed();

    public static LCMExtraTimeTutorialFTU create(@Nullable String extraTimeViewedOriginatingChannel,
                                                 boolean isExtraTimeMessageViewed,
                                                 @Nullable String mdmPartyIdentifier) {
        return new AutoValue_LCMExtraTimeTutorialFTU(extraTimeViewedOriginatingChannel,
                isExtraTimeMessageViewed,
                mdmPartyIdentifier);
    }

    /**
     * Returns a new adapter on each call, bound to the Gson passed in.
     */
    public static TypeAdapter<LCMExtraTimeTutorialFTU> typeAdapter(final Gson gson) {
        return new AutoValue_LCMExtraTimeTutorialFTU.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isPageDataBundle() {
        // The result is delegated to PageDataUtils; this class adds no bundle state of its own.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // A shared helper builds the map from this instance; the raw Map type leaves its keys and
        // values untyped.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
