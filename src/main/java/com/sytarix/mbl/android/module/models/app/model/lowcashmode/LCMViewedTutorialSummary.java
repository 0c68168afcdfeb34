/*
 * Gathers the three viewed flags that LCMExtraTimeTutorialFTU, LCMPaymentControlTutorialFTU and
 * LCMTutorialFTU each carry on their own. It is PageData, with its bundle and tracking calls
 * delegated to helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class LCMViewedTutorialSummary implements PageData {

    public abstract Boolean isExtraTimeMessageViewed();

    public abstract Boolean isPaymentControlTutorialViewed();

    public abstract Boolean islcmTutorialViewed();

    public static LCMViewedTutorialSummary create(Boolean isExtraTimeMessageViewed, Boolean isPaymentControlTutorialViewed, Boolean islcmTutorialViewed) {
        return new AutoValue_LCMViewedTutorialSummary(isExtraTimeMessageViewed, isPaymentControlTutorialViewed, islcmTutorialViewed);
    }

    /**
     * Returns a new adapter on each call, bound to the given Gson.
     */
    public static TypeAdapter<LCMViewedTutorialSummary> typeAdapter(final Gson gson) {
        return new AutoValue_LCMViewedTutorialSummary.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // A helper builds the map from this instance; the Map is raw.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
