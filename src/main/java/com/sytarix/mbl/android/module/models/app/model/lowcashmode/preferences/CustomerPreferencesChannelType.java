/*
 * Wraps one optional channel string as an immutable value, with a Gson adapter from typeAdapter
 * and with PageData support. create builds AutoValue_CustomerPreferencesChannelType with the value
 * unchanged. Each PageData override passes this object to a helper.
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
public abstract class CustomerPreferencesChannelType implements PageData {

    public static TypeAdapter<CustomerPreferencesChannelType> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferencesChannelType.GsonTypeAdapter(gson);
    }

    /**
     * The string is not checked, and null is accepted.
     */
    public static CustomerPreferencesChannelType create(@Nullable String channel) {
        return new AutoValue_CustomerPreferencesChannelType(channel);
    }

    public abstract @Nullable String channel();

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
