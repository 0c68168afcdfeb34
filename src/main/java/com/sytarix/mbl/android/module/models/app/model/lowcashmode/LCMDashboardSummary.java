/*
 * Carries a dashboard summary: available balance, an overdraft fee amount, counts of pending
 * incoming deposits and reviewable transactions, several date-time strings and a flag for the
 * scheduled return tile. The AutoValue properties are immutable. The class also holds one mutable
 * field, the contract identifier, which is set after creation through its setter. As PageData it
 * hands bundle checks and tracking map building to shared helpers.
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
import java.util.Map;

@AutoValue
public abstract class LCMDashboardSummary implements PageData {

    /**
     * A plain field, not an AutoValue property, so AutoValue's equals, hashCode and toString
     * ignore it. It stays null until the setter runs, and each instance keeps its own value.
     */
    @Nullable
    private String mdmContractIdentifier;

    @Nullable
    public abstract BigDecimal availableBalance();

    @Nullable
    public abstract String currentDateTime();
    /**
     * Primitive, unlike the other properties, so every summary has a definite true or false here.
     */
    public abstract boolean showScheduledReturnTile();

    @Nullable
    public abstract String earliestDecisionableExpiryTime();

    @Nullable
    public abstract String expirationDateTime();

    /**
     * A boxed Integer, unlike the BigDecimal balance, so null means absent and unboxing it without
     * a check throws.
     */
    @Nullable
    public abstract Integer overdraftFeeAmount();

    @Nullable
    public abstract Integer pendingIncomingDepositCount();

    @Nullable
    public abstract Integer reviewableTransactionCount();

    @Nullable
    public abstract String negativeBalanceDateTime();

    public String getMdmContractIdentifier() {
        return mdmContractIdentifier;
    }

    /**
     * Changes an otherwise immutable value in place; any code sharing this instance sees the new
     * identifier.
     */
    public void setMdmContractIdentifier(String mdmContractIdentifier) {
        this.mdmContractIdentifier = mdmContractIdentifier;
    }

    /**
     * The tile flag is a primitive and comes last, so every caller must supply it, while the other
     * arguments may be null.
     */
    public static LCMDashboardSummary create(@Nullable BigDecimal availableBalance,
                                             @Nullable Integer overdraftFeeAmount,
                                             @Nullable Integer pendingIncomingDepositCount,
                                             @Nullable Integer reviewableTransactionCount,
                                             @Nullable String currentDateTime,
                                             @Nullable String earliestDecisionableExpiryTime,
                                             @Nullable String expirationDateTime,
                                             @Nullable String negativeBalanceDateTime,
                                             boolean showScheduledReturnTile) {
        return new AutoValue_LCMDashboardSummary(availableBalance,
                overdraftFeeAmount,
                pendingIncomingDepositCount,
                reviewableTransactionCount,
                earliestDecisionableExpiryTime,
                expirationDateTime,
                currentDateTime,
                negativeBalanceDateTime,
                showScheduledReturnTile);
    }

    public static TypeAdapter<LCMDashboardSummary> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDashboardSummary.GsonTypeAdapter(gson);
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
