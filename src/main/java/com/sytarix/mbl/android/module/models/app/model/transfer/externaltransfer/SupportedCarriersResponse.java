/*
 * Holds a list of carrier strings as an immutable value that can also travel as navigation page
 * data. The three PageData methods each pass this instance to PageDataUtils or GlassboxTracking,
 * which does the real work. JSON conversion goes through the adapter returned by typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class SupportedCarriersResponse implements PageData {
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

    @Nonnull
    public abstract List<String> supportedCarriers();

    public static SupportedCarriersResponse create(@Nonnull List<String> supportedCarriers) {
        return new AutoValue_SupportedCarriersResponse(supportedCarriers);
    }

    /**
     * Each call returns a new adapter instance bound to the given Gson.
     */
    public static TypeAdapter<SupportedCarriersResponse> typeAdapter(Gson gson) {
        return new AutoValue_SupportedCarriersResponse.GsonTypeAdapter(gson);
    }
}
