/*
 * Holds a possibly null list of debit cards as an immutable value that can also be passed around
 * as page data. create builds an instance, typeAdapter supplies its Gson adapter, and the PageData
 * methods hand the instance to shared helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class AtmPreferencesCardResponse implements PageData {

    /**
     * Each PageData method below passes this instance to a shared helper and returns that helper's
     * result unchanged, so the actual behaviour lives in those helpers.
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

    public static AtmPreferencesCardResponse create(List<AtmPreferencesCard> debitCards) {
        return new AutoValue_AtmPreferencesCardResponse(debitCards);
    }

    public static TypeAdapter<AtmPreferencesCardResponse> typeAdapter(Gson gson) {
        return new AutoValue_AtmPreferencesCardResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<AtmPreferencesCard> debitCards();
}
