/*
 * Top-level holder for incoming deposits grouped by transaction date. Each group is an
 * LCMIncomingDepositsByTransactionDate with its own LCMDepositDetail list. As PageData it
 * delegates bundle checks and tracking to helper classes.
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

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class LCMIncomingDeposits implements PageData {

    /**
     * Null when absent. A null list and an empty list are different values, and AutoValue's equals
     * treats them as unequal.
     */
    @Nullable
    public abstract List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate();

    public static LCMIncomingDeposits create(@Nullable List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate) {
        return new AutoValue_LCMIncomingDeposits(incomingDepositsByTransactionDate);
    }

    public static TypeAdapter<LCMIncomingDeposits> typeAdapter(final Gson gson) {
        return new AutoValue_LCMIncomingDeposits.GsonTypeAdapter(gson);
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
