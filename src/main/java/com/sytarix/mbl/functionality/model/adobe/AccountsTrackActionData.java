/*
 * Wraps one boolean, trackAccounts, as navigation page data. create is the single factory and
 * passes the flag to AutoValue_AccountsTrackActionData. The PageData methods hand this object to
 * PageDataUtils for bundle checks and casts, and to GlassboxTracking for its tracking map.
 */
package com.sytarix.mbl.functionality.model.adobe;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
public abstract class AccountsTrackActionData implements PageData {

    public static AccountsTrackActionData create(boolean trackAccounts) {
        return new AutoValue_AccountsTrackActionData(trackAccounts);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public abstract boolean getTrackAccounts();
}
