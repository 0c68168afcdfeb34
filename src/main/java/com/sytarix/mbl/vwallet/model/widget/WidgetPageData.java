/*
 * Immutable AutoValue page data that carries a single Account, created through create, whose
 * parameter is annotated non-null. Tracking and the bundle check and cast are handed to
 * GlassboxTracking and PageDataUtils, the same way VWCreateSavingsRulesPageData does.
 */
package com.sytarix.mbl.vwallet.model.widget;

import SelvoFen.lookup.LookupResult;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.Map;

@AutoValue
public abstract class WidgetPageData implements PageData, LookupResult {

    public abstract Account account();

    public static WidgetPageData create(@NonNull final Account account) {
        return new AutoValue_WidgetPageData(account);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
