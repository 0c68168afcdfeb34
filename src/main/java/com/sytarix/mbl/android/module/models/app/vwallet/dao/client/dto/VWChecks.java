/*
 * Wraps an optional list of VWCheckDetails so the list can be read and written with Gson and
 * passed around as page data. Each PageData method hands this instance to a helper. PageDataUtils
 * decides whether it counts as a bundle and casts it to one, and the tracking helper builds a
 * tracking map from the class.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWChecks implements PageData{

    @Nullable
    public abstract List<VWCheckDetails> transactions();

    public static VWChecks create(final List<VWCheckDetails> transactions) {
        return new AutoValue_VWChecks(transactions);
    }

    public static TypeAdapter<VWChecks> typeAdapter(final Gson gson) {
        return new AutoValue_VWChecks.GsonTypeAdapter(gson);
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
