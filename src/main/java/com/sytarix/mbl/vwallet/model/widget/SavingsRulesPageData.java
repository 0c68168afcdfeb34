/*
 * Describes the savings rules page as an abstract value type that pairs an account id with the
 * nested create-savings-rules page data. create requires both and hands them to the concrete
 * implementation, which checks the id for null before the page data. The bundle methods defer to
 * PageDataUtils, and GlassboxTracking builds the tracking map from this instance.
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
public abstract class SavingsRulesPageData implements PageData, LookupResult {

    public static SavingsRulesPageData create(@Nonnull String accountId, @Nonnull VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData) {
        return new AutoValue_SavingsRulesPageData(accountId, vwCreateSavingsRulesPageData);
    }

    public abstract String accountId();
    public abstract VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData();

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
