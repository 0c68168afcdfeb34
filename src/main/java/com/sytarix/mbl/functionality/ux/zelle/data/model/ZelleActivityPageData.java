/*
 * Page data for a Zelle activity list, holding the activities and optional activity-search page
 * data; either may be null. The three PageData methods hand this object to PageDataUtils or
 * GlassboxTracking and return their result.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.activitysearch.ActivitySearchPageData;
import SelvoFen.tracking2.GlassboxTracking;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

import java.util.List;
import java.util.Map;

@AutoValue
@Keep
public abstract class ZelleActivityPageData implements PageData {

    @NonNull
    public static ZelleActivityPageData create(
            @Nullable final List<ZelleActivity> activities,
            @Nullable final ActivitySearchPageData searchPageData) {
        // The activities argument is what events() later returns. Because both parameters are
        // nullable, readers must null-check both accessors.
        return new AutoValue_ZelleActivityPageData(
                activities,
                searchPageData
        );
    }

    @Nullable
    public abstract List<ZelleActivity> events();

    @Nullable
    public abstract ActivitySearchPageData searchPageData();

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
