/*
 * Page data for the OTP selection screen: the phone numbers to offer and whether to show the
 * no-numbers link. Two factories build it, and the one-argument form always turns the link on.
 * typeAdapter exposes the Gson adapter used to read and write this page data as JSON. The PageData
 * methods hand this instance to shared helpers and return what those helpers return.
 */
package com.sytarix.mbl.android.module.models.auth.ux.navigation;

import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PingSelectOTPPageData implements PageData {

    /**
     * Always sets the flag to true; use the two-argument create to choose its value.
     */
    public static PingSelectOTPPageData create(@Nonnull List<PingPhoneNumberData> phoneNumbers) {
        final boolean shouldShowNoNumbersLink = true;
        return new AutoValue_PingSelectOTPPageData(phoneNumbers, shouldShowNoNumbersLink);
    }

    /**
     * Bundle check, tracking map and bundle are all built by shared utilities from this instance.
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

    public static PingSelectOTPPageData create(@Nonnull List<PingPhoneNumberData> phoneNumbers, boolean shouldShowNoNumbersLink) {
        return new AutoValue_PingSelectOTPPageData(phoneNumbers, shouldShowNoNumbersLink);
    }

    public static TypeAdapter<PingSelectOTPPageData> typeAdapter(Gson gson) {
        return new AutoValue_PingSelectOTPPageData.GsonTypeAdapter(gson);
    }


    /**
     * Never null for instances built by these factories or by the adapter, because the constructor
     * rejects a null list.
     */
    @Nonnull
    public abstract List<PingPhoneNumberData> phoneNumbers();

    public abstract boolean shouldShowNoNumbersLink();
}
