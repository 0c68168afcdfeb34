/*
 * Groups two VWChecks sets, bill-pay checks and checks you wrote, with a maximum check number and
 * an optional total amount. It serves as page data through the same PageDataUtils and tracking
 * helpers that VWChecks uses.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class VWChecksTransaction implements PageData {

    @Nullable
    public abstract VWChecks billPayChecks();

    @Nullable
    public abstract VWChecks checksYouWrote();

    /**
     * A primitive int, so unlike the other three properties it can never be null.
     */
    public abstract int maxCheckNumber();

    @Nullable
    public abstract BigDecimal totalAmount();

    /**
     * The constructor receives maxCheckNumber and totalAmount first and the two VWChecks after
     * them, which is not the order of these parameters, so any change to either side must keep
     * each value in its slot.
     */
    public static VWChecksTransaction create(final VWChecks billPayChecks, final VWChecks checksYouWrote, final int maxCheckNumber, final BigDecimal totalAmount) {
        return new AutoValue_VWChecksTransaction(maxCheckNumber, totalAmount, billPayChecks, checksYouWrote);
    }

    public static TypeAdapter<VWChecksTransaction> typeAdapter(final Gson gson) {
        return new AutoValue_VWChecksTransaction.GsonTypeAdapter(gson);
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
