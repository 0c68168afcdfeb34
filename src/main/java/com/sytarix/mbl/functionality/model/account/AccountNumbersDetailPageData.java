/*
 * Immutable value object for the account numbers detail page, holding an account id and its
 * routing information. create passes both to the generated subclass, which rejects null for
 * either. The PageData methods delegate to the shared navigation and tracking helpers.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

import java.util.Map;

@AutoValue
public abstract class AccountNumbersDetailPageData implements PageData {

    @NonNull
    public abstract String getAccountId();

    @NonNull
    public abstract AccountRoutingInfo getRoutingInfo();

    /**
     * accountRoutingInfo carries no annotation, yet a null value still throws NullPointerException
     * in the generated constructor, as does a null accountId.
     */
    public static AccountNumbersDetailPageData create(@NonNull String accountId, AccountRoutingInfo accountRoutingInfo) {
        return new AutoValue_AccountNumbersDetailPageData(accountId, accountRoutingInfo);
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
