/*
 * Value holding a condition, a name and a value, each an optional string, with two helpers that
 * read it as a threshold entry: isLcmThresholdName checks the name, and lcmThresholdToBigDecimal
 * parses the value as a number. Construction, Gson support and the PageData methods hand off to
 * AutoValue_CustomerPreferenceAlertCondition and to shared helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class CustomerPreferenceAlertCondition implements PageData {

    public static TypeAdapter<CustomerPreferenceAlertCondition> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferenceAlertCondition.GsonTypeAdapter(gson);
    }

    public static CustomerPreferenceAlertCondition create(
            @Nullable String condition, @Nullable String name, @Nullable String value) {
        return new AutoValue_CustomerPreferenceAlertCondition(condition, name, value);
    }

    public abstract @Nullable String condition();

    public abstract @Nullable String name();

    public abstract @Nullable String value();

    public boolean isLcmThresholdName() {
        // The match is exact and case-sensitive, so a null name or "thresholdAmount" both give
        // false.
        return (name() != null && name().equals("ThresholdAmount"));
    }

    /**
     * Returns zero when value is null, empty or not numeric, and otherwise the parsed amount; for
     * example "150.75" gives 150.75 with scale 2. It does not check the name first.
     */
    public BigDecimal lcmThresholdToBigDecimal() {
        BigDecimal amt = BigDecimal.ZERO;
        try {
            // The null check comes first because the BigDecimal constructor cannot take a null
            // string.
            if (value() != null) {
                amt = new BigDecimal(value());
            }
        } catch (NumberFormatException e) {
            // Not a number: log it and keep zero.
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        return amt;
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
