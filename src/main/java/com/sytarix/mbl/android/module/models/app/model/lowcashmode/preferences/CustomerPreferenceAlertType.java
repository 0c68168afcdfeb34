/*
 * Immutable holder for one optional alert type string that can be used as PageData and converted
 * to JSON through the adapter typeAdapter returns. create builds an
 * AutoValue_CustomerPreferenceAlertType directly. The PageData overrides delegate to shared
 * helpers, passing this instance.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class CustomerPreferenceAlertType implements PageData {

    public static TypeAdapter<CustomerPreferenceAlertType> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferenceAlertType.GsonTypeAdapter(gson);
    }

    public static CustomerPreferenceAlertType create(@Nullable String type) {
        return new AutoValue_CustomerPreferenceAlertType(type);
    }

    public abstract @Nullable String type();

    /**
     * The answer comes from PageDataUtils, which receives this object; this class adds no logic of
     * its own.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
