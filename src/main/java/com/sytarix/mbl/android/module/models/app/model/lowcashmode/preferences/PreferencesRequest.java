/*
 * Immutable value holding an optional list of customer preference requests, built through create
 * and read from or written to JSON by the Gson adapter that typeAdapter returns. As a PageData it
 * passes itself to shared helpers for the bundle check, the bundle cast and the tracking map.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PreferencesRequest implements PageData {
    /**
     * May be null, and create passes it on unchanged, so callers must check for null before
     * iterating.
     */
    @Nullable
    public abstract List<CustomerPreferencesRequest> customerPreferenceList();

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

    public static PreferencesRequest create(@Nullable List<CustomerPreferencesRequest> customerPreferenceList) {
        return new AutoValue_PreferencesRequest(customerPreferenceList);
    }

    public static TypeAdapter<PreferencesRequest> typeAdapter(Gson gson) {
        return new AutoValue_PreferencesRequest.GsonTypeAdapter(gson);
    }
}
