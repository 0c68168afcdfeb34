/*
 * Carries a list of check details together with an item position as page data for navigation.
 * create passes both values to the concrete AutoValue_VWChecksYouWroteData, which rejects null for
 * either. The PageData methods pass this object to shared helpers.
 */
package com.sytarix.mbl.vwallet.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWChecksYouWroteData implements PageData {
//========================================================================================
// Model
//========================================================================================

    public static VWChecksYouWroteData create(List<VWCheckDetails> checkDetailList, Integer itemPosition) {
        // A null list or position throws NullPointerException here, so the accessors of a created
        // instance always return non-null values.
        return new AutoValue_VWChecksYouWroteData(checkDetailList, itemPosition);
    }

    public abstract List<VWCheckDetails> checkDetailList();

    public abstract Integer itemPosition();

//========================================================================================
// PageData
//========================================================================================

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
