/*
 * Page data carrying a single redirect URL for navigation. isPageDataBundle and asPageDataBundle
 * delegate to PageDataUtils with this object, and generateGlassboxTrackingMap asks
 * GlassboxTracking to build a tracking map from it.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public class PncpayPayPalReferralInfo implements PageData {
    /**
     * Set only by the constructor and never changed afterwards.
     */
    private String redirectUrl;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<?, ?> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public PncpayPayPalReferralInfo(@NonNull String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
