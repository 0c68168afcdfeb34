/*
 * Records whether the payment control tutorial has been viewed, together with the party identifier
 * and the channel the view came from. It is also PageData, and it delegates its bundle and
 * tracking calls to shared helpers.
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

import java.util.Map;

@AutoValue
public abstract class LCMPaymentControlTutorialFTU implements PageData {

    public abstract String mdmPartyIdentifier();

    public abstract String paymentControlViewedOriginatingChannel();

    /**
     * A primitive boolean, so unlike the Boolean flags of LCMViewedTutorialSummary it can never be
     * null.
     */
    public abstract boolean isPaymentControlTutorialViewed();

    public static LCMPaymentControlTutorialFTU create(@Nullable String mdmPartyIdentifier,
                                                      boolean isPaymentControlViewed,
                                                      @Nullable String paymentControlViewedOriginatingChannel) {
        return new AutoValue_LCMPaymentControlTutorialFTU(mdmPartyIdentifier, isPaymentControlViewed, paymentControlViewedOriginatingChannel);
    }

    /**
     * Returns a new adapter on each call, bound to the Gson passed in.
     */
    public static TypeAdapter<LCMPaymentControlTutorialFTU> typeAdapter(final Gson gson) {
        return new AutoValue_LCMPaymentControlTutorialFTU.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // A shared helper builds the map from this instance; the raw Map type leaves its keys and
        // values untyped.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
