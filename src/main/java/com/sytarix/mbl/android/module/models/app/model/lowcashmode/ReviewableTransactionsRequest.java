/*
 * Immutable request value pairing an available balance with a list of reviewable transactions;
 * either may be null. Gson serialises it through typeAdapter. As PageData it can travel with
 * navigation: the bundle check, the bundle cast and the tracking map are each delegated to shared
 * helpers that receive this object.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * For making a reviewable transaction request.
 */
@AutoValue
public abstract class ReviewableTransactionsRequest implements PageData {
    // region --------------- Class Constructor and Creation Methods ---------------
    public static ReviewableTransactionsRequest create(
            @Nullable final BigDecimal availableBalance,
            @Nullable final List<ReviewableTransaction> reviewableTransactions) {
        return new AutoValue_ReviewableTransactionsRequest(availableBalance,
                reviewableTransactions);
    }

    public static TypeAdapter<ReviewableTransactionsRequest> typeAdapter(Gson gson) {
        return new AutoValue_ReviewableTransactionsRequest.GsonTypeAdapter(gson);
    }
    // endregion

    // region --------------- Class Abstract Property Methods ---------------
    public abstract BigDecimal availableBalance();

    public abstract List<ReviewableTransaction> reviewableTransactions();
    // endregion

    // region --------------- Interface PageData Implementation Public Methods ---------------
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
    // endregion
}
