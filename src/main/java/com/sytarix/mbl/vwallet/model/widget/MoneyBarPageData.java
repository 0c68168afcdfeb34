/*
 * Describes money bar page navigation as an abstract value type carrying one account id. create
 * returns the concrete immutable implementation, which throws NullPointerException for a null id
 * because @Nonnull is only a marker. The three PageData and LookupResult methods delegate to
 * PageDataUtils and GlassboxTracking, passing this object.
 */
package com.sytarix.mbl.vwallet.model.widget;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.lookup.LookupResult;
import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
public abstract class MoneyBarPageData implements PageData, LookupResult {

    public static MoneyBarPageData create(@Nonnull String accountId) {
        return new AutoValue_MoneyBarPageData(accountId);
    }

    public abstract String accountId();

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
