/*
 * Summary for a payment control view: the current time, available and projected balances, a
 * threshold amount, and decisionable transactions split into pending and posted date groups. Like
 * LCMDashboardSummary, it adds one mutable contract id field beside its immutable AutoValue
 * properties. As PageData it delegates bundle checks and tracking to helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class LCMPaymentControlSummary implements PageData {

    /**
     * Not an AutoValue property, so it is left out of equals, hashCode and toString. It stays null
     * until setMdmContractId is called.
     */
    private String mdmContractId;

    @Nullable
    public abstract String currentTime();

    @Nullable
    public abstract BigDecimal availableBalance();

    /**
     * Kept separate from availableBalance; this class computes nothing between the two.
     */
    @Nullable
    public abstract BigDecimal projectedAvailableBalance();

    @Nullable
    public abstract BigDecimal smarterPointsThreshold();

    /**
     * pending and posted use the same group type, so whether an item is pending or posted depends
     * only on which list holds its group.
     */
    @Nullable
    public abstract List<DecisionableTransactionsByDate> pending();

    @Nullable
    public abstract List<DecisionableTransactionsByDate> posted();

    public static LCMPaymentControlSummary create(@Nullable String currentTime,
                                                  @Nullable BigDecimal availableBalance,
                                                  @Nullable BigDecimal projectedAvailableBalance,
                                                  @Nullable BigDecimal smarterPointsThreshold,
                                                  @Nullable List<DecisionableTransactionsByDate> pending,
                                                  @Nullable List<DecisionableTransactionsByDate> posted) {
        return new AutoValue_LCMPaymentControlSummary(currentTime,
                availableBalance,
                projectedAvailableBalance,
                smarterPointsThreshold,
                pending,
                posted);
    }

    public static TypeAdapter<LCMPaymentControlSummary> typeAdapter(final Gson gson) {
        return new AutoValue_LCMPaymentControlSummary.GsonTypeAdapter(gson);
    }

    public String getMdmContractId() {
        return mdmContractId;
    }

    /**
     * Changes a shared instance in place; set the id before handing the object to code that reads
     * it.
     */
    public void setMdmContractId(String mdmContractId) {
        this.mdmContractId = mdmContractId;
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
