/*
 * Describes one preference channel: an optional channel type and contact, a subscribed flag and an
 * optional list of Schedule entries. create passes the four values unchanged to
 * AutoValue_CustomerPreferenceChannel, and typeAdapter supplies its Gson adapter. The PageData
 * methods delegate to shared helpers.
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

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class CustomerPreferenceChannel implements PageData {

    public static TypeAdapter<CustomerPreferenceChannel> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferenceChannel.GsonTypeAdapter(gson);
    }

    public static CustomerPreferenceChannel create(
            @Nullable String channelType,
            boolean subscribed,
            @Nullable String contact,
            @Nullable List<Schedule> schedule) {
        return new AutoValue_CustomerPreferenceChannel(
                channelType,
                subscribed,
                contact,
                schedule);
    }

    public abstract @Nullable String channelType();

    /**
     * A primitive, unlike the other fields, so create always needs a value for it and it can never
     * be null.
     */
    public abstract boolean subscribed();

    public abstract @Nullable String contact();

    /**
     * Nullable, so both a null list and an empty list are possible values.
     */
    public abstract @Nullable List<Schedule> schedule();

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
