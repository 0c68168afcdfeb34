/*
 * Describes a savings rules tile as an abstract value type carrying an account id and an account
 * name. create passes both to the concrete implementation, which rejects either one being null
 * with a NullPointerException. Bundle checks and casts go through PageDataUtils, and the tracking
 * map through GlassboxTracking, each given this object.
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
public abstract class SavingsRulesTileData implements PageData, LookupResult {

    public static SavingsRulesTileData create(@Nonnull String accountId, @Nonnull String accountName) {
        return new AutoValue_SavingsRulesTileData(accountId, accountName);
    }

    public abstract String accountId();
    public abstract String accountName();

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
