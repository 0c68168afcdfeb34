/*
 * Carries a nullable set of selected day numbers as page data, using the same PageDataUtils and
 * tracking helpers as VWChecks for bundle checks, casting and tracking maps. As a Set it keeps
 * each number once. No range is checked here, so any Integer is kept as given.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class VWMonthDaysSelected implements PageData{

    @Nullable
    public abstract Set<Integer> selectedDays();

    public static VWMonthDaysSelected create(final Set<Integer>  selectedDays) {
        return new AutoValue_VWMonthDaysSelected(selectedDays);
    }

    public static TypeAdapter<VWMonthDaysSelected> typeAdapter(final Gson gson){
        return new AutoValue_VWMonthDaysSelected.GsonTypeAdapter(gson);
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
