/*
 * Describes the data handed to a page that shows a virtual wallet balance for one account: the
 * available amount, the account title, the flow origin and optional account detail page data.
 * create is the only factory here and passes its arguments to AutoValue_DangerDayPageData, which
 * rejects null for every field but accountDetailPageData. The three PageData methods hand this
 * object to PageDataUtils and GlassboxTracking.
 */
package com.sytarix.mbl.functionality.model.account.virtualwalletbalance;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class DangerDayPageData implements PageData {

    public static DangerDayPageData create(
            VirtualWalletBalance virtualWalletBalance,
            BigDecimal availableBalance,
            CharSequence accountTitle,
            FlowInitiators.FlowOrigin flowInitiator,
            PageData accountDetailPageData) {
        return new AutoValue_DangerDayPageData(
                virtualWalletBalance,
                availableBalance,
                accountTitle,
                flowInitiator,
                accountDetailPageData);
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

    @NonNull
    public abstract CharSequence getAccountTitle();

    @NonNull
    public abstract BigDecimal getAvailableBalance();

    @NonNull
    public abstract FlowInitiators.FlowOrigin getFlowInitiator();

    @NonNull
    public abstract VirtualWalletBalance getVirtualWalletBalance();

    @Nullable
    public abstract PageData getAccountDetailPageData();
}
