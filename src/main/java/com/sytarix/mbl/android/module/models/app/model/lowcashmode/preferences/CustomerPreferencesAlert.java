/*
 * Holds an alert's type, its event type and its list of CustomerPreferenceAlertCondition entries,
 * each optional. getConditions gives a non-null view of the list, and hasConditions builds on it,
 * so callers can loop over conditions without null checks. Creation, the Gson adapter and the
 * PageData methods hand off in the same way as the other models in this package.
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

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class CustomerPreferencesAlert implements PageData {

    public static TypeAdapter<CustomerPreferencesAlert> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferencesAlert.GsonTypeAdapter(gson);
    }

    public static CustomerPreferencesAlert create(
            @Nullable String alertType,
            @Nullable String eventType,
            @Nullable List<CustomerPreferenceAlertCondition> conditions) {
        return new AutoValue_CustomerPreferencesAlert(
                alertType,
                eventType,
                conditions
        );
    }

    public abstract @Nullable String alertType();

    public abstract @Nullable String eventType();

    public abstract @Nullable List<CustomerPreferenceAlertCondition> conditions();

    /**
     * Null and empty lists both map to Collections.emptyList(), which cannot be modified; a
     * non-empty list is returned exactly as conditions() gives it.
     */
    public List<CustomerPreferenceAlertCondition> getConditions() {
        return (conditions() != null && !conditions().isEmpty()) ? conditions() : Collections.emptyList();
    }

    /**
     * True exactly when conditions() is non-null and has at least one entry; for example, a list
     * of one condition gives true.
     */
    public boolean hasConditions() {
        return !getConditions().isEmpty();
    }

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
