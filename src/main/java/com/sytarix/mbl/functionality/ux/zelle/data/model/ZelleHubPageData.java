/*
 * AutoValue value class holding the optional list of payment events for a hub page; AutoValue
 * generates the concrete subclass with equals, hashCode and toString.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.util.List;
import java.util.Map;

@AutoValue
@Keep
public abstract class ZelleHubPageData implements PageData {

    public static ZelleHubPageData create( @Nullable List<ZellePaymentEvent> events ) {
        return new AutoValue_ZelleHubPageData( events );
    }

    @Nullable
    public abstract List<ZellePaymentEvent> events();

    @Override
    public boolean isPageDataBundle() {
        return PageData.super.isPageDataBundle();
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageData.super.asPageDataBundle();
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return PageData.super.generateGlassboxTrackingMap();
    }
}
