/*
 * Immutable value describing one schedule entry as optional start, end, from and to strings plus
 * an excluded flag, built with create or by the Gson adapter from typeAdapter. Like the other
 * PageData models, it passes itself to shared helpers for the bundle check, the bundle cast and
 * the tracking map.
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

import java.util.Map;

@AutoValue
public abstract class Schedule implements PageData {
    @Nullable
    public abstract String end();
    /**
     * This is a primitive, so unlike the string fields it can never be null and carries no
     * Nullable marker.
     */
    public abstract boolean excluded();
    @Nullable
    public abstract String from();
    @Nullable
    public abstract String start();
    @Nullable
    public abstract String to();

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

    public static Schedule create(@Nullable String end, @Nullable String from, @Nullable String start,
            @Nullable String to, boolean exluded) {
        return new AutoValue_Schedule(to, from, start, end, exluded);
    }

    public static TypeAdapter<Schedule> typeAdapter(Gson gson) {
        return new AutoValue_Schedule.GsonTypeAdapter(gson);
    }
}
