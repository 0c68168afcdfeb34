/*
 * Immutable record of one money transfer between two account strings, with totals, fee, dates,
 * schedule details and status; it also serves as navigation page data. create drops two of its
 * flags and passes the rest to the AutoValue implementation. The PageData methods hand this
 * instance to PageDataUtils and GlassboxTracking helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class PopMoney implements PageData {
    // canDelete and canModify are accepted but not stored
    public static PopMoney create(String fromAccount,
                                  String toAccount,
                                  BigDecimal totalPayment,
                                  BigDecimal fee,
                                  OffsetDateTime date,
                                  boolean canDelete,
                                  boolean canModify,
                                  String frequency,
                                  String scheduledTransactionType,
                                  boolean recurring,
                                  String status,
                                  OffsetDateTime dateSent) {
        // Arguments follow the declaration order of the abstract accessors below, not the
        // parameter order of create, so reordering the accessors means reordering this call.
        return new AutoValue_PopMoney(fromAccount, toAccount, totalPayment, fee, date, frequency,
                                      scheduledTransactionType, recurring, status, dateSent);
    }

    public static TypeAdapter<PopMoney> typeAdapter(Gson gson) {
        return new AutoValue_PopMoney.GsonTypeAdapter(gson);
    }

    public abstract String fromAccount();

    public abstract String toAccount();

    public abstract BigDecimal totalPayment();

    @Nullable
    public abstract BigDecimal fee();

    @Nullable
    public abstract OffsetDateTime date();

    @Nullable
    public abstract String frequency();

    @Nullable
    public abstract String scheduledTransactionType();

    /**
     * This field is a primitive, so unlike the reference-typed fields it can never be null.
     */
    public abstract boolean recurring();

    public abstract String status();

    @Nullable
    public abstract OffsetDateTime dateSent();

    /**
     * This method and asPageDataBundle below both pass this instance to PageDataUtils; the
     * tracking map is built by GlassboxTracking from the same instance.
     */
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
