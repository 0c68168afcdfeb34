/*
 * Abstract value type that wraps the OtherAccount a page works on. createFromAccount passes the
 * account straight to the concrete class, which throws NullPointerException on null. The three
 * PageData methods hand this instance to the navigation and tracking helpers.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;

import java.util.Map;

@AutoValue
public abstract class OtherAccountPageData implements PageData {
    public abstract OtherAccount getOtherAccount();

    public static OtherAccountPageData createFromAccount(OtherAccount otherAccount) {
        return new AutoValue_OtherAccountPageData(otherAccount);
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
