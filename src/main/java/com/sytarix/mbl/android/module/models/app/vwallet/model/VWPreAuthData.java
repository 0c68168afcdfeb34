/*
 * Defines VWPreAuthData, an immutable holder of one VWPreAuthDetails that can be passed as
 * navigation PageData. Instances come from create or from the Gson adapter returned by
 * typeAdapter. The PageData methods hand this object to PageDataUtils and GlassboxTracking.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;

import java.util.Map;

@AutoValue
public abstract class VWPreAuthData implements PageData {

    /**
     * Each call returns a new adapter bound to the given Gson, which later supplies the adapter
     * for the nested VWPreAuthDetails.
     */
    public static TypeAdapter<VWPreAuthData> typeAdapter(Gson gson) {
        return new AutoValue_VWPreAuthData.GsonTypeAdapter(gson);
    }

    /**
     * preAuth must be non-null, otherwise the constructor throws NullPointerException.
     */
    public static VWPreAuthData create(VWPreAuthDetails preAuth) {
        return new AutoValue_VWPreAuthData(preAuth);
    }

    public abstract VWPreAuthDetails preAuth();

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
