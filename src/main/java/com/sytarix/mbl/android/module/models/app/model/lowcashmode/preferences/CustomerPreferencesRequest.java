/*
 * Describes one preference change: account identification, category, type, threshold amount,
 * opt-in text and a list of ChannelUsagePreference entries. create takes the threshold as a string
 * that is already formatted, while createLcmThresholdRequest takes a BigDecimal and formats it
 * first. AutoValue_PreferencesRequest carries a list of these.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.preferences.ChannelUsagePreference;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@AutoValue
public abstract class CustomerPreferencesRequest implements PageData {

    public static TypeAdapter<CustomerPreferencesRequest> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferencesRequest.GsonTypeAdapter(gson);
    }

    public static CustomerPreferencesRequest create(
            @Nullable String accountIdentification,
            @Nullable String category,
            @Nullable String type,
            @Nullable String thresholdAmount,
            @Nullable String optIn,
            @Nullable List<ChannelUsagePreference> channelUsagePreferences) {
        return new AutoValue_CustomerPreferencesRequest(
                accountIdentification,
                category,
                type,
                thresholdAmount,
                optIn,
                channelUsagePreferences
        );
    }

    /**
     * Same as create except for the threshold, which is formatted so it is never null; a null or
     * zero amount becomes "0.00".
     */
    public static CustomerPreferencesRequest createLcmThresholdRequest(
            @Nullable String accountIdentification,
            @Nullable String category,
            @Nullable String type,
            @Nullable BigDecimal thresholdAmount,
            @Nullable String optIn,
            @Nullable List<ChannelUsagePreference> channelUsagePreferences) {
        return new AutoValue_CustomerPreferencesRequest(
                accountIdentification,
                category,
                type,
                handleThresholdSaveFormat(thresholdAmount),
                optIn,
                channelUsagePreferences);
    }

    @NonNull
    private static String handleThresholdSaveFormat(BigDecimal thresholdValue) {
        // Locale.US symbols fix the decimal separator as a dot, so 12.5 gives "12.50" even on a
        // device whose locale uses a comma; the pattern has no grouping, so 1234.567 gives
        // "1234.57".
        Format bigDecimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // BigDecimal equals also compares scale, so 0.00 does not match BigDecimal.ZERO and goes
        // through the formatter, which still yields "0.00"; -5 gives "-5.00".
        return (thresholdValue != null && !thresholdValue.equals(BigDecimal.ZERO)) ? bigDecimalFormat.format(thresholdValue) : "0.00";
    }

    public abstract @Nullable String accountIdentification();

    public abstract @Nullable String category();

    public abstract @Nullable String type();

    /**
     * Holds the string exactly as handed in; only createLcmThresholdRequest formats it.
     */
    public abstract @Nullable String thresholdAmount();

    public abstract @Nullable String optIn();

    public abstract @Nullable List<ChannelUsagePreference> channelUsagePreferences();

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
