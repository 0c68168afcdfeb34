/*
 * Page data with a single boolean flag. The PageData methods hand off to shared helpers for the
 * bundle check, the bundle cast and a tracking map built from this object.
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
public abstract class WalletEduPageData implements PageData {
    /**
     * Always succeeds, since the only argument is a primitive with no null check.
     */
    public static WalletEduPageData create(boolean pncpayDefaultWallet) {
        return new AutoValue_WalletEduPageData(pncpayDefaultWallet);
    }

    public static TypeAdapter<WalletEduPageData> typeAdapter(Gson gson) {
        return new AutoValue_WalletEduPageData.GsonTypeAdapter(gson);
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

    /**
     * The is-prefixed getter maps to the property name pncpayDefaultWallet, which is the name used
     * in toString and as the JSON field.
     */
    public abstract boolean isPncpayDefaultWallet();
}
