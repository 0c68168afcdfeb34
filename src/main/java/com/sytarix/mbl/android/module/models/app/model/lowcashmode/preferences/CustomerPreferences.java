/*
 * Groups one account's preference record: an account number, a nested CustomerPreferencesAlert, a
 * list of CustomerPreferenceChannel entries, a subscribed flag, and start and end dates kept as
 * strings. AutoValue_PreferencesResponse holds a list of these. create hands the six values, in
 * order, to AutoValue_CustomerPreferences. The PageData methods delegate to shared helpers.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class CustomerPreferences implements PageData {

    public static TypeAdapter<CustomerPreferences> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferences.GsonTypeAdapter(gson);
    }

    public static CustomerPreferences create(
            @Nullable String accountNumber,
            @Nullable CustomerPreferencesAlert alert,
            @Nullable List<CustomerPreferenceChannel> channels,
            boolean subscribed,
            @Nullable String startDate,
            @Nullable String endDate) {
        return new AutoValue_CustomerPreferences(
                accountNumber,
                alert,
                channels,
                subscribed,
                startDate,
                endDate);
    }

    public abstract @Nullable String accountNumber();

    /**
     * May be null; CustomerPreferencesAlert.getConditions handles a missing condition list, but
     * not a missing alert.
     */
    public abstract @Nullable CustomerPreferencesAlert alert();

    public abstract @Nullable List<CustomerPreferenceChannel> channels();

    /**
     * The only field that is not nullable, so create must be given a value for it.
     */
    public abstract boolean subscribed();

    /**
     * Both dates stay as raw strings; nothing here parses them or checks their format.
     */
    public abstract @Nullable String startDate();

    public abstract @Nullable String endDate();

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
