/*
 * Page data passed to a screen, with four required strings: account name, last four digits, a
 * reason and a phone number. The PageData methods hand off to shared helpers for the bundle check,
 * the bundle cast and a tracking map built from this object.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class PncpayOnyxCardPageData implements PageData {
    public static PncpayOnyxCardPageData create(
            String accountName, String last4Digits, String reason, String phoneNumber) {
        return new AutoValue_PncpayOnyxCardPageData(accountName, last4Digits, reason, phoneNumber);
    }
    /**
     * Gson uses this adapter to turn the page data into JSON and back; a missing field makes
     * reading fail.
     */
    public static TypeAdapter<PncpayOnyxCardPageData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayOnyxCardPageData.GsonTypeAdapter(gson);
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

    public abstract String accountName();

    public abstract String last4Digits();

    public abstract String reason();

    public abstract String phoneNumber();
}
