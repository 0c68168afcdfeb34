/*
 * Holds the available balance and the list of decided transactions, with a Gson adapter for JSON.
 * It is also PageData: it hands the bundle checks and the tracking map to shared helper classes,
 * which receive this object.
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
public abstract class DecisionedTransactionsRequest implements PageData {
    /**
     * Nullable like every property here, so create accepts a request that has neither a balance
     * nor a list.
     */
    @Nullable
    public abstract BigDecimal availableBalance();

    @Nullable
    public abstract List<DecisionedTransaction> decisionedTransactions();

    public static DecisionedTransactionsRequest create(@Nullable BigDecimal availableBalance, @Nullable List<DecisionedTransaction> decisionedTransactions) {
        return new AutoValue_DecisionedTransactionsRequest(availableBalance, decisionedTransactions);
    }

    public static TypeAdapter<DecisionedTransactionsRequest> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionedTransactionsRequest.GsonTypeAdapter(gson);
    }

    /**
     * The answer comes from PageDataUtils inspecting this instance; nothing in this class sets it.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The Map is raw, and its contents are decided by buildClassTrackingMap from this object.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
