/*
 * Abstract page data for the free balance modal, with four non-null fields and two nullable ones.
 * create builds a FreeBalanceModalPageData, which enforces the non-null rules by throwing. Bundle
 * conversion and tracking map generation delegate to PageDataUtils and GlassboxTracking.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import com.google.auto.value.AutoValue;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class ModalPageData implements PageData {

    @Nonnull
    public abstract VirtualWalletBalance getVirtualWalletBalance();

    @Nonnull
    public abstract BigDecimal getAvailableBalance();

    @Nonnull
    public abstract CharSequence getAccountTitle();

    @Nonnull
    public abstract FlowInitiators.FlowOrigin getFlowInitiator();

    /**
     * Optional detail page data, passed on to the view and to the danger days page.
     */
    @Nullable
    public abstract PageData getAccountDetailPageData();

    @Nullable
    public abstract String getAccountIdentifier();

    /**
     * Arguments are passed through in the same order. A null balance, amount, title or flow origin
     * makes the constructor throw a NullPointerException.
     */
    public static ModalPageData create(
            final VirtualWalletBalance virtualWalletBalance,
            final BigDecimal availableBalance,
            final CharSequence accountTitle,
            final FlowInitiators.FlowOrigin flowInitiator,
            final PageData accountDetailPageData,
            final String accountIdentifier
    ) {
        return new FreeBalanceModalPageData(
                virtualWalletBalance,
                availableBalance,
                accountTitle,
                flowInitiator,
                accountDetailPageData,
                accountIdentifier);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
